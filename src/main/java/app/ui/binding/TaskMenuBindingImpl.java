/*
 * Binds a small menu layout with a FrameLayout root and two texts. It keeps the root as menuFrame,
 * binds no data and tracks only a pending flag in dirtyFlags under the lock on this.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalnovex.habittracker.habitplanner.R;

public final class TaskMenuBindingImpl extends TaskMenuBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_edit, 1);
        sViewsWithIds.put(R.id.tv_delete, 2);
    }

    public TaskMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TaskMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (tv_delete) fills deleteText and slot 1 (tv_edit) fills editText, matching the
        // base parameter order.
        super(bindingComponent, root, (TextView) bindings[2],
                (TextView) bindings[1]);
        // The final field declared below may be assigned here because Java requires only that it
        // be set exactly once on every constructor path.
        this.menuFrame = (FrameLayout) bindings[0];
        this.menuFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int localFieldId, @Nullable Object variable) {
            return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view depends on data.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets the pending bit before calling requestRebind().
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    @NonNull
    public final FrameLayout menuFrame;
    /**
     * Holds -1 before the constructor body runs, then 1 once invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
