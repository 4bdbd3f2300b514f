/*
 * Binding for the habit editing screen: a LinearLayout root with an inner layout that hosts
 * included layouts, six in all, plus many views located by id. Its single variable, enabled (id
 * 6), is stored by updateUi with flag 0x40; executeBindings turns it into one visibility applied
 * to the end input, both dividers and both number pickers, then runs every included binding.
 * invalidateAll, hasPendingBindings and executeBindings all cascade to the included bindings, so
 * the whole screen is refreshed, queried and rebound as one unit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnovex.habittracker.habitplanner.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.shawnlin.numberpicker.NumberPicker;

public final class HabitPlannerBinding extends HabitSettingsBinding {

    /**
     * Describes which included layouts live in which parent slot; built in the static block.
     */
    @Nullable
    public static final IncludedLayouts INCLUDES;

    /**
     * Maps layout ids of untagged views to their slots, 13 to 30.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags = -1L;

    public HabitPlannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-one slots, filled from binding tags, the included layouts in INCLUDES and the ids
        // in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, INCLUDES, VIEW_IDS));
    }

    private HabitPlannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views and the six included bindings in its own parameter order;
        // slots 7 to 12 are the included layouts, cast to their generated binding types.
        super(bindingComponent, root, (FrameLayout) bindings[21], (FrameLayout) bindings[27], (ConstraintLayout) bindings[1], (AppCompatEditText) bindings[19], (EditText) bindings[23], (EditText) bindings[2], (View) bindings[4], (View) bindings[3], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[18], (ComplexViewBinding) bindings[12], (BtnSaveBinding) bindings[11], (SubtaskInputBinding) bindings[10], (ReminderBaseBinding) bindings[8], (SettingsContentBinding) bindings[7], (ItemDividerBinding) bindings[9], (FrameLayout) bindings[29], (RecyclerView) bindings[20], (SwitchCompat) bindings[26], (NumberPicker) bindings[6], (TextView) bindings[17], (NumberPicker) bindings[5]);
        this.root.setTag(null);
        this.endInput.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        // setContainedBinding makes each included binding pass its rebind requests up to this
        // binding, so they run inside this binding's executeBindings; the null checks skip any
        // that is absent.
        ViewDataBinding addRoutineBinding = this.includedView;
        if (addRoutineBinding != null) {
            setContainedBinding(addRoutineBinding);
        }
        ViewDataBinding saveButtonBinding = this.includedLayout;
        if (saveButtonBinding != null) {
            setContainedBinding(saveButtonBinding);
        }
        ViewDataBinding checklistBinding = this.includedSubtask;
        if (checklistBinding != null) {
            setContainedBinding(checklistBinding);
        }
        ViewDataBinding reminderBinding = this.includedFooter;
        if (reminderBinding != null) {
            setContainedBinding(reminderBinding);
        }
        ViewDataBinding repeatBinding = this.includedTimer;
        if (repeatBinding != null) {
            setContainedBinding(repeatBinding);
        }
        ViewDataBinding tagBinding = this.includedPicker;
        if (tagBinding != null) {
            setContainedBinding(tagBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.secondNumberPicker.setTag(null);
        this.numberPicker.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 0x80, so the first executeBindings applies visibility from the current
        // enabled.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean visible;
        long mask;
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets new bits for the next pass instead of being lost.
            long pending = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            dirtyFlags = pending;
        }
        int visibility = 0;
        Boolean showTime = this.enabled;
        // 0xC0 covers a enabled change (0x40) and a full rebind (0x80). Either one recomputes
        // visibility.
        mask = 0xC0L;
        if ((dirtyFlags & mask) != 0L) {
            // A null enabled unboxes to false, so the extra views stay hidden until it is set
            // to true.
            visible = ViewDataBinding.safeUnbox(showTime);
            if ((dirtyFlags & mask) != 0L) {
                if (visible) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            // Example: enabled set to TRUE gives visibility 0 (VISIBLE) for the five views; FALSE
            // gives 8 (GONE).
            if (visible) {
                visibility = 0;
            } else {
                visibility = 8;
            }
        }
        if ((dirtyFlags & mask) != 0L) {
            this.endInput.setVisibility(visibility);
            this.topDivider.setVisibility(visibility);
            this.bottomDivider.setVisibility(visibility);
            this.secondNumberPicker.setVisibility(visibility);
            this.numberPicker.setVisibility(visibility);
        }
        // The included bindings are executed on every pass, whatever this binding's flags, each
        // doing only its own pending work.
        executeBindingsOn(includedTimer);
        executeBindingsOn(includedFooter);
        executeBindingsOn(includedPicker);
        executeBindingsOn(includedSubtask);
        executeBindingsOn(includedLayout);
        executeBindingsOn(includedView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock; then the included bindings are asked in turn,
            // and the first one with pending work returns true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTimer.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (includedPicker.hasPendingBindings()) {
            return true;
        }
        if (includedSubtask.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x40 bit, which is harmless because 0x80 makes
            // executeBindings recompute the same visibility.
            this.mDirtyFlags = 0x80L;
        }
        includedTimer.invalidateAll();
        includedFooter.invalidateAll();
        includedPicker.invalidateAll();
        includedSubtask.invalidateAll();
        includedLayout.invalidateAll();
        includedView.invalidateAll();
        // One rebind request follows all the invalidations, so this binding and its included
        // bindings are rebound together.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Variable id 6 is enabled. Any other id returns false.
        if (6 == variableId) {
            updateUi((Boolean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void updateUi(@Nullable Boolean variable) {
        this.enabled = variable;
        synchronized (this) {
            // Bit 0x40 alone is enough for executeBindings to redo the visibilities; notifyChange
            // tells observers of this binding that a property changed.
            this.mDirtyFlags |= 0x40L;
        }
        notifyChange();
        super.requestRebind();
    }

    static {
        // Slot 0, the root, includes btn_save at slot 11 and layout_btn_add_routine at slot 12;
        // slot 1, the inner ConstraintLayout, includes layout_repeat, layout_reminder, layout_tag
        // and layout_checklist at slots 7 to 10.
        INCLUDES = new IncludedLayouts(31);
        String[] rootLayouts = new String[]{"btn_save", "layout_btn_add_routine"};
        INCLUDES.setIncludes(0, rootLayouts, new int[]{11, 12}, new int[]{R.layout.btn_save, R.layout.layout_btn_add_routine});
        String[] optionLayouts = new String[]{"layout_repeat", "layout_reminder", "layout_tag", "layout_checklist"};
        INCLUDES.setIncludes(1, optionLayouts, new int[]{7, 8, 9, 10}, new int[]{R.layout.layout_repeat, R.layout.layout_reminder, R.layout.layout_tag, R.layout.layout_checklist});
        VIEW_IDS = new SparseIntArray();
        // Slots 13 to 30 are views found by id rather than by binding tag.
        VIEW_IDS.put(R.id.nest_scroll, 13);
        VIEW_IDS.put(R.id.iv_close, 14);
        VIEW_IDS.put(R.id.iv_edit, 15);
        VIEW_IDS.put(R.id.iv_delete, 16);
        VIEW_IDS.put(R.id.txt_new_habit, 17);
        VIEW_IDS.put(R.id.iv_habit, 18);
        VIEW_IDS.put(R.id.edt_name, 19);
        VIEW_IDS.put(R.id.rcv_color, 20);
        VIEW_IDS.put(R.id.adView, 21);
        VIEW_IDS.put(R.id.ll_note, 22);
        VIEW_IDS.put(R.id.edt_note, 23);
        VIEW_IDS.put(R.id.ctl_goal, 24);
        VIEW_IDS.put(R.id.textView2, 25);
        VIEW_IDS.put(R.id.sw_goal, 26);
        VIEW_IDS.put(R.id.banner_view, 27);
        VIEW_IDS.put(R.id.shimmer_view, 28);
        VIEW_IDS.put(R.id.loading_view, 29);
        VIEW_IDS.put(R.id.circular_progress, 30);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
