/*
 * Concrete binding for the icon sheet layout with no variables. The constructor maps two slots,
 * the tagged root LinearLayoutCompat and the rcv_icon list, passes the list up, clears the root's
 * tag and registers itself on the root. The remaining methods only track one dirty bit, since
 * nothing is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnovex.habittracker.habitplanner.R;

public final class IconListBindingImpl extends IconListBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set to 1 by invalidateAll and to 0 by executeBindings; no other bit is used.
     */
    public long mDirtyFlags;

    public IconListBindingImpl(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // Two slots: 0 is the root found by its binding tag, and 1 is rcv_icon from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
            null, sViewsWithIds));
    }

    private IconListBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root,
                                Object[] bindings) {
        super(bindingComponent, root,
            (RecyclerView) bindings[1]);
        // Momentary; invalidateAll below sets it to 1.
        this.mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a pass only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Every id is reported as accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcv_icon, 1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
