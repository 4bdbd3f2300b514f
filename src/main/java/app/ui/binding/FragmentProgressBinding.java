/*
 * Holds the views of the Stats tab's layout as final fields, each filled once by the constructor
 * from views already found by its caller; the binding does no lookup and keeps no other state.
 * getRoot returns the ConstraintLayout root. The getters below expose some fields under a second
 * set of names, a few fields under two names each. Callers can use a field or its getter
 * interchangeably, since both return the same view instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

/**
 * The views of fragment_progress, the Stats tab, as FragmentProgressBindingInflater finds them. The
 * getters give the names the stats code reads them under (CalendarBinding is this binding).
 */
public final class FragmentProgressBinding implements ViewBinding {
    /**
     * Public here, unlike ItemAddTaskChallengeBinding's private root, so callers can reach the
     * root through this field as well as through getRoot.
     */
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final AAChartView aaChartView;
    @NonNull public final FrameLayout adView;
    @NonNull public final View bbCompletionRate;
    @NonNull public final View bbCurrentStreak;
    @NonNull public final View bbLongestStreak;
    @NonNull public final View bbPerfectDay;
    @NonNull public final View bgCalendar1;
    @NonNull public final View bgCalendar2;
    @NonNull public final View bgType;
    @NonNull public final TextView btnMonth;
    @NonNull public final ImageView btnNextMonth;
    @NonNull public final ImageView btnNextPeriod;
    @NonNull public final ImageView btnNextYear;
    @NonNull public final ImageView btnPreviousMonth;
    @NonNull public final ImageView btnPreviousPeriod;
    @NonNull public final ImageView btnPreviousYear;
    @NonNull public final TextView btnWeek;
    @NonNull public final TextView btnYear;
    @NonNull public final View line;
    @NonNull public final FrameLayout loadingView;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references in the
     * layout, so those views are shown or hidden together through this one field.
     */
    @NonNull public final Group showPremium;
    @NonNull public final TextView tvBuySubs1;
    @NonNull public final TextView tvBuySubs2;
    @NonNull public final TextView tvCompletionRatePercent;
    @NonNull public final TextView tvCurrentStreak;
    @NonNull public final TextView tvLongestStreak;
    @NonNull public final TextView tvMonth;
    @NonNull public final TextView tvPerfectDay;
    @NonNull public final TextView tvPeriod;
    @NonNull public final TextView tvPeriodYear;
    @NonNull public final TextView tvYear;
    /**
     * Two separate pagers. vpMonth is returned by both getCalendarPager and getMonthPager, while
     * vpYear has no getter and is reached only through its field.
     */
    @NonNull public final ViewPager2 vpMonth;
    @NonNull public final ViewPager2 vpYear;
    public FragmentProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull AAChartView aaChartView,
            @NonNull FrameLayout adView,
            @NonNull View bbCompletionRate,
            @NonNull View bbCurrentStreak,
            @NonNull View bbLongestStreak,
            @NonNull View bbPerfectDay,
            @NonNull View bgCalendar1,
            @NonNull View bgCalendar2,
            @NonNull View bgType,
            @NonNull TextView btnMonth,
            @NonNull ImageView btnNextMonth,
            @NonNull ImageView btnNextPeriod,
            @NonNull ImageView btnNextYear,
            @NonNull ImageView btnPreviousMonth,
            @NonNull ImageView btnPreviousPeriod,
            @NonNull ImageView btnPreviousYear,
            @NonNull TextView btnWeek,
            @NonNull TextView btnYear,
            @NonNull View line,
            @NonNull FrameLayout loadingView,
            @NonNull Group showPremium,
            @NonNull TextView tvBuySubs1,
            @NonNull TextView tvBuySubs2,
            @NonNull TextView tvCompletionRatePercent,
            @NonNull TextView tvCurrentStreak,
            @NonNull TextView tvLongestStreak,
            @NonNull TextView tvMonth,
            @NonNull TextView tvPerfectDay,
            @NonNull TextView tvPeriod,
            @NonNull TextView tvPeriodYear,
            @NonNull TextView tvYear,
            @NonNull ViewPager2 vpMonth,
            @NonNull ViewPager2 vpYear) {
        this.rootView = rootView;
        this.aaChartView = aaChartView;
        this.adView = adView;
        this.bbCompletionRate = bbCompletionRate;
        this.bbCurrentStreak = bbCurrentStreak;
        this.bbLongestStreak = bbLongestStreak;
        this.bbPerfectDay = bbPerfectDay;
        this.bgCalendar1 = bgCalendar1;
        this.bgCalendar2 = bgCalendar2;
        this.bgType = bgType;
        this.btnMonth = btnMonth;
        this.btnNextMonth = btnNextMonth;
        this.btnNextPeriod = btnNextPeriod;
        this.btnNextYear = btnNextYear;
        this.btnPreviousMonth = btnPreviousMonth;
        this.btnPreviousPeriod = btnPreviousPeriod;
        this.btnPreviousYear = btnPreviousYear;
        this.btnWeek = btnWeek;
        this.btnYear = btnYear;
        this.line = line;
        this.loadingView = loadingView;
        this.showPremium = showPremium;
        this.tvBuySubs1 = tvBuySubs1;
        this.tvBuySubs2 = tvBuySubs2;
        this.tvCompletionRatePercent = tvCompletionRatePercent;
        this.tvCurrentStreak = tvCurrentStreak;
        this.tvLongestStreak = tvLongestStreak;
        this.tvMonth = tvMonth;
        this.tvPerfectDay = tvPerfectDay;
        this.tvPeriod = tvPeriod;
        this.tvPeriodYear = tvPeriodYear;
        this.tvYear = tvYear;
        this.vpMonth = vpMonth;
        this.vpYear = vpYear;
    }

    /**
     * Satisfies ViewBinding by returning the same root that was passed to the constructor.
     */
    @Override
    @NonNull public ConstraintLayout getRoot() { return rootView; }

    /** The week, month and year tabs (view modes 1, 2 and 3). */
    @NonNull public TextView getTabOne() { return btnWeek; }
    @NonNull public TextView getTabTwo() { return btnMonth; }
    @NonNull public TextView getTabThree() { return btnYear; }

    /** The shown period of the chart: its title and the year under it. */
    @NonNull public TextView getPeriodTitle() { return tvPeriod; }
    /**
     * getTitle and getPeriodTitle both return tvPeriod, and getSubtitle and getPeriodSubtitle both
     * return tvPeriodYear, so text set through one name shows through the other.
     */
    @NonNull public TextView getTitle() { return tvPeriod; }
    @NonNull public TextView getPeriodSubtitle() { return tvPeriodYear; }
    @NonNull public TextView getSubtitle() { return tvPeriodYear; }

    /** The overall figures: current and longest streak, completion rate and perfect days. */
    @NonNull public TextView getCountLabel() { return tvCurrentStreak; }
    /**
     * Each of these getters returns a differently named field. For example, getCountLabel gives
     * the current-streak text and getCountText gives the perfect-day text, so a change to one
     * figure must go through the matching getter.
     */
    @NonNull public TextView getSecondLabel() { return tvLongestStreak; }
    @NonNull public TextView getPercentLabel() { return tvCompletionRatePercent; }
    @NonNull public TextView getCountText() { return tvPerfectDay; }

    /** The month calendar: its pager, title and arrows. */
    @NonNull public ViewPager2 getCalendarPager() { return vpMonth; }
    @NonNull public ViewPager2 getMonthPager() { return vpMonth; }
    @NonNull public TextView getMonthYearText() { return tvMonth; }
    /**
     * These getters attach no listeners; click handling is set on the returned views by whoever
     * reads them.
     */
    @NonNull public ImageView getNextMonthArrow() { return btnNextMonth; }
    @NonNull public ImageView getPrevMonthArrow() { return btnPreviousMonth; }

    /** The year heat map's arrows. */
    @NonNull public ImageView getNextYearArrow() { return btnNextYear; }
    /**
     * btnNextPeriod and btnPreviousPeriod have no getter and are read only through their fields.
     */
    @NonNull public ImageView getPrevYearArrow() { return btnPreviousYear; }
}
