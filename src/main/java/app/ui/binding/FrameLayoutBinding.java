/*
 * Binding for a ConstraintLayout root holding one FrameLayout (frameLayout, slot 1 via viewIds),
 * which the superclass keeps. There are no bound variables: executeBindings only clears the flags
 * that invalidateAll set to 0x1, so hasPendingBindings is true from construction until the first
 * execution.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnovex.habittracker.habitplanner.R;

public final class FrameLayoutBinding extends AbstractFrameBinding {

    public long mDirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();


    public FrameLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Two slots: the tagged root at 0, the FrameLayout found by its id at 1.
        this(component, root, mapBindings(component, root, 2, null, viewIds));
    }

    private FrameLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (FrameLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored for any id.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is the whole binding pass; there are no views to update.
            mDirtyFlags = 0;
        }
    }


    static {
        viewIds.put(R.id.frameLayout, 1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
