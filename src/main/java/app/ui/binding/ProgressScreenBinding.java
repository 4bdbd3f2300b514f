/*
 * Holds the views of the habit progress screen as an abstract data-binding base. The concrete
 * binding passes every view, including four InfoDayCardBinding cards and a SubtaskInputBinding, to
 * the constructor, which stores them in final fields. Getter methods give the detail screen
 * alternate names for some of these fields. Two more getters find the calendar list and month
 * title under the root on demand.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalnovex.habittrackingandroid.presentation.ui.custom.CircularSeekBar;

public abstract class ProgressScreenBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout firstFrame;
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;
    @NonNull
    public final View thirdView;
    @NonNull
    public final FrameLayout secondFrame;
    /**
     * The fragmentContainer hosts a fragment; it is stored like the other views and has no getter
     * alias here.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;
    /**
     * These are four separate card bindings, each with its own day and info text;
     * getFirstItemBinding through getFourthItemBinding return them in this order.
     */
    @NonNull
    public final InfoDayCardBinding firstInfoCard;
    @NonNull
    public final InfoDayCardBinding secondInfoCard;
    @NonNull
    public final InfoDayCardBinding thirdInfoCard;
    @NonNull
    public final InfoDayCardBinding fourthInfoCard;
    @NonNull
    public final CircularSeekBar circularSeekBar;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final AppCompatImageView secondImage;
    @NonNull
    public final AppCompatImageView thirdImage;
    @NonNull
    public final AppCompatImageView fourthImage;
    @NonNull
    public final AppCompatImageView fifthImage;

    @NonNull
    public final ConstraintLayout firstContainer;

    @NonNull
    public final AppCompatImageView sixthImage;

    @NonNull
    public final AppCompatImageView seventhImage;

    /**
     * This is a nested binding object, not a View; its own views are reached through it.
     */
    @NonNull
    public final SubtaskInputBinding subtaskInput;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ConstraintLayout secondContainer;

    @NonNull
    public final ConstraintLayout thirdContainer;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final TextView seventhText;

    @NonNull
    public final TextView eighthText;

    @NonNull
    public final TextView ninthText;

    /**
     * Parameter order differs from field order: firstContainer and secondContainer come right
     * after thirdView, and the four cards follow subtaskInput. Views of the same type, such as the
     * nine TextViews, would land in the wrong fields without error if passed out of order; other
     * type mismatches fail to compile.
     */
    public ProgressScreenBinding(Object component, View view, FrameLayout firstFrame, View firstView, View secondView, View thirdView, ConstraintLayout firstContainer, ConstraintLayout secondContainer, FrameLayout secondFrame, FragmentContainerView fragmentContainer, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage, AppCompatImageView fifthImage, AppCompatImageView sixthImage, AppCompatImageView seventhImage, SubtaskInputBinding subtaskInput, InfoDayCardBinding firstInfoCard, InfoDayCardBinding secondInfoCard, InfoDayCardBinding thirdInfoCard, InfoDayCardBinding fourthInfoCard, ConstraintLayout thirdContainer, CircularSeekBar circularSeekBar, LinearLayout linearLayout, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, TextView ninthText) {
        // The 1 tells ViewDataBinding that this binding has one observable field slot.
        super(component, view, 1);
        this.firstFrame = firstFrame;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.secondFrame = secondFrame;
        this.fragmentContainer = fragmentContainer;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.seventhImage = seventhImage;
        this.subtaskInput = subtaskInput;
        this.firstInfoCard = firstInfoCard;
        this.secondInfoCard = secondInfoCard;
        this.thirdInfoCard = thirdInfoCard;
        this.fourthInfoCard = fourthInfoCard;
        this.thirdContainer = thirdContainer;
        this.circularSeekBar = circularSeekBar;
        this.linearLayout = linearLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
    }

    /** The names the detail screen reads these views under. */
    @NonNull public CircularSeekBar getProgressOne() { return circularSeekBar; }
    /**
     * Each getter returns the stored field itself, so getTxtCounter() is sixthText and
     * getNinthLabel() is ninthText, and changes through either name affect the same view.
     */
    @NonNull public TextView getTxtCounter() { return sixthText; }
    @NonNull public TextView getNinthLabel() { return ninthText; }
    @NonNull public InfoDayCardBinding getFirstItemBinding() { return firstInfoCard; }
    @NonNull public InfoDayCardBinding getSecondItemBinding() { return secondInfoCard; }
    @NonNull public InfoDayCardBinding getThirdItemBinding() { return thirdInfoCard; }
    @NonNull public InfoDayCardBinding getFourthItemBinding() { return fourthInfoCard; }
    /**
     * getTopLayout is secondContainer and getStatsLayout is thirdContainer; firstContainer has no
     * alias.
     */
    @NonNull public ConstraintLayout getTopLayout() { return secondContainer; }
    @NonNull public ConstraintLayout getStatsLayout() { return thirdContainer; }

    /** The habit's month calendar (rcv_calendar) and its title, which the generated constructor does not map. */
    @NonNull public androidx.recyclerview.widget.RecyclerView getCalendarList() {
        // The result is not cached, so each call walks the view tree under the root again.
        return getRoot().findViewById(com.zalnovex.habittracker.habitplanner.R.id.rcv_calendar);
    }
    @NonNull public TextView getMonthText() {
        // Found the same way as getCalendarList, by the id txt_calendar_month under the root, on
        // every call.
        return getRoot().findViewById(com.zalnovex.habittracker.habitplanner.R.id.txt_calendar_month);
    }
}
