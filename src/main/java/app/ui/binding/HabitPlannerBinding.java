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

/**
 * Binding for the habit planner screen. It owns one variable, showExtras, and six included child
 * bindings. It forwards invalidation and pending checks to those children and calls each of them
 * on every pass.
 */
public final class HabitPlannerBinding extends AbstractHabitPlannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x80. Bit 0x40
     * marks a showExtras change and 0x80 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public HabitPlannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 31 slots. Indices 0 to 6 are views found by tag, 7 to 12 are the included
        // layouts listed in INCLUDES, and 13 to 30 come from VIEW_IDS. The casts below and both
        // static tables must stay in step with these indices.
        Object[] bindings = mapBindings(bindingComponent, root, 31, INCLUDES, VIEW_IDS);
        FrameLayout adView = (FrameLayout) bindings[21];
        FrameLayout bannerView = (FrameLayout) bindings[27];
        CircularProgressIndicator circularProgress = (CircularProgressIndicator) bindings[30];
        ConstraintLayout goalLayout = (ConstraintLayout) bindings[24];
        ConstraintLayout optionsLayout = (ConstraintLayout) bindings[1];
        AppCompatEditText edtName = (AppCompatEditText) bindings[19];
        EditText edtNote = (EditText) bindings[23];
        EditText titleEdit = (EditText) bindings[2];
        View lineTop = (View) bindings[4];
        View lineBottom = (View) bindings[3];
        AppCompatImageView ivClose = (AppCompatImageView) bindings[14];
        AppCompatImageView ivDelete = (AppCompatImageView) bindings[16];
        AppCompatImageView ivEdit = (AppCompatImageView) bindings[15];
        AppCompatImageView ivHabit = (AppCompatImageView) bindings[18];
        LayoutBtnAddRoutineBinding addRoutineLayout = (LayoutBtnAddRoutineBinding) bindings[12];
        BtnSaveBinding saveButtonLayout = (BtnSaveBinding) bindings[11];
        LayoutChecklistBinding checklistLayout = (LayoutChecklistBinding) bindings[10];
        LayoutReminderBinding reminderLayout = (LayoutReminderBinding) bindings[8];
        LayoutRepeatBinding repeatLayout = (LayoutRepeatBinding) bindings[7];
        LayoutTagBinding tagLayout = (LayoutTagBinding) bindings[9];
        LinearLayoutCompat noteLayout = (LinearLayoutCompat) bindings[22];
        FrameLayout loadingView = (FrameLayout) bindings[29];
        ScrollView nestScroll = (ScrollView) bindings[13];
        RecyclerView rcvColor = (RecyclerView) bindings[20];
        ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) bindings[28];
        SwitchCompat swGoal = (SwitchCompat) bindings[26];
        TextView goalLabel = (TextView) bindings[25];
        super(bindingComponent, root, adView, bannerView, optionsLayout, edtName, edtNote, titleEdit, lineTop,
                lineBottom, ivClose, ivDelete, ivEdit, ivHabit, addRoutineLayout, saveButtonLayout,
                checklistLayout, reminderLayout, repeatLayout, tagLayout, loadingView, rcvColor, swGoal,
                (NumberPicker) bindings[6], (TextView) bindings[17], (NumberPicker) bindings[5]);
        // Only the views captured by tag (indices 0 to 6) get their tag cleared. Views found
        // through VIEW_IDS are left as they are.
        this.optionsLayout.setTag(null);
        this.titleEdit.setTag(null);
        this.lineTop.setTag(null);
        this.lineBottom.setTag(null);
        // Each included child binding is given this binding as its containing binding.
        ViewDataBinding addRoutineBinding = this.addRoutineLayout;
        if (addRoutineBinding != null) {
            addRoutineBinding.mContainingBinding = this;
        }
        ViewDataBinding saveButtonBinding = this.saveButtonLayout;
        if (saveButtonBinding != null) {
            saveButtonBinding.mContainingBinding = this;
        }
        ViewDataBinding checklistBinding = this.checklistLayout;
        if (checklistBinding != null) {
            checklistBinding.mContainingBinding = this;
        }
        ViewDataBinding reminderBinding = this.reminderLayout;
        if (reminderBinding != null) {
            reminderBinding.mContainingBinding = this;
        }
        ViewDataBinding repeatBinding = this.repeatLayout;
        if (repeatBinding != null) {
            repeatBinding.mContainingBinding = this;
        }
        ViewDataBinding tagBinding = this.tagLayout;
        if (tagBinding != null) {
            tagBinding.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.secondPicker.setTag(null);
        this.firstPicker.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 0x80, so the first executeBindings applies visibility from the current
        // showExtras.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean visible;
        long mask;
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock. A change that arrives during
            // execution then sets fresh bits for another pass instead of being lost.
            long pending = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            dirtyFlags = pending;
        }
        int visibility = 0;
        Boolean showTime = this.showExtras;
        // 0xC0 covers a showExtras change (0x40) and a full rebind (0x80). Either one recomputes
        // visibility.
        mask = 0xC0L;
        if ((dirtyFlags & mask) != 0L) {
            // A null showExtras unboxes to false, so the extra views stay hidden until it is set
            // to true.
            visible = ViewDataBinding.safeUnbox(showTime);
            if ((dirtyFlags & mask) != 0L) {
                if (visible) {
                    // Bits 0x200 and 0x100 record which branch was taken. Nothing later in this
                    // method reads them.
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            if (visible) {
                visibility = 0;
            } else {
                // 8 is View.GONE and 0 is View.VISIBLE, so hidden views also give up their layout
                // space.
                visibility = 8;
            }
        }
        if ((dirtyFlags & mask) != 0L) {
            // One visibility value is shared by the title field, both divider lines and both
            // pickers, so they always show or hide together.
            this.titleEdit.setVisibility(visibility);
            this.lineTop.setVisibility(visibility);
            this.lineBottom.setVisibility(visibility);
            this.secondPicker.setVisibility(visibility);
            this.firstPicker.setVisibility(visibility);
        }
        // The six included bindings are called on every pass, whatever this binding's own dirty
        // bits are.
        repeatLayout.X();
        reminderLayout.X();
        tagLayout.X();
        checklistLayout.X();
        saveButtonLayout.X();
        addRoutineLayout.X();
    }

    /**
     * Returns true if this binding or any included child has pending work. The lock is released
     * before the children are asked.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (repeatLayout.hasPendingBindings()) {
            return true;
        }
        if (reminderLayout.hasPendingBindings()) {
            return true;
        }
        if (tagLayout.hasPendingBindings()) {
            return true;
        }
        if (checklistLayout.hasPendingBindings()) {
            return true;
        }
        if (saveButtonLayout.hasPendingBindings()) {
            return true;
        }
        if (addRoutineLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Any pending 0x40 is dropped, because 0x80 already forces a
            // full recompute.
            this.mDirtyFlags = 0x80L;
        }
        // Children are invalidated too, so a full rebind reaches every included layout.
        repeatLayout.invalidateAll();
        reminderLayout.invalidateAll();
        tagLayout.invalidateAll();
        checklistLayout.invalidateAll();
        saveButtonLayout.invalidateAll();
        addRoutineLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Variable id 6 is showExtras. Any other id returns false.
        if (6 == variableId) {
            setShowExtras((Boolean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The value is stored before 0x40 is marked, so the next executeBindings reads the new value.
     */
    @Override
    public final void setShowExtras(@Nullable Boolean variable) {
        this.showExtras = variable;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        G();
        super.requestRebind();
    }

    static {
        // The table size of 31 matches the mapBindings count. Slot 0 holds the save and
        // add-routine includes at indices 11 and 12. Slot 1 holds repeat, reminder, tag and
        // checklist at indices 7 to 10.
        INCLUDES = new ViewDataBinding.IncludedLayouts(31);
        String[] rootLayouts = new String[]{"btn_save", "layout_btn_add_routine"};
        INCLUDES.a(0, new int[]{11, 12}, new int[]{R.layout.btn_save, R.layout.layout_btn_add_routine}, rootLayouts);
        String[] optionLayouts = new String[]{"layout_repeat", "layout_reminder", "layout_tag", "layout_checklist"};
        INCLUDES.a(1, new int[]{7, 8, 9, 10}, new int[]{R.layout.layout_repeat, R.layout.layout_reminder, R.layout.layout_tag, R.layout.layout_checklist}, optionLayouts);
        // These views are located by id rather than by tag. Each index must match the
        // constructor's cast for it, for example 21 for adView.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.nest_scroll, 13);
        VIEW_IDS.put(com.ironsource.sdk.mediation.R.id.iv_close, 14);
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

}
