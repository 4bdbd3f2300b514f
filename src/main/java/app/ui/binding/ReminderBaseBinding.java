/*
 * Abstract data-binding base for the reminder settings layout. It stores the root, the hour,
 * minute and day frames, the reminder switch and three number pickers. It also declares
 * setRemindEnabled for the concrete binding, which uses remindEnabled to show or hide the frames
 * and pickers. Three getters expose the frames under the names CalendarClickListener reads.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.shawnlin.numberpicker.NumberPicker;

public abstract class ReminderBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout secondFrame;
    @NonNull
    public final FrameLayout thirdFrame;
    @NonNull
    public final SwitchCompat remindSwitch;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NumberPicker firstPicker;
    @NonNull
    public final NumberPicker secondPicker;
    @NonNull
    public final NumberPicker thirdPicker;
    @NonNull
    public final FrameLayout firstFrame;

    /**
     * This field is boxed, so it may be null; ReminderSettingsBinding unboxes null as false.
     */
    public Boolean remindEnabled;

    public ReminderBaseBinding(Object component, View view, ConstraintLayout rootLayout, FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame, SwitchCompat remindSwitch, NumberPicker firstPicker, NumberPicker secondPicker, NumberPicker thirdPicker) {
        // The 0 means no observable fields are tracked.
        super(component, view, 0);
        this.rootLayout = rootLayout;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.remindSwitch = remindSwitch;
        this.firstPicker = firstPicker;
        this.secondPicker = secondPicker;
        this.thirdPicker = thirdPicker;
    }

    public abstract void setRemindEnabled(@Nullable Boolean remindEnabled);

    /** The hour, minute and AM/PM frames under the names CalendarClickListener uses. */
    @NonNull
    public FrameLayout getFrHour() {
        // getFrHour is firstFrame, getFrMinute is secondFrame and getFrDay is thirdFrame; each
        // returns the stored view.
        return firstFrame;
    }

    @NonNull
    public FrameLayout getFrMinute() {
        return secondFrame;
    }

    @NonNull
    public FrameLayout getFrDay() {
        return thirdFrame;
    }
}
