package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.d_2;
import androidx.databinding.g_2;
import androidx.fragment.app.FragmentContainerView;

import com.zalnovex.habittracker.habitplanner.R;

/**
 * Binding with a single slot holding the fragment container and no variables.
 */
public final class FragmentHostBinding extends ContainerBinding {
    public long dirtyFlags = -1L;

    @Override
    public final void U() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean a0() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void c0() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        f0();
    }

    @Override
    public final boolean h0(int variableId, @Nullable Object value) {
        return true;
    }

    public FragmentHostBinding(@Nullable d_2 bindingComponent, @NonNull View root) {
        // With only one slot, index 0 is the container view passed to the superclass.
        super(bindingComponent, root, (FragmentContainerView) g_2.e0(bindingComponent, root, 1, null, null)[0]
            );
        fragmentContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        c0();
    }
}
