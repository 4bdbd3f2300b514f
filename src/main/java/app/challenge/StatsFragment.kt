package app.challenge

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.habit.model.MonthItem
import app.habit.model.TaskHistoryEntry
import app.home.MoodNeutralClickListener
import app.settings.getPrefs
import app.settings.setStatsShowDay
import app.ui.DispatchClickListener
import app.ui.adapter.BaseBindingFragment
import app.ui.binding.FragmentProgressBinding
import app.util.DateUtils
import app.ui.RewardAdHelper
import com.zalnovex.habittrackingandroid.thanhlv.ui.MonthCalendarFragment
import com.zalnovex.habittrackingandroid.thanhlv.ui.SubscriptionsActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The Stats tab: a chart of the days of a week, month or year with its arrows, the overall
 * streaks, completion rate and perfect days, and, for pro users or on the day a stats ad was
 * watched, a month calendar and a year heat map.
 */
class StatsFragment : BaseBindingFragment<FragmentProgressBinding>(FragmentProgressBindingInflater) {
    /** The chart's unit: 1 a week, 2 a month, 3 a year. */
    var viewMode = 1
    /**
     * mode and selectedTab are other names for viewMode; writing either one changes the chart's
     * unit.
     */
    var mode: Int
        get() = viewMode
        set(value) {
            viewMode = value
        }
    var selectedTab: Int
        get() = viewMode
        set(value) {
            viewMode = value
        }

    /** A time in the period the chart shows. */
    var weekStart = System.currentTimeMillis()
    /**
     * Another name for weekStart, which holds any time in the shown period, not only a week's
     * start.
     */
    var selectedTime: Long
        get() = weekStart
        set(value) {
            weekStart = value
        }

    /** The first day of the month the month calendar shows. */
    var yearStart = DateUtils.startOfMonth(System.currentTimeMillis())

    /** The pages of the month calendar and of the year heat map, oldest first. */
    var monthItems: List<MonthItem> = emptyList()
    /**
     * One entry for each calendar year, from the first month's year to the last month's year
     * inclusive.
     */
    var yearItems: List<Int> = emptyList()

    /** The chart's values, one a day (a month for the year), each a percent. */
    var chartValues: Array<Any> = emptyArray()

    fun getBinding(): FragmentProgressBinding = binding

    override fun initViews(view: View) {
        // The observers follow the view's lifecycle, so a recreated view does not add a second
        // live set.
        dayMode.observe(viewLifecycleOwner) { SetCountLabelAction(this)(it) }
        overallMode.observe(viewLifecycleOwner) { SetSecondLabelAction(this)(it) }
        yearMode.observe(viewLifecycleOwner) { SetPercentLabelAction(this)(it) }
        monthMode.observe(viewLifecycleOwner) { CountTextUpdater(this)(it) }
        showPremium()
        selectTab(viewMode)
    }

    override fun setupListeners() {
        binding.tabOne.setOnClickListener { selectTab(1) }
        binding.tabTwo.setOnClickListener(DispatchClickListener(this, 8))
        binding.tabThree.setOnClickListener { selectTab(3) }
        binding.btnPreviousPeriod.setOnClickListener(MoodNeutralClickListener(this, 7))
        binding.btnNextPeriod.setOnClickListener(DateStepClickListener(this, 1))
        binding.btnNextMonth.setOnClickListener(DateStepClickListener(this, 0))
        binding.btnPreviousMonth.setOnClickListener {
            // yearStart moves one month back before the page turns.
            yearStart = Calendar.getInstance().apply { timeInMillis = yearStart; add(Calendar.MONTH, -1) }.timeInMillis
            // ViewPager2 clamps currentItem, so stepping past the first or last page stays put.
            binding.vpMonth.currentItem -= 1
        }
        // This is clamped like the month pager, so the last year is as far as it goes.
        binding.btnNextYear.setOnClickListener { binding.vpYear.currentItem += 1 }
        binding.btnPreviousYear.setOnClickListener { binding.vpYear.currentItem -= 1 }
        binding.tvBuySubs1.setOnClickListener { startActivity(Intent(requireContext(), SubscriptionsActivity::class.java)) }
        binding.tvBuySubs2.setOnClickListener {
            // The unlock lasts the rest of the day, because the stored day of year is compared
            // again in showPremium.
            RewardAdHelper.showWatchAdsDialog(requireActivity(), "show_stats", {
                setStatsShowDay(today(), requireContext())
                showPremium()
            }, {})
        }
    }

