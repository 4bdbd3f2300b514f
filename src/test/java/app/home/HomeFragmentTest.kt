package app.home

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.habit.model.TaskHistoryEntry
import app.habit.model.TaskItem
import app.util.DateUtils
import com.google.android.material.chip.Chip
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.data.model.Goal
import com.zalnovex.habittrackingandroid.data.model.TaskInDay
import com.zalnovex.habittrackingandroid.presentation.ui.activity.MainActivity
import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.concurrent.thread
import testing.await
import testing.buildActivity
import testing.closeActivities

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = AppDatabase.getDatabase(app)
    private val dao = db.getHabitDao()
    private val today = DateUtils.startOfDay(System.currentTimeMillis())
    private val tomorrow = today + 86_400_000L
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        app.getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", 0).edit().putBoolean("SETTINGS_IS_FIRST_OPEN_APP", false).commit()
        HomeFragment.selectedDate = today
        thread { db.clearAllTables() }.join()
    }

    @After
    fun tearDown() {
        closeActivities()
        stopKoin()
    }

    private fun task(name: String, vararg days: Int) = runBlocking {
        dao.insertTask(TaskItem(0L, name = name, ava = "ic_golf", goal = Goal(target = 1)).apply {
            if (days.isNotEmpty()) repeat = days.toList()
        })
    }

    private fun home() = main.supportFragmentManager.findFragmentById(R.id.frame_container) as HomeFragment

    private fun shownNames() = home().taskAdapter!!.currentList.filter { it.id != -2L }.map { it.name!! }

    /** Starts the app on Home and waits until the shown day's history entry is stored. */
    private fun openHome(vararg names: String) {
        main = buildActivity(MainActivity::class.java).setup().get()
        await { home().historyEntry?.id?.let { it > 0 } == true && shownNames().sorted() == names.sorted() }
    }

    private fun row(name: String): View {
        val list = home().binding.itemList
        val position = home().taskAdapter!!.currentList.indexOfFirst { it.name == name }
        list.scrollToPosition(position)
        await { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun storedProgress() = runBlocking { dao.findHistoryEntry(HomeFragment.selectedDate)?.progressDay }

    @Test
    fun homeShowsTheHabitsDueOnTheShownDayAndTheWeekStripChangesIt() {
        val tomorrowWeekday = Calendar.getInstance().apply { timeInMillis = tomorrow }.get(Calendar.DAY_OF_WEEK)
        task("Daily")
        task("Tomorrow only", tomorrowWeekday)
        openHome("Daily")

        val strip = home().binding.rcvWeek
        val index = home().weekItems.indexOfFirst { it.date == tomorrow }
        strip.scrollToPosition(index)
        await { strip.findViewHolderForAdapterPosition(index) != null }
        (strip.findViewHolderForAdapterPosition(index)!!.itemView as ViewGroup).getChildAt(0).performClick()
        await { home().tasks.size == 2 && shownNames().size == 2 }
        assertEquals(tomorrow, HomeFragment.selectedDate)
        assertEquals(listOf("Daily", "Tomorrow only"), shownNames().sortedBy { it })

        home().binding.ivCalender.performClick()
        await { home().calendarDialog.dialog?.isShowing == true }
        val grid = home().calendarDialog.requireView().findViewById<RecyclerView>(R.id.calendarRecyclerView)!!
        val day = Calendar.getInstance().apply { timeInMillis = today }
        val cell = (Calendar.getInstance().apply { timeInMillis = today; set(Calendar.DAY_OF_MONTH, 1) }.get(Calendar.DAY_OF_WEEK) + 5) % 7 +
            day.get(Calendar.DAY_OF_MONTH) - 1
        if (day.get(Calendar.MONTH) != Calendar.getInstance().apply { timeInMillis = tomorrow }.get(Calendar.MONTH)) {
            home().calendarDialog.requireView().findViewById<View>(R.id.iv_previos)!!.performClick()
        }
        await { grid.findViewHolderForAdapterPosition(cell) != null }
        (grid.findViewHolderForAdapterPosition(cell)!!.itemView as ViewGroup).getChildAt(0).performClick()
        await { HomeFragment.selectedDate == today && shownNames() == listOf("Daily") }
    }

    @Test
    fun theCalendarsArrowsStepTheShownMonth() {
        main = buildActivity(MainActivity::class.java).setup().get()
        await { home().isResumed }
        home().binding.ivCalender.performClick()
        await { home().calendarDialog.dialog?.isShowing == true }
        val view = home().calendarDialog.requireView()
        fun title(months: Int) = SimpleDateFormat("MMMM yyyy").format(Calendar.getInstance().apply { timeInMillis = today; add(Calendar.MONTH, months) }.time)
        view.findViewById<View>(R.id.iv_next)!!.performClick()
        assertEquals(title(1), view.findViewById<TextView>(R.id.monthYearTV)!!.text.toString())
        view.findViewById<View>(R.id.iv_previos)!!.performClick()
        view.findViewById<View>(R.id.iv_previos)!!.performClick()
        assertEquals(title(-1), view.findViewById<TextView>(R.id.monthYearTV)!!.text.toString())
    }

    @Test
    fun aDaySixWeeksAheadIsTheWeekStripsSelectedDay() {
        main = buildActivity(MainActivity::class.java).setup().get()
        await { home().isResumed }
        val later = Calendar.getInstance().apply { timeInMillis = today; add(Calendar.DATE, 42) }.timeInMillis
        home().selectDate(later)
        await { home().weekItems.getOrNull(home().selectedWeekIndex)?.date == later }
    }

    @Test
    fun aChallengeCardMarksItsHabitDone() {
        runBlocking { dao.insertTask(TaskItem(0L, name = "Plank", challenge = "Core", goal = Goal(target = 1))) }
        openHome()
        val cards = home().binding.rcvChallenge
        await { cards.findViewHolderForAdapterPosition(0) != null }
        (cards.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(3).performClick()
        await { storedProgress() == 100 }
    }

    @Test
    fun checkingAHabitStoresTheDaysPercentageAndPausingLeavesItOut() {
        task("Run")
        task("Read")
        openHome("Run", "Read")

        row("Run").findViewById<View>(R.id.rd_check)!!.performClick()
        await { storedProgress() == 50 }

        row("Read").findViewById<View>(R.id.iv_skip)!!.performClick()
        await { home().pauseSheet.dialog?.isShowing == true }
        val options = home().pauseSheet.requireView().findViewById<RecyclerView>(R.id.rcv_pause)!!
        options.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        home().pauseSheet.requireView().findViewById<View>(R.id.btn_action)!!.performClick()
        await { storedProgress() == 100 }
        val read = runBlocking { dao.getAllTaskItems().single { it.name == "Read" } }
        assertEquals(7, read.pause)
        assertEquals(today, read.pauseDate)
        await { row("Read").findViewById<View>(R.id.iv_play)!!.visibility == View.VISIBLE }
        assertEquals(View.GONE, row("Read").findViewById<View>(R.id.rd_check)!!.visibility)

        row("Read").findViewById<View>(R.id.iv_play)!!.performClick()
        await { storedProgress() == 50 && row("Read").findViewById<View>(R.id.rd_check)!!.visibility == View.VISIBLE }
        assertEquals(0, runBlocking { dao.getAllTaskItems().single { it.name == "Read" }.pause })
        assertEquals(View.GONE, row("Read").findViewById<View>(R.id.iv_play)!!.visibility)
    }

    @Test
    fun aDayStoredLaterShowsOnTheWeekStripCountedAsACheckCountsIt() {
        task("Run")
        openHome("Run")
        val yesterday = DateUtils.startOfDay(today - 1)
        runBlocking { dao.insertHistory(TaskHistoryEntry(date = yesterday, tasksInDay = listOf(TaskInDay(1, progress = 150), TaskInDay(2, isPaused = true)))) }
        await { home().weekItems.single { it.date == yesterday }.progress == 100 }
    }

    @Test
    fun theFirstTickAfterHabitsAreAddedToAnEmptyDayCounts() {
        main = buildActivity(MainActivity::class.java).setup().get()
        await { home().historyEntry != null }
        task("Walk the dog")
        await { shownNames() == listOf("Walk the dog") }
        task("Drink water")
        await { shownNames().sorted() == listOf("Drink water", "Walk the dog") }

        row("Walk the dog").findViewById<View>(R.id.rd_check)!!.performClick()
        await { storedProgress() == 50 }
    }

    @Test
    fun deletingAHabitFromTodayOnKeepsItAndDeletingItCompletelyRemovesIt() {
        task("Old")
        task("Gone")
        openHome("Old", "Gone")

        row("Old").findViewById<View>(R.id.ivv_delete)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete_future)!!.performClick()
        await { runBlocking { dao.getAllTaskItems().single { it.name == "Old" }.endDate.isApply } }
        assertEquals(listOf("Gone"), shownNames())

        row("Gone").findViewById<View>(R.id.ivv_delete)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete_all)!!.performClick()
        await { runBlocking { dao.getAllTaskItems().none { it.name == "Gone" } } }
        assertEquals(emptyList<String>(), shownNames())
        assertNull(runBlocking { dao.getAllTaskItems().firstOrNull { it.name == "Gone" } })
    }

    @Test
    fun categoryChipsFilterTheList() {
        runBlocking {
            dao.insertTask(TaskItem(0L, name = "Swim", tag = "Sport", goal = Goal(target = 1)))
            dao.insertTask(TaskItem(0L, name = "Paint", tag = "Art", goal = Goal(target = 1)))
        }
        openHome("Swim", "Paint")
        val group = home().binding.chipgroupCategory
        (0 until group.childCount).map { group.getChildAt(it) as Chip }.single { it.tag == "Art" }.performClick()
        await { shownNames() == listOf("Paint") }
    }
}
