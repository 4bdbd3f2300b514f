/*
 * Data binding whose layout is a single FragmentContainerView at slot 0: the constructor maps it,
 * hands it to ContainerBinding, clears its mapping tag and tags the root with this binding. No
 * data is bound. The one dirty bit set by invalidateAll is cleared by executeBindings, and every
 * variable id is accepted.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.zalnovex.habittracker.habitplanner.R;

public final class FragmentHostBinding extends ContainerBinding {
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    public FragmentHostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is called with one slot and no id map, so only the root view is found, and
        // it is cast to FragmentContainerView.
        super(bindingComponent, root, (FragmentContainerView) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        fragmentContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
