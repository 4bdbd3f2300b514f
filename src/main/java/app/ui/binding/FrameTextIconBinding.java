/*
 * Abstract data-binding holder for a FrameLayout container with a TextView and an
 * AppCompatImageView. The constructor only stores the three views passed in. Passing 0 to
 * ViewDataBinding means it watches no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FrameTextIconBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView text;
    @NonNull
    public final AppCompatImageView icon;

    public FrameTextIconBinding(Object bindingComponent, View root_, FrameLayout container, TextView text, AppCompatImageView icon) {
        super(bindingComponent, root_, 0);
        this.container = container;
        this.text = text;
        this.icon = icon;
    }
}
