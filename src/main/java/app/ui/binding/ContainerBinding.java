package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.g_2;
import androidx.fragment.app.FragmentContainerView;

/**
 * Abstract binding that wraps a single FragmentContainerView.
 */
public abstract class ContainerBinding extends g_2 {

    @NonNull
    public final FragmentContainerView fragmentContainer;
    /**
     * Only stores the container and makes no other call.
     */
    public ContainerBinding(Object _bindingComponent, View _root, FragmentContainerView fragmentContainer) {
        super(_root, 0, _bindingComponent);
        this.fragmentContainer = fragmentContainer;
    }
}
