/*
 * Binds the views of a layout with a CoordinatorLayout root, found by id, to the fields of
 * MainBinding. The class binds no data, so its only state is dirtyFlags: invalidateAll() sets it,
 * executeBindings() clears it and hasPendingBindings() reads it, each under the lock on this.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnovex.habittracker.habitplanner.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class HomeBinding extends MainBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight ids take slots 1 to 8, slot 0 being the root, so mapBindings is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_container, 1);
        sViewsWithIds.put(R.id.loading_view, 2);
        sViewsWithIds.put(R.id.circular_progress, 3);
        sViewsWithIds.put(R.id.bottomAppBar, 4);
        sViewsWithIds.put(R.id.bottomNavigationView, 5);
        sViewsWithIds.put(R.id.fab, 6);
        sViewsWithIds.put(R.id.banner_view, 7);
        sViewsWithIds.put(R.id.shimmer_view, 8);
    }

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings is indexed by the slots in sViewsWithIds, so the casts in the
        // private constructor depend on that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach MainBinding in the order 7, 4, 5, 6, 1, 2, that is banner_view,
        // bottomAppBar, bottomNavigationView, fab, frame_container and loading_view.
        super(bindingComponent, root, (FrameLayout) bindings[7],
                (BottomAppBar) bindings[4],
                (BottomNavigationView) bindings[5],
                (FloatingActionButton) bindings[6],
                (FrameLayout) bindings[1],
                (FrameLayout) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stores the binding on the root under the dataBinding key so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int localFieldId, @Nullable Object variable) {
            return true;
    }

    @Override
    public final void executeBindings() {
        // No view depends on data here, so running the bindings only clears the pending flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll() until the next executeBindings().
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks a refresh as pending, then calls requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    /**
     * Field initialisers run after the super constructor and before the constructor body, so this
     * -1 is already set when invalidateAll() overwrites it.
     */
    public long dirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to handle.
        return false;
    }
}
