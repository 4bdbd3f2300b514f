/*
 * Concrete binding for the reminder settings layout. The constructor maps nine view slots into
 * ReminderBaseBinding and schedules a first rebind. setRemindEnabled stores a new value and marks
 * it dirty, and executeBindings then shows or hides the three frames and three pickers together. A
 * long of dirty flags, guarded by synchronized (this), carries the pending work between these
 * calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnovex.habittracker.habitplanner.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class ReminderSettingsBinding extends ReminderBaseBinding {

    @Nullable
    public static final SparseIntArray idIndexMap;
    public long dirtyFlags;

    static {
        idIndexMap = new SparseIntArray();
        // Only two slots come from ids; mapBindings fills slots 0 to 6 without entries here, and
        // the array has nine slots in all.
        idIndexMap.put(R.id.textView2, 7);
        idIndexMap.put(R.id.sw_remind, 8);
    }

    public ReminderSettingsBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 9, null, idIndexMap));
    }

    private ReminderSettingsBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // Slots map to fields as follows: 5 is firstFrame, 1 secondFrame, 3 thirdFrame, 6
        // firstPicker, 2 secondPicker, 4 thirdPicker and 8 the switch. Slot 7 (textView2) is not
        // kept.
        super(component, view, (ConstraintLayout) bindings[0], (FrameLayout) bindings[5], (FrameLayout) bindings[1], (FrameLayout) bindings[3], (SwitchCompat) bindings[8], (NumberPicker) bindings[6], (NumberPicker) bindings[2], (NumberPicker) bindings[4]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.firstFrame.setTag(null);
        this.secondFrame.setTag(null);
        this.thirdFrame.setTag(null);
        this.firstPicker.setTag(null);
        this.secondPicker.setTag(null);
        this.thirdPicker.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under the lock means a setRemindEnabled call during this pass
            // sets bit 1 again and requests another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean remind = this.remindEnabled;
        // Bit 1 marks a changed remindEnabled, bit 2 a full rebind.
        long remindChanged = flags & 3;
        int visibility = 0;
        if (remindChanged != 0) {
            // safeUnbox turns a null remindEnabled into false, so null hides the views just as
            // false does.
            boolean enabled = ViewDataBinding.safeUnbox(remind);
            if (remindChanged != 0) {
                if (enabled) {
                    flags |= 8;
                } else {
                    flags |= 4;
                }
            }
            if (!enabled) {
                // View.GONE
                visibility = 8;
            }
        }
        // For example, setRemindEnabled(false) leaves flags at 1, so visibility is 8 and all six
        // views go GONE; with true, visibility stays 0 (VISIBLE). The switch itself is never
        // hidden.
        if ((flags & 3) != 0) {
            this.firstFrame.setVisibility(visibility);
            this.secondFrame.setVisibility(visibility);
            this.thirdFrame.setVisibility(visibility);
            this.firstPicker.setVisibility(visibility);
            this.secondPicker.setVisibility(visibility);
            this.thirdPicker.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces the visibility update on the next pass. If remindEnabled is still null
            // at that pass, the six views start hidden.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Variable id 7 is routed to setRemindEnabled with a cast to Boolean, so a value of
        // another type throws ClassCastException; any other id returns false.
        if (7 == variableId) {
            setRemindEnabled((Boolean) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setRemindEnabled(@Nullable Boolean remindEnabled) {
        // The value is stored before bit 1 is set, so the pass that bit triggers reads the new
        // value.
        this.remindEnabled = remindEnabled;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
