/*
 * Concrete binding for the day calendar cell with no variables. mapBindings fills four slots, the
 * tagged root ConstraintLayout plus three views found by id; the constructor passes those three
 * up, clears the root's tag and registers itself on the root. The other methods only manage one
 * dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnovex.habittracker.habitplanner.R;
import com.zalnovex.habittrackingandroid.presentation.ui.custom.CircleSeekBar;

public final class WeekProgressBindingImpl extends WeekProgressBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set to 1 by invalidateAll and to 0 by executeBindings.
     */
    public long mDirtyFlags;

    public WeekProgressBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Four slots: 0 is the root, found by its binding tag, and 1 to 3 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WeekProgressBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,
        Object[] bindings) {
        super(bindingComponent, root,
            (FrameLayout) bindings[1],
            (CircleSeekBar) bindings[2],
            (TextView) bindings[3]
        );
        // Momentary; invalidateAll below sets it to 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0])
            .setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only resets the flag.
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
        // Accepts any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order must match the constructor's casts: fr_container goes to container, sb_week
        // to progressBar and txt_day to dayText.
        sViewsWithIds.put(R.id.fr_container, 1);
        sViewsWithIds.put(R.id.sb_week, 2);
        sViewsWithIds.put(R.id.txt_day, 3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
