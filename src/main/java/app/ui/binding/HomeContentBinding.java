/*
 * Abstract binding for the fragment_home layout, exposing every mapped view as a final field plus
 * one premium flag. Subclasses map the views from the inflated layout and pass them to the
 * constructor by position; setPremium is their hook for storing the flag and refreshing views.
 * inflate goes through DataBindingUtil, getItemList looks up the task list on demand, and
 * getLottieView returns the animation view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnovex.habittrackingandroid.presentation.ui.custom.CircleSeekBar;
import com.google.android.material.chip.ChipGroup;

public abstract class HomeContentBinding extends ViewDataBinding {
    /**
     * Holds the last value passed to setPremium; null is allowed, and subclasses decide how it is
     * read.
     */
    public Boolean mPremium;
    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * HomeFragmentBinding's version stores the value in mPremium, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setPremium(@Nullable Boolean premium);



    @NonNull
    public final FrameLayout adView;
    @NonNull
    public final ImageView addMoodButton;
    @NonNull
    public final AppCompatImageView btnPremiumTop;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View btnTodayLeft;
    @NonNull
    public final View btnTodayRight;
    @NonNull
    public final ChipGroup chipgroupCategory;
    @NonNull
    public final AppCompatImageView ivAvatar;
    @NonNull
    public final AppCompatImageView ivCalender;
    @NonNull
    public final LinearLayoutCompat llTask;
    @NonNull
    public final LottieAnimationView lottie;
    @NonNull
    public final RecyclerView rcvChallenge;
    @NonNull
    public final RecyclerView rcvIcon;
    @NonNull
    public final RecyclerView rcvWeek;
    @NonNull
    public final CircleSeekBar sbProgress;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final TextView txtContent;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtDoneTask;
    @NonNull
    public final TextView txtProgress1;
    @NonNull
    public final TextView txtProgress2;
    @NonNull
    public final TextView txtUnit1;
    @NonNull
    public final TextView txtUnit2;

    @NonNull
    public final TextView txtMood;


    /**
     * Arguments are positional: iconImage is ninth and moodTextView twentieth, so
     * HomeFragmentBinding passes slots 3 and 4 there. Adding or reordering a parameter shifts
     * every later cast in each subclass.
     */
    public HomeContentBinding(Object _bindingComponent, View _root,
                                  FrameLayout adViewLayout, ImageView addMoodBtn,
                                  AppCompatImageView btnPremiumTopView, View btnTodayLeftView, View btnTodayRightView,
                                  ChipGroup chipgroupCategoryGroup, AppCompatImageView ivAvatarImage, AppCompatImageView ivCalenderImage,
                                  AppCompatImageView iconImage,
                                  LinearLayoutCompat llTaskLayout, LottieAnimationView lottieAnim,
                                  RecyclerView rcvChallengeList, RecyclerView rcvIconList, RecyclerView rcvWeekList,
                                  CircleSeekBar sbProgressView, HorizontalScrollView scrollViewLayout,
                                  TextView txtContentText, TextView txtDateText, TextView txtDoneTaskText,
                                  TextView moodTextView,
                                  TextView txtProgress1Text, TextView txtProgress2Text,
                                  TextView txtUnit1Text, TextView txtUnit2Text) {
        // Zero observable local fields, because the premium flag reaches views through setPremium
        // and not through field observation.
        super(_bindingComponent, _root, 0);
        this.adView = adViewLayout;
        this.addMoodButton = addMoodBtn;
        this.btnPremiumTop = btnPremiumTopView;
        this.btnTodayLeft = btnTodayLeftView;
        this.btnTodayRight = btnTodayRightView;
        this.chipgroupCategory = chipgroupCategoryGroup;
        this.ivAvatar = ivAvatarImage;
        this.ivCalender = ivCalenderImage;
        this.iconImage = iconImage;
        this.llTask = llTaskLayout;
        this.lottie = lottieAnim;
        this.rcvChallenge = rcvChallengeList;
        this.rcvIcon = rcvIconList;
        this.rcvWeek = rcvWeekList;
        this.sbProgress = sbProgressView;
        this.scrollView = scrollViewLayout;
        this.txtContent = txtContentText;
        this.txtDate = txtDateText;
        this.txtDoneTask = txtDoneTaskText;
        this.txtMood = moodTextView;
        this.txtProgress1 = txtProgress1Text;
        this.txtProgress2 = txtProgress2Text;
        this.txtUnit1 = txtUnit1Text;
        this.txtUnit2 = txtUnit2Text;
    }

    public static final int DEFAULT_VARIANT;

    @NonNull
    public static HomeContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Returns whatever binding class DataBindingUtil has registered for fragment_home, cast to
        // this type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalnovex.habittracker.habitplanner.R.layout.fragment_home, root, attachToRoot);
    }

    /** The day's task list (rcv_task), which the generated constructor does not map. */
    @NonNull
    public RecyclerView getItemList() {
        // Searches the whole view tree on every call instead of caching a field; the result is
        // null if the layout has no rcv_task view.
        return getRoot().findViewById(com.zalnovex.habittracker.habitplanner.R.id.rcv_task);
    }

    @NonNull
    public LottieAnimationView getLottieView() {
        // Returns the lottie field unchanged; no lookup happens.
        return lottie;
    }



    static {
        DEFAULT_VARIANT = 0;
    }
}
