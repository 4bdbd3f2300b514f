/*
 * Abstract base for the divider row binding. It holds the icon, divider and label views, each set
 * once in the constructor, plus the checked value that a subclass's setChecked stores and draws.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDividerBinding extends ViewDataBinding {
    
    public Boolean checked;
    
    public ItemDividerBinding(Object _bindingComponent
    , View _root
    , AppCompatImageView ivIcon
    , View divider
    , TextView tvLabel
    ) {
        super(_bindingComponent, _root, 0);
        this.ivIcon = ivIcon;
        this.divider = divider;
        this.tvLabel = tvLabel;
    }
    /**
     * Implementations store the value in checked and schedule a rebind that redraws from it.
     */
    public abstract void setChecked( @Nullable Boolean checked);
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvLabel;

    /** The tag row's value, under the name FragmentClickListener uses. */
    @NonNull
    public TextView getValueText() {
        return tvLabel;
    }
}
