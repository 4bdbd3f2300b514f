/*
 * Data-binding implementation for a task detail screen. It collects 38 view slots, wraps four of
 * them in InfoDayCardBinding, and nests an included checklist layout as the subtaskInput child
 * binding. The screen itself has no bound expressions. The pending state, invalidation and
 * execution of this binding are all forwarded to subtaskInput, so the parent and child rebind
 * together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalnovex.habittracker.habitplanner.R;
import com.zalnovex.habittrackingandroid.presentation.ui.custom.CircularSeekBar;

public final class TaskDetailBindingImpl extends ProgressScreenBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 38 slots, indexes 0 to 37. This count must match the one passed to mapBindings in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        String[] layouts = new String[]{"layout_checklist"};
        int[] indexes = new int[]{7};
        int[] layoutIds = new int[]{R.layout.layout_checklist};
        // The view in slot 1 holds one include of layout_checklist. Its binding is placed in slot
        // 7, which the constructor casts to SubtaskInputBinding.
        sIncludes.setIncludes(1, layouts, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are raw views wrapped with InfoDayCardBinding.bind in the constructor, so these
        // ids must stay mapped to exactly those indexes.
        sViewsWithIds.put(R.id.layout_steak1, 3);
        sViewsWithIds.put(R.id.layout_steak2, 4);
        sViewsWithIds.put(R.id.layout_steak3, 5);
        sViewsWithIds.put(R.id.layout_steak4, 6);
        // Slots 8 to 37 are handed to ProgressScreenBinding's constructor. Their cast types there
        // must match the view types in the layout.
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.iv_delete, 9);
        sViewsWithIds.put(R.id.iv_skip, 10);
        sViewsWithIds.put(R.id.iv_edit, 11);
        sViewsWithIds.put(R.id.fr_iv_task, 12);
        sViewsWithIds.put(R.id.iv_task, 13);
        sViewsWithIds.put(R.id.show_pause_status, 14);
        sViewsWithIds.put(R.id.txt_name_task, 15);
        sViewsWithIds.put(R.id.txt_note_task, 16);
        sViewsWithIds.put(R.id.iv_repeat, 17);
        sViewsWithIds.put(R.id.txt_repeat, 18);
        sViewsWithIds.put(R.id.iv_remind, 19);
        sViewsWithIds.put(R.id.txt_remind, 20);
        sViewsWithIds.put(R.id.ctl_progress_goal, 21);
        sViewsWithIds.put(R.id.iv_minus, 22);
        sViewsWithIds.put(R.id.sb_progress, 23);
        sViewsWithIds.put(R.id.txt_progress, 24);
        sViewsWithIds.put(R.id.txt_goal_target, 25);
        sViewsWithIds.put(R.id.txt_goal_period, 26);
        sViewsWithIds.put(R.id.iv_plus, 27);
        sViewsWithIds.put(R.id.txt_finish, 28);
        sViewsWithIds.put(R.id.ctl_current_streak, 29);
        sViewsWithIds.put(R.id.bg_box_current_streak, 30);
        sViewsWithIds.put(R.id.txt_streak, 31);
        sViewsWithIds.put(R.id.bg_calendar_1, 32);
        sViewsWithIds.put(R.id.bg_calendar_2, 33);
        sViewsWithIds.put(R.id.bg_calendar, 34);
        sViewsWithIds.put(R.id.frag_container, 35);
        sViewsWithIds.put(R.id.adView, 36);
        sViewsWithIds.put(R.id.shimmer_view, 37);
    }

    public long mDirtyFlags = -1L;

    public TaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0, 1, 2 and 7 are not in sViewsWithIds: they are filled from the layout's binding
        // tags and from the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private TaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each day-card slot is wrapped only when mapBindings found a view there. A missing view
        // passes null for that card instead of failing in bind.
        super(bindingComponent, root, (FrameLayout) bindings[36], (View) bindings[30], (View) bindings[32], (View) bindings[33], (ConstraintLayout) bindings[29], (ConstraintLayout) bindings[21], (FrameLayout) bindings[12], (FragmentContainerView) bindings[35], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[27], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[13], (SubtaskInputBinding) bindings[7], bindings[3] != null ? InfoDayCardBinding.bind((View) bindings[3]) : null, bindings[4] != null ? InfoDayCardBinding.bind((View) bindings[4]) : null, bindings[5] != null ? InfoDayCardBinding.bind((View) bindings[5]) : null, bindings[6] != null ? InfoDayCardBinding.bind((View) bindings[6]) : null, (ConstraintLayout) bindings[2], (CircularSeekBar) bindings[23], (LinearLayout) bindings[14], (TextView) bindings[28], (TextView) bindings[26], (TextView) bindings[25], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[24], (TextView) bindings[20], (TextView) bindings[18], (TextView) bindings[31]);
        // Registers subtaskInput as a child of this binding, which lets the lifecycle owner and
        // binding component reach the included layout.
        setContainedBinding(subtaskInput);
        thirdContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
            return true;
            }
        }

        // The parent counts as pending while the included checklist has work, even when its own
        // flag is clear.
        if (subtaskInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only flag this class uses. It marks a pass as needed so that
            // executeBindings runs and reaches the child.
            mDirtyFlags = 2L;
        }
        // Invalidating the child first means the pass queued next also redraws the included
        // layout.
        subtaskInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // executeBindingsOn runs the child's pending bindings within this pass, so the checklist
        // is updated together with the screen.
        executeBindingsOn(subtaskInput);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
