/*
 * Holds the fragment container view of a data-bound layout; it binds no variables and observes no
 * fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ContainerBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;
    public ContainerBinding(Object _bindingComponent, View _root, FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, 0);
        this.fragmentContainer = fragmentContainer;
    }
}
