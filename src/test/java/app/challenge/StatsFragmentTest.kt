package app.challenge

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.habit.model.TaskHistoryEntry
import app.habit.ui.CalendarAdapter
import app.util.DateUtils
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.presentation.ui.activity.MainActivity
import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase
import com.zalnovex.habittrackingandroid.thanhlv.ui.MonthCalendarFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import kotlin.concurrent.thread
import testing.await
import testing.buildActivity
import testing.closeActivities

@RunWith(RobolectricTestRunner::class)
class StatsFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = AppDatabase.getDatabase(app)
    private val day = 86_400_000L
    private val now = System.currentTimeMillis()
    private val monday = DateUtils.startOfWeek(now)
    private val lastMonth = DateUtils.startOfMonth(DateUtils.startOfMonth(now) - day)

    @Before
    fun setUp() {
        app.getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", 0).edit().putBoolean("SETTINGS_IS_FIRST_OPEN_APP", false)
            .putLong("SETTINGS_START_OPEN_TIME", lastMonth).commit()
        thread { db.clearAllTables() }.join()
        // Last month: days 1 and 2 done, day 3 paused, day 4 at 40 %; this week's Monday done.
        runBlocking {
            listOf(0 to 100, 1 to 100, 2 to 70, 3 to 40).forEach { (offset, progress) ->
                db.getHabitDao().insertHistory(TaskHistoryEntry(date = lastMonth + offset * day, progressDay = progress, allTaskPause = offset == 2))
            }
            db.getHabitDao().insertHistory(TaskHistoryEntry(date = monday, progressDay = 100))
        }
    }

    @After
    fun tearDown() {
        closeActivities()
        stopKoin()
    }

    private fun openStats(): StatsFragment {
        val main = buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNavigation.selectedItemId = R.id.nav_progress
        await { main.supportFragmentManager.findFragmentById(R.id.frame_container) is StatsFragment }
        return main.supportFragmentManager.findFragmentById(R.id.frame_container) as StatsFragment
    }

    private fun chart(stats: StatsFragment) = stats.binding.aaChartView.values.map { it.toInt() }

    private fun daysOf(time: Long) = Calendar.getInstance().apply { timeInMillis = time }.getActualMaximum(Calendar.DAY_OF_MONTH)

    private fun dayOf(time: Long) = Calendar.getInstance().apply { timeInMillis = time }.get(Calendar.DAY_OF_MONTH)

    /** A month's chart: the Monday's 100 when it falls in that month, paused days left at 0. */
    private fun monthChart(month: Long, vararg days: Pair<Int, Int>) = MutableList(daysOf(month)) { 0 }.apply {
        days.forEach { (d, progress) -> this[d - 1] = progress }
        if (DateUtils.startOfMonth(monday) == month) this[dayOf(monday) - 1] = 100
    }

    @Test
    fun theWeekAndMonthChartsAndTheFiguresShowTheHistoryAndTheArrowsMoveTheRange() {
        val stats = openStats()
        await { chart(stats) == listOf(100, 0, 0, 0, 0, 0, 0) }
        // Two days done, paused day left out of the streak, then 40 %, then Monday: a current
        // streak of 1, a longest of 2, 3 perfect days of the 5, 60 %.
        await { stats.binding.countLabel.text.toString() == "1" }
        assertEquals("2", stats.binding.secondLabel.text.toString())
        assertEquals("60%", stats.binding.percentLabel.text.toString())
        assertEquals("3", stats.binding.countText.text.toString())
        assertFalse(stats.binding.btnNextPeriod.isEnabled)

        stats.binding.tabTwo.performClick()
        await { chart(stats) == monthChart(DateUtils.startOfMonth(now)) }
        stats.binding.btnPreviousPeriod.performClick()
        await { chart(stats) == monthChart(lastMonth, 1 to 100, 2 to 100, 4 to 40) }
        assertEquals(java.text.SimpleDateFormat("MMMM").format(lastMonth), stats.binding.title.text.toString())
        assertTrue(stats.binding.btnNextPeriod.isEnabled)
        stats.binding.btnNextPeriod.performClick()
        await { chart(stats) == monthChart(DateUtils.startOfMonth(now)) && !stats.binding.btnNextPeriod.isEnabled }

        stats.binding.tabThree.performClick()
        val lastMonthIndex = Calendar.getInstance().apply { timeInMillis = lastMonth }.get(Calendar.MONTH)
        if (DateUtils.startOfYear(lastMonth) == DateUtils.startOfYear(now)) {
            // Last month's mean of its days not paused.
            val mean = if (DateUtils.startOfMonth(monday) == lastMonth) 85 else 80
            await { chart(stats).size == 12 && chart(stats)[lastMonthIndex] == mean }
        }
    }

    @Test
    fun theMonthCalendarMarksTheDoneDaysBehindTheLockAFreeUserSees() {
        val stats = openStats()
        assertEquals(View.VISIBLE, stats.binding.showPremium.visibility)
        // The stats ad: with no ad to show, the cover stays.
        stats.binding.tvBuySubs2.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_watch_ads)!!.performClick()
        await { !ShadowDialog.getLatestDialog().isShowing }
        assertEquals(View.VISIBLE, stats.binding.showPremium.visibility)
        await { stats.monthItems.size == 2 && stats.binding.vpMonth.currentItem == 1 }
        stats.binding.btnPreviousMonth.performClick()
        val page = {
            stats.childFragmentManager.fragments.filterIsInstance<MonthCalendarFragment>()
                .firstOrNull { it.selectedDate.get(Calendar.MONTH) == Calendar.getInstance().apply { timeInMillis = lastMonth }.get(Calendar.MONTH) && it.view != null }
        }
        await { page()?.adapter?.days?.any { it.dayTotal == 40 } == true }
        val grid = page()!!.binding.recyclerView
        val first = page()!!.adapter.days.indexOfFirst { it.date.isNotEmpty() }
        await { grid.findViewHolderForAdapterPosition(first + 3) != null }
        val cell = { offset: Int -> (grid.findViewHolderForAdapterPosition(first + offset) as CalendarAdapter.DayViewHolder).binding }
        assertEquals(View.VISIBLE, cell(0).imgDone.visibility)
        assertEquals(View.VISIBLE, cell(1).imgDone.visibility)
        assertEquals(0, cell(2).circleProgress.progress)
        assertEquals(View.GONE, cell(3).imgDone.visibility)
        assertEquals(40, cell(3).circleProgress.progress)
        assertEquals(java.text.SimpleDateFormat("MMMM yyyy").format(lastMonth), stats.binding.monthYearText.text.toString())
    }

    @Test
    fun theYearHeatMapColoursLastMonthsDaysAndDropsTheLoadingCover() {
        val stats = openStats()
        val last = Calendar.getInstance().apply { timeInMillis = lastMonth }
        val page = { stats.childFragmentManager.fragments.filterIsInstance<YearCalendarFragment>().firstOrNull { it.year == last.get(Calendar.YEAR) && it.view != null } }
        // Cell month * 31 + day - 1: day 1 done, day 3 paused, day 4 at 40 %.
        val cell = { day: Int -> page()?.adapter?.days?.getOrNull(last.get(Calendar.MONTH) * 31 + day - 1) }
        await { cell(4)?.dayTotal == 40 }
        assertEquals(100, cell(1)!!.dayTotal)
        assertTrue(cell(3)!!.selected)
        assertEquals(View.GONE, page()!!.binding.loadingView.visibility)
    }
}