    /**
     * This is the day of year, 1 to 366, the same value stored under SETTINGS_SHOW_STATS_DAY.
     */
    private fun today() = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)

    /** Covers the detailed stats unless the user is pro or watched the stats ad today. */
    fun showPremium() {
        val prefs = requireContext().getPrefs()
        // The default -1 never equals a day of year, so a user who is not pro stays locked until
        // an ad is watched.
        val unlocked = prefs.getBoolean("SETTINGS_IS_PRO", false) || prefs.getInt("SETTINGS_SHOW_STATS_DAY", -1) == today()
        binding.showPremium.visibility = if (unlocked) View.GONE else View.VISIBLE
    }

    /** Shows the chart of the current week (1), month (2) or year (3). */
    fun selectTab(tab: Int) {
        selectedTab = tab
        // Switching tabs always goes back to the current period.
        selectedTime = System.currentTimeMillis()
        // Throughout this class, -1 stands for the current period.
        loadData(selectedTab, -1L)
        // index counts from 0 and tabs from 1, hence index + 1.
        listOf(binding.tabOne, binding.tabTwo, binding.tabThree).forEachIndexed { index, tabView ->
            tabView.setTextColor(Color.parseColor(if (index + 1 == tab) "#ffffff" else "#b5b5b5"))
            tabView.backgroundTintList = ColorStateList.valueOf(Color.parseColor(if (index + 1 == tab) "#EDCA15" else "#f5f5f5"))
        }
        updateChart(selectedTab, -1L)
    }

    /** Loads the overall figures; the calendars follow. */
    fun loadData(tab: Int, time: Long) {
        viewLifecycleOwner.lifecycleScope.launch { LoadHistoryDataTask(this@StatsFragment).run() }
    }

    private var chartJob: Job? = null

    /** Draws the chart of the period that holds the time (-1: the current one), in place of any still loading. */
    fun updateChart(tab: Int, time: Long) {
        // Cancelling the earlier job keeps a slower, older chart from overwriting a newer one.
        chartJob?.cancel()
        chartJob = viewLifecycleOwner.lifecycleScope.launch {
            // Seven zeros, one for each weekday, for the week chart to fill.
            val week = ArrayList<Any>(List(7) { 0 })
            // The order matters: -1 picks the current-period path, and any tab other than 1 or 2
            // is treated as a year.
            when {
                tab == 1 && time == -1L -> ChartDataCoroutine(this@StatsFragment, week)()
                tab == 1 -> fetchWeekChartData(time, week)
                tab == 2 && time == -1L -> fetchMonthChartData()
                tab == 2 -> fetchProgressChartRange(time)
                time == -1L -> fetchYearChartData()
                else -> FetchChartDataTask(time, this@StatsFragment).run()
            }
            // Every value must be a Number or the cast throws; this is read only after the fetch
            // above returns.
            binding.aaChartView.values = chartValues.map { (it as Number).toFloat() }
        }
    }

    /** The next arrow leads up to the current period, no further. */
    fun updateArrowsForMode(mode: Int, time: Long) {
        // -1 stands for now.
        val shown = if (time == -1L) System.currentTimeMillis() else time
        val now = System.currentTimeMillis()
        setArrow(binding.btnNextPeriod, when (mode) {
            // Period starts are compared, so any time in the current week turns the next arrow
            // off.
            1 -> DateUtils.startOfWeek(shown) < DateUtils.startOfWeek(now)
            2 -> DateUtils.startOfMonth(shown) < DateUtils.startOfMonth(now)
            else -> DateUtils.startOfYear(shown) < DateUtils.startOfYear(now)
        })
    }

    /** Names the period that holds the time (-1: the current one) and charts it. */
    fun updateTitleForMode(mode: Int, time: Long) {
        val shown = if (time == -1L) System.currentTimeMillis() else time
        binding.subtitle.text = DateUtils.formatYear(shown)
        // In year mode the title already names the year, so the subtitle is hidden.
        binding.subtitle.visibility = if (mode == 3) View.GONE else View.VISIBLE
        binding.title.text = when (mode) {
            1 -> DateUtils.formatWeekRange(DateUtils.startOfWeek(shown))
            // This gives the month name only, in the default locale; the subtitle carries the
            // year.
            2 -> SimpleDateFormat("MMMM").format(shown)
            else -> DateUtils.formatYear(shown)
        }
        // Every title change also redraws the chart, which cancels any chart still loading.
        updateChart(mode, time)
    }

    /** The month calendar's arrows: none before its first month or after the current one. */
    fun updateDayArrows(monthStart: Long) {
        // With no months built yet, the shown month counts as the first, so the previous arrow is
        // off.
        val first = monthItems.firstOrNull()?.let {
            Calendar.getInstance().apply { set(it.year, it.month - 1, 1) }.timeInMillis
        } ?: monthStart
        setArrow(binding.prevMonthArrow, DateUtils.startOfMonth(monthStart) > DateUtils.startOfMonth(first))
        // The next arrow stops at the current month, whatever the last page is.
        setArrow(binding.nextMonthArrow, DateUtils.startOfMonth(monthStart) < DateUtils.startOfMonth(System.currentTimeMillis()))
    }

    private fun setArrow(arrow: View, enabled: Boolean) {
        // Disabled arrows stay visible at 30% opacity.
        arrow.alpha = if (enabled) 1.0f else 0.3f
        arrow.isEnabled = enabled
    }

    /** One value a day of a month of the days' progress; paused days stay 0. */
    fun buildDailyValues(history: List<TaskHistoryEntry>, days: Int): List<Any> {
        // Days with no entry stay 0.
        val values = MutableList<Any>(days) { 0 }
        for (entry in history) {
            val date = entry.date ?: continue
            val day = Calendar.getInstance().apply { timeInMillis = date }.get(Calendar.DAY_OF_MONTH)
            // day <= days drops a day past the array, e.g. the 31st into a 30-value month. A later
            // entry for the same day overwrites an earlier one.
            if (!entry.allTaskPause && day <= days) values[day - 1] = entry.progressDay
        }
        return values
    }

    fun buildMonthlyPercentages(history: List<TaskHistoryEntry>, start: Long): List<Any> =
        buildMonthlyPercentages(this, history, start)

    /** Pages of fragments, one for each item. */
    private class PageAdapter(fragment: Fragment, val count: Int, val page: (Int) -> Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount() = count
        override fun createFragment(position: Int) = page(position)
    }

    companion object {
        /** The overall figures: current streak, longest streak, completion rate and perfect days. */
        val dayMode = MutableLiveData<Int>()
        val overallMode = MutableLiveData<Int>()
        val yearMode = MutableLiveData<Int>()
        val monthMode = MutableLiveData<Int>()

        /** Twelve values from the month of start on: each month's mean progress of its days not paused. */
        @JvmStatic
        fun buildMonthlyPercentages(fragment: StatsFragment, history: List<TaskHistoryEntry>, start: Long): List<Any> {
            val first = Calendar.getInstance().apply { timeInMillis = start }
            val sums = IntArray(12)
            val counts = IntArray(12)
            for (entry in history) {
                if (entry.allTaskPause) continue
                val date = entry.date ?: continue
                val day = Calendar.getInstance().apply { timeInMillis = date }
                // Months are counted from start's month across years: with start in November (10),
                // a February (1) of the next year gives 12 + 1 - 10 = 3.
                val month = (day.get(Calendar.YEAR) - first.get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH) - first.get(Calendar.MONTH)
                // Entries before start's month, or 12 or more months after it, are skipped.
                if (month !in 0..11) continue
                sums[month] += entry.progressDay
                counts[month]++
            }
            // The integer mean rounds down, so 50 and 75 give 62. A month with no entries gives 0
            // and is never divided by zero.
            return List(12) { if (counts[it] == 0) 0 else sums[it] / counts[it] }
        }

        /**
         * Sets up the month calendar and the year heat map once, from the month of the first open
         * to the current one, each on its latest page.
         */
        @JvmStatic
        fun attachAdapters(fragment: StatsFragment): Unit = with(fragment) {
            // view is null before the view is made or after it is destroyed, and binding is not
            // touched then.
            if (view == null) return
            binding.loadingView.visibility = View.GONE
            // Only the first call builds the pagers; later calls only hide the loading view.
            if (binding.vpMonth.adapter != null) return
            // With no stored first-open time the default is now, so only the current month is
            // built.
            val month = Calendar.getInstance().apply {
                timeInMillis = DateUtils.startOfMonth(requireContext().getPrefs().getLong("SETTINGS_START_OPEN_TIME", System.currentTimeMillis()))
            }
            val months = ArrayList<MonthItem>()
            // The first-open time must not be after now, or months stays empty and first() below
            // throws.
            while (month.timeInMillis <= System.currentTimeMillis()) {
                // month is stored 1 to 12, matching MoodAdapter's reading.
                months.add(MonthItem(month.get(Calendar.MONTH) + 1, month.get(Calendar.YEAR), 0))
                month.add(Calendar.MONTH, 1)
            }
            monthItems = months
            // Every year from the first month's to now, inclusive, gets a page, even one with few
            // months.
            yearItems = (months.first().year..months.last().year).toList()
            // The page lambdas read monthItems and yearItems each time a page is made.
            binding.vpMonth.adapter = PageAdapter(this, monthItems.size) { MonthCalendarFragment.newInstance(monthItems[it]) }
            binding.vpYear.adapter = PageAdapter(this, yearItems.size) { YearCalendarFragment.newInstance(yearItems[it]) }
            binding.vpMonth.registerOnPageChangeCallback(CalendarPageChangeListener(this))
            binding.vpYear.registerOnPageChangeCallback(HabitPageChangeListener(this))
            // The calendar opens on this month.
            binding.monthPager.post(dispatch.tasks.TargetDispatchRunnable(this, 7))
            // false jumps straight to the latest year without scrolling through the others.
            binding.vpYear.setCurrentItem(yearItems.size - 1, false)
        }
    }
}
