/*
 * Abstract data-binding base for the new-habit layout. The constructor stores the screen's input
 * fields, icons, pickers, switch, list and six included sub-bindings, and tells ViewDataBinding to
 * track six observable local fields. A subclass supplies updateUi, which takes the enabled flag,
 * and inflate obtains an instance from DataBindingUtil. The checklist include is reachable through
 * the includedSubtask field and through three getters that return that same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.shawnlin.numberpicker.NumberPicker;

public abstract class HabitSettingsBinding extends ViewDataBinding {
    public static final int VIEW_IDS_COUNT = 0;
    /**
     * Public and mutable; this class never reads it, and updateUi receives the flag as its own
     * argument.
     */
    public Boolean enabled;
    @NonNull
    public final AppCompatImageView iconFour;
    @NonNull
    public final AppCompatImageView iconThree;
    @NonNull
    public final AppCompatImageView iconOne;
    @NonNull
    public final AppCompatImageView iconTwo;
    @NonNull
    public final AppCompatEditText titleEdit;
    @NonNull
    public final SubtaskInputBinding includedSubtask;
    @NonNull
    public final FrameLayout leftContainer;
    @NonNull
    public final FrameLayout rightContainer;
    @NonNull
    public final EditText startInput;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ComplexViewBinding includedView;
    @NonNull
    public final ReminderBaseBinding includedFooter;
    @NonNull
    public final EditText endInput;
    @NonNull
    public final ItemDividerBinding includedPicker;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final FrameLayout pickerContainer;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Holds the SaveButtonBinding include, the same binding type the collection screen's base
     * binding keeps.
     */
    @NonNull
    public final SaveButtonBinding includedLayout;
    @NonNull
    public final SettingsContentBinding includedTimer;
    @NonNull
    public final SwitchCompat toggleSwitch;
    @NonNull
    public final NumberPicker numberPicker;
    @NonNull
    public final TextView valueLabel;
    @NonNull
    public final NumberPicker secondNumberPicker;
    /**
     * Two roots arrive: the View root goes to ViewDataBinding, while the ConstraintLayout root2 is
     * stored in the root field.
     */
    public HabitSettingsBinding(Object component,
                                View root,
                                FrameLayout leftContainer,
                                FrameLayout rightContainer,
                                ConstraintLayout root2,
                                AppCompatEditText titleEdit,
                                EditText startInput,
                                EditText endInput,
                                View topDivider,
                                View bottomDivider,
                                AppCompatImageView iconOne,
                                AppCompatImageView iconTwo,
                                AppCompatImageView iconThree,
                                AppCompatImageView iconFour,
                                ComplexViewBinding includedView,
                                SaveButtonBinding includedLayout,
                                SubtaskInputBinding includedSubtask,
                                ReminderBaseBinding includedFooter,
                                SettingsContentBinding includedTimer,
                                ItemDividerBinding includedPicker,
                                FrameLayout pickerContainer,
                                RecyclerView recyclerView,
                                SwitchCompat toggleSwitch,
                                NumberPicker numberPicker,
                                TextView valueLabel,
                                NumberPicker secondNumberPicker) {
        // The third argument, 6, is the number of observable local fields the base class tracks
        // for this binding.
        super(component, root, 6);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.root = root2;
        this.titleEdit = titleEdit;
        this.startInput = startInput;
        this.endInput = endInput;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        // Each included layout keeps its own binding, and its views are reached through that
        // object rather than through fields of this class.
        this.includedView = includedView;
        this.includedLayout = includedLayout;
        this.includedSubtask = includedSubtask;
        this.includedFooter = includedFooter;
        this.includedTimer = includedTimer;
        this.includedPicker = includedPicker;
        this.pickerContainer = pickerContainer;
        this.recyclerView = recyclerView;
        // The switch and both number pickers are held as plain view references; no listener or
        // value is set on them here.
        this.toggleSwitch = toggleSwitch;
        this.numberPicker = numberPicker;
        this.valueLabel = valueLabel;
        this.secondNumberPicker = secondNumberPicker;
    }

    /**
     * Subclasses apply the flag to the views; the annotation allows null.
     */
    public abstract void updateUi(@Nullable Boolean enabled);

    /** The checklist include under the names its callers use. */
    @NonNull
    public SubtaskInputBinding getContent() {
        // getContent, getAddRow and getInputs return the same includedSubtask instance, so state
        // set through one is visible through the others.
        return includedSubtask;
    }

    @NonNull
    public SubtaskInputBinding getAddRow() {
        return includedSubtask;
    }

    @NonNull
    public SubtaskInputBinding getInputs() {
        return includedSubtask;
    }

    @NonNull
    public static HabitSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates fragment_create_newhabit and returns the binding registered for
        // that layout, cast to this type; if attachToRoot is true, the view is added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalnovex.habittracker.habitplanner.R.layout.fragment_create_newhabit, root, attachToRoot);
    }
}
