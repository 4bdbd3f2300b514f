/*
 * Declares a row binding with an icon, a label and the row's LinearLayout, and no data variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final TextView labelText;
    /**
     * Takes the root first and the binding component last, unlike the base constructor, so
     * subclasses must call it in this order.
     */
    public ItemBinding(View _root, LinearLayout rowLayout, TextView labelText, AppCompatImageView iconView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.rowLayout = rowLayout;
        this.labelText = labelText;
    }
    public static final int layoutId=0;
}
