/*
 * Abstract data-binding base for an icon-and-title row. It stores the two views and exposes the
 * bound variables text, value and listener as public fields, which IconLabelBindingImpl writes in
 * its setters and reads when rebinding and on clicks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.callback.CheckItemCallback;

public abstract class IconLabelBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView titleView;

    public String text;
    public Integer value;
    public CheckItemCallback listener;

    /**
     * The 0 passed to ViewDataBinding means no observable fields are tracked, so only the setters
     * mark this binding dirty.
     */
    public IconLabelBinding(Object bindingComponent, View root_, AppCompatImageView iconView, TextView titleView) {
        super(bindingComponent, root_, 0);
        this.iconView = iconView;
        this.titleView = titleView;
    }

}
