/*
 * Abstract data-binding base for a single clickable image. It holds the icon view plus the text
 * and listener variables, which ImageActionBindingImpl uses both to load the image and to report
 * clicks.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.DayPresenter;

public abstract class ImageActionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;

    public String text;
    public DayPresenter listener;

    public ImageActionBinding(Object bindingComponent, View root_, AppCompatImageView iconView) {
        super(bindingComponent, root_, 0);
        this.iconView = iconView;
    }

}
