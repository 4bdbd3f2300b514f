/*
 * Abstract data-binding holder that exposes one FrameLayout from its layout; DEFAULT_VALUE is set
 * to 0 by the static block, and the superclass is told there are 0 observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFrameBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final FrameLayout frameLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractFrameBinding(Object _bindingComponent, View _root, FrameLayout frameLayout) {
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
    }
}
