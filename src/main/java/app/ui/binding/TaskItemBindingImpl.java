/*
 * Binds the task row layout by mapping fourteen ids into slots and passing the views, cast, to
 * TaskItemBinding. No data variables are bound, so its state is just dirtyFlags: invalidateAll()
 * sets it and requests a rebind, executeBindings() clears it and hasPendingBindings() reports it,
 * each under the lock on this.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnovex.habittrackingandroid.presentation.ui.custom.SwipeRevealLayout;
import com.thanhlv.ads.lib.TemplateNativeView;

public final class TaskItemBindingImpl extends TaskItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the bindings[] indices cast in the private constructor; slot 0
        // is the root, hence 15 slots in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalnovex.habittracker.habitplanner.R.id.swipe_layout, 1);
        sViewsWithIds.put(com.zalnovex.habittracker.habitplanner.R.id.fr_menu, 2);
        sViewsWithIds.put(com.zalnovex.habittracker.habitplanner.R.id.iv_skip, 3);
        sViewsWithIds.put(com.zalnovex.habittracker.habitplanner.R.id.iv_edit, 4);
        sViewsWithIds.put(com.zalnovex.habittracker.habitplanner.R.id.ivv_delete, 5);
        sViewsWithIds.put(com.zalnovex.habittracker.habitplanner.R.id.fr_root, 6);
        sViewsWithIds.put(com.zalnovex.habittracker.habitplanner.R.id.ct_task, 7);
        sViewsWithIds.put(com.zalnovex.habittracker.habitplanner.R.id.shapeableImageView, 8);
        sViewsWithIds.put(com.zalnovex.habittracker.habitplanner.R.id.txt_name_task, 9);
        sViewsWithIds.put(com.zalnovex.habittracker.habitplanner.R.id.txt_goal, 10);
        sViewsWithIds.put(com.zalnovex.habittracker.habitplanner.R.id.txt_unit, 11);
        sViewsWithIds.put(com.zalnovex.habittracker.habitplanner.R.id.rd_check, 12);
        sViewsWithIds.put(com.zalnovex.habittracker.habitplanner.R.id.iv_play, 13);
        sViewsWithIds.put(com.zalnovex.habittracker.habitplanner.R.id.adView, 14);
    }

    public TaskItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private TaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here is 14, 7, 2, 6, 4, 13, 3, 5, 12, 8, 1, 10, 9, 11, so fr_menu (2) becomes
        // frameStart, fr_root (6) becomes frameEnd, and txt_goal (10) comes before txt_name_task
        // (9).
        super(bindingComponent, root, (TemplateNativeView) bindings[14],
                (ConstraintLayout) bindings[7],
                (FrameLayout) bindings[2],
                (FrameLayout) bindings[6],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[5],
                (AppCompatCheckBox) bindings[12],
                (AppCompatImageView) bindings[8],
                (SwipeRevealLayout) bindings[1],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root so it can be found from the view.
        root.setTag(com.zalnovex.habittracker.habitplanner.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int localFieldId, @Nullable Object variable) {
            return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view depends on data, so this only clears the pending flag.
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

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets the pending bit, then calls requestRebind().
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    /**
     * The -1 from this initialiser is set after the base constructor returns and before the
     * constructor body, whose invalidateAll() then sets 1.
     */
    public long dirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because no observable fields are registered.
        return false;
    }
}
