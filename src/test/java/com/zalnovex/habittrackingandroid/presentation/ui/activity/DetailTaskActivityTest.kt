/*
 * Robolectric tests of DetailTaskActivity as reached from Home. Each test stores a habit named
 * Stretch with a goal of 2 and three days of history, opens Home, taps the habit's row and builds
 * the detail screen from the intent that tap starts. figures reads the five statistics labels in
 * display order, and cell finds a day's entry in the history calendar when the shown month holds
 * it. Checks use await, because the screens' loads and saves finish later. The tests cover the
 * figures before and after marking today done, how paused days count, and paging the calendar by
 * month.
 */
package com.zalnovex.habittrackingandroid.presentation.ui.activity

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.habit.model.TaskHistoryEntry
import app.habit.model.TaskItem
import app.home.HomeFragment
import app.util.DateUtils
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.data.model.Goal
import com.zalnovex.habittrackingandroid.data.model.TaskInDay
import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase
import habittracker.calendar.DetailData
import habittracker.calendar.TaskAdapter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread
import testing.await
import testing.buildActivity
import testing.closeActivities

@RunWith(RobolectricTestRunner::class)
class DetailTaskActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = AppDatabase.getDatabase(app)
    private val dao = db.getHabitDao()
    /**
     * Milliseconds in a day, used to step back whole days from today.
     */
    private val day = 86_400_000L
    private val today = DateUtils.startOfDay(System.currentTimeMillis())

    @Before
    fun setUp() {
        app.getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", 0).edit().putBoolean("SETTINGS_IS_FIRST_OPEN_APP", false).commit()
        // selectedDate is static, so it is set to today before Home opens in case an earlier test
        // left another day there.
        HomeFragment.selectedDate = today
        thread { db.clearAllTables() }.join()
    }

    @After
    fun tearDown() {
        closeActivities()
        stopKoin()
    }

    /** A habit with a goal of 2, done 1, 2 and 2 times from three days ago to yesterday. */
    private fun habitWithHistory(pausedSince: Long? = null) = runBlocking {
        // pause is -1 when a pause date is given and 0 otherwise.
        dao.insertTask(TaskItem(0L, name = "Stretch", ava = "ic_golf", goal = Goal(target = 2), pauseDate = pausedSince, pause = if (pausedSince == null) 0 else -1))
        // The id the database gave the row links the history entries to it.
        val id = dao.getAllTaskItems().single().id
        // Pairs of days ago and times done. For example, 3 to 1 means three days ago at 1 of 2,
        // half the goal.
        listOf(3 to 1, 2 to 2, 1 to 2).forEach { (ago, done) ->
            dao.insertHistory(TaskHistoryEntry(date = today - ago * day, tasksInDay = listOf(TaskInDay(id, 0, done))))
        }
    }

    /**
     * Returns null when the day's month isn't the one shown, for example today after paging back.
     * Otherwise exactly one cell must carry that day-of-month label.
     */
    private fun cell(detail: DetailTaskActivity, time: Long): DetailData? =
        if (DateUtils.startOfMonth(time) != detail.historyAdapter.month) null
        else detail.historyAdapter.currentList.single { it.day == dayOfMonth(time) }

    /** Starts the app on Home, taps the habit's row and opens the screen that tap starts. */
    private fun openDetailFromHome(): DetailTaskActivity {
        val main = buildActivity(MainActivity::class.java).setup().get()
        val home = { main.supportFragmentManager.findFragmentById(R.id.frame_container) as HomeFragment }
        // Waits until Home has stored today's history row, with an id above 0, and lists Stretch.
        await { home().historyEntry?.id?.let { it > 0 } == true && home().taskAdapter?.currentList?.any { it.name == "Stretch" } == true }
        val list = home().binding.itemList
        val position = home().taskAdapter!!.currentList.indexOfFirst { it.name == "Stretch" }
        // The row's view holder exists only once the list has laid it out.
        await { list.findViewHolderForAdapterPosition(position) != null }
        (list.findViewHolderForAdapterPosition(position) as TaskAdapter.TaskViewHolder).binding.contentLayout.performClick()
        // Robolectric only records the start, so the detail screen is built below from that
        // intent.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(DetailTaskActivity::class.java.name, started.component!!.className)
        return buildActivity(DetailTaskActivity::class.java, started).setup().get()
    }

    private fun figures(detail: DetailTaskActivity) = detail.binding.run {
        // The order matches the lists in the tests' comments: current streak, days done, days
        // missed, best streak and share of days done.
        listOf(ninthLabel, firstItemBinding.tvValue, secondItemBinding.tvValue, thirdItemBinding.tvValue, fourthItemBinding.tvValue).map { it.text.toString() }
    }

    @Test
    fun aRowTapShowsTheHabitsStreaksAndMarkingItDoneSavesTheDay() {
        habitWithHistory()
        val detail = openDetailFromHome()
        // Four days: 50 %, 100 %, 100 % and today's 0 %: no current streak, 2 done, 1 missed
        // before today, a best streak of 2, half of the days done.
        await { figures(detail) == listOf("0 days", "2 days", "1 days", "2 days", "50 %") }
        assertEquals("Stretch", detail.binding.fourthText.text.toString())
        // Yesterday lies in the previous month when today is the 1st. cell is then null and the
        // check is skipped.
        cell(detail, today - day)?.let { assertEquals(100, it.progress) }

        detail.binding.firstText.performClick()
        // One tap brings the counter to the goal of 2.
        assertEquals("2", detail.binding.txtCounter.text.toString())
        // The save lands later, so the stored progress is awaited.
        await { runBlocking { dao.findHistoryEntry(today)!!.progressDay } == 100 }
        val stored = runBlocking { dao.findHistoryEntry(today)!!.tasksInDay.single() }
        assertEquals(2, stored.progressGoal)
        assertEquals(100, stored.progress)
        // With two days ago, yesterday and today now done, the streak and the done count are both
        // 3, and 3 of 4 days done gives 75 %.
        await { figures(detail) == listOf("3 days", "3 days", "0 days", "3 days", "75 %") }
    }

    @Test
    fun pausedDaysNeitherBreakTheStreakNorCountAsMissedAndTheCalendarPagesByMonth() {
        habitWithHistory(pausedSince = today - day)
        val detail = openDetailFromHome()
        // Three days ago missed, then done, then paused since yesterday: the streak of 1 goes on,
        // no day after the first missed one counts as missed, and 1 of the 4 days is done.
        await { figures(detail) == listOf("1 days", "1 days", "0 days", "1 days", "25 %") }
        // A paused day's cell shows progress -1.
        cell(detail, today - day)?.let { assertEquals(-1, it.progress) }

        val shown = detail.historyAdapter.month
        detail.binding.secondView.performClick()
        // One millisecond before the shown month's start falls in the month before, so this is the
        // previous month's start.
        await { detail.historyAdapter.month == DateUtils.startOfMonth(shown - 1) }
        // Today isn't in the previous month, so it has no cell there.
        assertEquals(null, cell(detail, today))
        detail.binding.thirdView.performClick()
        // thirdView pages forward, back to the month first shown.
        await { detail.historyAdapter.month == shown && cell(detail, today) != null }
    }

    /**
     * The day of the month as text, the form the cells' day field is compared in.
     */
    private fun dayOfMonth(time: Long) = java.util.Calendar.getInstance().apply { timeInMillis = time }.get(java.util.Calendar.DAY_OF_MONTH).toString()
}
