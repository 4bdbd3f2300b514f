/*
 * Builds the view binding for the progress screen. It inflates the layout without attaching it,
 * optionally adds it to the parent, and resolves each child id through requireView. The found
 * views then go to the binding constructor in a fixed order. Lookups whose result is not kept
 * still run, so the layout must contain every listed id or binding fails before any object is
 * built.
 */
package app.challenge

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewpager2.widget.ViewPager2
import com.zalnovex.habittracker.habitplanner.R
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.ui.binding.FragmentProgressBinding
import androidx.viewbinding.ViewBindings

// Inflates fragment_progress and binds it. Views are looked up in layout order and the first
// missing one aborts the bind with its resource name.
object FragmentProgressBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentProgressBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): FragmentProgressBinding {
        // Inflating with attachToParent false returns the layout's own root rather than the
        // parent, which the final ConstraintLayout cast relies on; the parent still supplies
        // layout params.
        val root = inflater.inflate(R.layout.fragment_progress, group, false)
        // Attaching is done by hand here; a true flag with a null group throws at the !! before
        // any lookup runs.
        if (attachToParent) group!!.addView(root)
        // requireView is reified, so the type argument is checked at run time and a view of
        // another class under this id fails with a ClassCastException.
        val aaChartView = root.requireView<AAChartView>(R.id.aa_chart_view)
        val adView = root.requireView<FrameLayout>(R.id.adView)
        val bbCompletionRate = root.requireView<View>(R.id.bb_completion_rate)
        val bbCurrentStreak = root.requireView<View>(R.id.bb_current_streak)
        val bbLongestStreak = root.requireView<View>(R.id.bb_longest_streak)
        val bbPerfectDay = root.requireView<View>(R.id.bb_perfect_day)
        // This and the other unassigned lookups keep no reference; they only require that the view
        // exists with the expected type.
        root.requireView<ImageView>(R.id.bg_blur)
        root.requireView<ConstraintLayout>(R.id.bg_calendar)
        val bgCalendar1 = root.requireView<View>(R.id.bg_calendar_1)
        val bgCalendar2 = root.requireView<View>(R.id.bg_calendar_2)
        root.requireView<ImageView>(R.id.bg_circles)
        root.requireView<ConstraintLayout>(R.id.bg_completion_rate)
        val bgType = root.requireView<View>(R.id.bg_type)
        root.requireView<ConstraintLayout>(R.id.bg_yearly_stats)
        val btnMonth = root.requireView<TextView>(R.id.btn_month)
        val btnNextMonth = root.requireView<ImageView>(R.id.btn_next_month)
        val btnNextPeriod = root.requireView<ImageView>(R.id.btn_next_period)
        val btnNextYear = root.requireView<ImageView>(R.id.btn_next_year)
        val btnPreviousMonth = root.requireView<ImageView>(R.id.btn_previous_month)
        val btnPreviousPeriod = root.requireView<ImageView>(R.id.btn_previous_period)
        val btnPreviousYear = root.requireView<ImageView>(R.id.btn_previous_year)
        val btnWeek = root.requireView<TextView>(R.id.btn_week)
        val btnYear = root.requireView<TextView>(R.id.btn_year)
        root.requireView<CircularProgressIndicator>(R.id.circular_progress)
        root.requireView<ImageView>(R.id.img_blur_1)
        root.requireView<ImageView>(R.id.img_blur_2)
        // This id is read from the com.ironsource.sdk.mediation R class instead of the app's R,
        // and the lookup succeeds only if that value matches a view inside this layout.
        val line = root.requireView<View>(com.ironsource.sdk.mediation.R.id.line)
        val loadingView = root.requireView<FrameLayout>(R.id.loading_view)
        // Group is a ConstraintLayout helper, yet it is found as a child view like the others.
        val showPremium = root.requireView<Group>(R.id.showPremium)
        val tvBuySubs1 = root.requireView<TextView>(R.id.tv_buy_subs_1)
        val tvBuySubs2 = root.requireView<TextView>(R.id.tv_buy_subs_2)
        root.requireView<TextView>(R.id.tv_completion_rate)
        val tvCompletionRatePercent = root.requireView<TextView>(R.id.tv_completion_rate_percent)
        val tvCurrentStreak = root.requireView<TextView>(R.id.tv_current_streak)
        root.requireView<ConstraintLayout>(R.id.tv_gr)
        val tvLongestStreak = root.requireView<TextView>(R.id.tv_longest_streak)
        val tvMonth = root.requireView<TextView>(R.id.tv_month)
        root.requireView<TextView>(R.id.tv_note_complete)
        root.requireView<TextView>(R.id.tv_note_uncomplete)
        val tvPerfectDay = root.requireView<TextView>(R.id.tv_perfect_day)
        val tvPeriod = root.requireView<TextView>(R.id.tv_period)
        val tvPeriodYear = root.requireView<TextView>(R.id.tv_period_year)
        root.requireView<TextView>(R.id.tv_progress)
        val tvYear = root.requireView<TextView>(R.id.tv_year)
        root.requireView<TextView>(R.id.tv_yearly_stats)
        val vpMonth = root.requireView<ViewPager2>(R.id.vp_month)
        val vpYear = root.requireView<ViewPager2>(R.id.vp_year)
        // Arguments are positional and must follow the binding constructor's order; the cast fails
        // if the layout root is not a ConstraintLayout, and views only checked above are not
        // passed.
        return FragmentProgressBinding(
            root as ConstraintLayout,
            aaChartView,
            adView,
            bbCompletionRate,
            bbCurrentStreak,
            bbLongestStreak,
            bbPerfectDay,
            bgCalendar1,
            bgCalendar2,
            bgType,
            btnMonth,
            btnNextMonth,
            btnNextPeriod,
            btnNextYear,
            btnPreviousMonth,
            btnPreviousPeriod,
            btnPreviousYear,
            btnWeek,
            btnYear,
            line,
            loadingView,
            showPremium,
            tvBuySubs1,
            tvBuySubs2,
            tvCompletionRatePercent,
            tvCurrentStreak,
            tvLongestStreak,
            tvMonth,
            tvPerfectDay,
            tvPeriod,
            tvPeriodYear,
            tvYear,
            vpMonth,
            vpYear
        )
    }
}

/**
 * Searches this view's descendants for id; a null result makes the elvis throw
 * NullPointerException naming the id through getResourceName, so a missing R.id.tv_year reports
 * its full package:id/tv_year name.
 */
private inline fun <reified T : View> View.requireView(id: Int): T {
    val found: View? = ViewBindings.findChildViewById(this, id)
    return found as T? ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
