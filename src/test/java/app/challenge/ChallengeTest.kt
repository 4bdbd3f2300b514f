/*
 * Drives the challenge feature end to end under Robolectric against the app's Room database: the
 * challenge tab, the detail screen's start, stop, reset and delete, the create form with its task
 * editor, and the gates for free users. Each test starts from empty tables and a stored
 * non-first-open flag, seeds challenges through the DAO, and then opens screens by building each
 * activity from the intent its predecessor started, because Robolectric starts none by itself.
 * Results are checked on the views and by reading the DAO back, and await polls for work that
 * finishes off the main thread.
 */
package app.challenge

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import app.habit.model.Challenge
import app.habit.model.CreateTaskChallenge
import app.habit.model.TagRecord
import app.habit.model.TaskHistoryEntry
import app.habit.ui.ChallengeListAdapter
import app.habit.ui.OldTaskAdapter
import app.habit.ui.TaskListAdapter
import app.home.BottomsheetNewHabitFragment
import app.home.HomeFragment
import com.google.gson.Gson
import app.util.DateUtils
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.data.model.ChallengeDays
import com.zalnovex.habittrackingandroid.data.model.ChallengeJoinedHistory
import com.zalnovex.habittrackingandroid.data.model.TaskInChallenge
import com.zalnovex.habittrackingandroid.data.model.TaskInDay
import com.zalnovex.habittrackingandroid.presentation.ui.activity.MainActivity
import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase
import com.zalnovex.habittrackingandroid.thanhlv.ui.CreateChallengeActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.CreateNewTaskChallengeActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.DetailChallengeActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.SubscriptionsActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar
import kotlin.concurrent.thread
import testing.await
import testing.buildActivity
import testing.closeActivities

@RunWith(RobolectricTestRunner::class)
class ChallengeTest {
    /**
     * JUnit creates a new instance for each test, so these fields are set up again before every
     * test method.
     */
    private val ctx = ApplicationProvider.getApplicationContext<Application>()
    private val db = AppDatabase.getDatabase(ctx)
    private val dao = db.getHabitDao()
    /**
     * today is midnight of the current day, and tomorrow adds one calendar day through Calendar,
     * so January 31st gives February 1st.
     */
    private val today = DateUtils.startOfDay(System.currentTimeMillis())
    private val tomorrow = Calendar.getInstance().apply { timeInMillis = today; add(Calendar.DATE, 1) }.timeInMillis

    @Before
    fun setUp() {
        // The flag is written with commit, so it is on disk before any screen is built that reads
        // it.
        ctx.getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", 0).edit().putBoolean("SETTINGS_IS_FIRST_OPEN_APP", false).commit()
        // HomeFragment.selectedDate is static, so a date left by an earlier test would carry over;
        // this sets it back to today.
        HomeFragment.selectedDate = today
        // Room refuses clearAllTables on the main thread, so it runs on a worker thread and join
        // waits for it to finish.
        thread { db.clearAllTables() }.join()
    }

    @After
    fun tearDown() {
        closeActivities()
        // The challenge lists are static LiveData: a post left in the queue would hold back their
        // later posts in the next test.
        shadowOf(Looper.getMainLooper()).idle()
        // Koin keeps one global context, and stopping it lets the next test's application start
        // Koin again.
        stopKoin()
    }

    /** A two-day challenge: Plank on day 1, Squats on day 2. */
    private fun challenge(name: String, tryCount: Int = -1, isNewCreate: Boolean = false, joined: Boolean = false) = runBlocking {
        // Plank belongs to day 1 and Squats to day 2 of a challenge lasting 2 days with a 2-day
        // cycle; tryCount stays -1 unless a test passes another value, and joined records today as
        // the join date.
        val plank = TaskInChallenge("Plank", "", "emoji/square.png", "#B6D6DD").apply { dayNo = 1 }
        val squats = TaskInChallenge("Squats", "", "emoji/circle.png", "#EEC9AA").apply { dayNo = 2 }
        dao.insertChallenge(Challenge(name, duration = 2, cycle = 2, days = listOf(ChallengeDays(1, mutableListOf(plank)), ChallengeDays(2, mutableListOf(squats))),
            isNewCreate = isNewCreate, tryCount = tryCount, joinedHistory = if (joined) ChallengeJoinedHistory(today) else null))
    }

    private fun openTab(): MainActivity {
        // setup drives the activity through create, start and resume; selecting the tab then needs
        // the looper idled so that its fragment transaction runs.
        val main = buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNavigation.selectedItemId = R.id.nav_challenge
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun tab(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.frame_container) as ChallengeFragment

    private fun gridRow(main: MainActivity, name: String): ChallengeListAdapter.ChallengeViewHolder {
        val grid = tab(main).binding.firstList
        // Waits until the adapter holds the challenge, scrolls to it, and waits again, because a
        // holder exists only after its row has been laid out.
        await { tab(main).myChallengesAdapter!!.items.any { it.name == name } }
        val position = tab(main).myChallengesAdapter!!.items.indexOfFirst { it.name == name }
        grid.scrollToPosition(position)
        await { grid.findViewHolderForAdapterPosition(position) != null }
        return grid.findViewHolderForAdapterPosition(position) as ChallengeListAdapter.ChallengeViewHolder
    }

    /** Opens the challenge from the tab's grid, as a tap does. */
    private fun openDetail(name: String): DetailChallengeActivity {
        val main = openTab()
        gridRow(main, name).itemView.performClick()
        // The click only records the intent, and the detail screen is built from that intent here.
        return buildActivity(DetailChallengeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    private fun menuItem(detail: DetailChallengeActivity, id: Int): TextView {
        // Each call opens the menu again and finds the item in the latest popup window.
        detail.binding.btnMenu.performClick()
        return shadowOf(ctx).latestPopupWindow.contentView.findViewById(id)!!
    }

    private fun tasks() = runBlocking { dao.getAllTaskItems() }

    /**
     * Searches the view tree depth-first for the first RecyclerView and returns null when there is
     * none.
     */
    private fun recycler(view: View): RecyclerView? = view as? RecyclerView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { recycler(it) }

    @Test
    fun theTabListsTheStoredChallengesWithPremiumMarksAndTheJoinedOnes() {
        // Running the database's onCreate callback seeds the three stock challenges, which
        // together with the joined Core make up the four items awaited below.
        AppDatabase.DatabaseProvider.DatabaseCallback().onCreate(db.openHelper.writableDatabase)
        challenge("Core", joined = true)
        val main = openTab()
        await { tab(main).myChallengesAdapter!!.items.size == 4 }
        assertEquals(listOf("7-day hydration", "21-day morning routine", "30-day fitness", "Core"), tab(main).myChallengesAdapter!!.items.map { it.name })
        // The premium mark is hidden on 7-day hydration and shown on 30-day fitness.
        assertEquals(View.GONE, gridRow(main, "7-day hydration").binding.secondImageView.visibility)
        assertEquals(View.VISIBLE, gridRow(main, "30-day fitness").binding.secondImageView.visibility)
        // The second list holds only the joined challenge, and its group becomes visible.
        await { tab(main).allChallengesAdapter!!.items.map { it.name } == listOf("Core") }
        assertEquals(View.VISIBLE, tab(main).binding.listGroup.visibility)
    }

    @Test
    fun startingAChallengePutsTodaysTaskOnHome() {
        challenge("Core")
        val detail = openDetail("Core")
        detail.binding.btnStart.performClick()
        // Each task starts on the day that holds it: day 1's Plank starts today and day 2's Squats
        // starts tomorrow.
        assertEquals(mapOf("Plank" to today, "Squats" to tomorrow), tasks().associate { it.name to it.startDate })
        assertEquals(View.GONE, detail.binding.btnStart.visibility)
        assertEquals(listOf("Core"), runBlocking { dao.getMyChallenge() }.map { it.name })

        // A fresh MainActivity reads the tasks back, and home lists only today's Plank among its
        // challenge rows.
        val main = buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.findFragmentById(R.id.frame_container) as HomeFragment
        await { home.challenges.map { it.name } == listOf("Plank") }
    }

    @Test
    fun stoppingTakesItsTasksOffAndKeepsTheChallenge() {
        challenge("Core")
        val detail = openDetail("Core")
        detail.binding.btnStart.performClick()
        // Today also holds a paused habit and a done one.
        val plank = tasks().single { it.name == "Plank" }.id
        // Besides Plank, today's history also holds entry 90 as paused and entry 91 at progress
        // 100.
        runBlocking { dao.insertHistory(TaskHistoryEntry(date = today, tasksInDay = listOf(TaskInDay(plank), TaskInDay(90, isPaused = true), TaskInDay(91, progress = 100)))) }
        val stop = menuItem(detail, R.id.btn_cancel)
        assertEquals(detail.getString(R.string.stop), stop.text)
        stop.performClick()
        // After the stop, Plank is off the day; the paused entry 90 is not counted and 91 is done,
        // so the day reads 100.
        assertEquals(100, runBlocking { dao.findHistoryEntry(today) }!!.progressDay)
        assertTrue(tasks().isEmpty())
        // The stored challenge stays, and only its joined state and its tasks are gone.
        assertEquals(listOf("Core"), runBlocking { dao.getAllChallenges() }.map { it.name })
        assertTrue(runBlocking { dao.getMyChallenge() }.isEmpty())
        assertEquals(View.VISIBLE, detail.binding.btnStart.visibility)
    }

    @Test
    fun stoppingAJoinedChallengeWhoseDaysWereNeverStartedEndsIt() {
        challenge("Core", joined = true)
        // The challenge was joined when seeded and never had tasks made, yet stopping still
        // removes it from the joined list.
        menuItem(openDetail("Core"), R.id.btn_cancel).performClick()
        assertTrue(runBlocking { dao.getMyChallenge() }.isEmpty())
    }

    @Test
    fun resetStartsTheCountAgain() {
        challenge("Core")
        openDetail("Core").binding.btnStart.performClick()
        val main = buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.findFragmentById(R.id.frame_container) as HomeFragment
        await { home.binding.rcvChallenge.findViewHolderForAdapterPosition(0) != null }
        // The home row's challenge_action completes today's Plank, which the wait below sees as
        // the day reaching 100.
        home.binding.rcvChallenge.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.challenge_action)!!.performClick()
        await { runBlocking { dao.findHistoryEntry(today) }?.progressDay == 100 }

        val detail = openDetail("Core")
        // Progress reads 1 of 2 days after that completion.
        assertEquals(detail.getString(R.string.challenge_progress, 1, 2), detail.binding.tvProgress.text)
        val reset = menuItem(detail, R.id.btn_reset)
        assertEquals(detail.getString(R.string.reset), reset.text)
        reset.performClick()
        assertEquals(detail.getString(R.string.challenge_progress, 0, 2), detail.binding.tvProgress.text)
        // Reset rebuilds the tasks with the same start dates and leaves no entry of today
        // completed.
        assertEquals(mapOf("Plank" to today, "Squats" to tomorrow), tasks().associate { it.name to it.startDate })
        assertTrue(runBlocking { dao.findHistoryEntry(today) }!!.tasksInDay.none { it.progress >= 100 })
    }

    @Test
    fun deletingACustomChallengeRemovesIt() {
        challenge("Mine", isNewCreate = true)
        val detail = openDetail("Mine")
        // Picking reset closes the popup window, and the next menuItem call opens it again.
        menuItem(detail, R.id.btn_reset).performClick()
        assertFalse(shadowOf(ctx).latestPopupWindow.isShowing)
        val delete = menuItem(detail, R.id.btn_cancel)
        // For a custom challenge the btn_cancel item reads delete instead of stop, and it acts
        // only after the confirm dialog's btn_delete is pressed.
        assertEquals(detail.getString(R.string.delete), delete.text)
        delete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete)!!.performClick()
        assertTrue(runBlocking { dao.getAllChallenges() }.isEmpty())
        assertTrue(detail.isFinishing)
    }

    @Test
    fun creatingChecksNameCycleAndDurationThenTheChallengeShowsInTheTab() {
        val main = openTab()
        tab(main).binding.emptyText.performClick()
        val create = buildActivity(CreateChallengeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val form = create.binding
        // Each failed save shows the given toast and stores no challenge.
        fun saveShows(message: Int) {
            form.btnSave.performClick()
            assertEquals(create.getString(message), ShadowToast.getTextOfLatestToast())
            assertTrue(runBlocking { dao.getAllChallenges() }.isEmpty())
        }
        saveShows(R.string.name_empty)
        form.nameInput.setText("Core")
        form.cycleInput.setText("0")
        form.durationInput.setText("4")
        saveShows(R.string.cycle_must_be_more_than_0)
        form.cycleInput.setText("2")
        // Cycle 2 with duration 1 fails because the duration is below the cycle; duration 4 then
        // passes.
        form.durationInput.setText("1")
        saveShows(R.string.duration_must_be_more_than_cycle)
        form.durationInput.setText("4")

        await { form.taskList.findViewHolderForAdapterPosition(0) != null }
        (form.taskList.findViewHolderForAdapterPosition(0) as TaskListAdapter.TaskViewHolder).binding.showBtnAdd.performClick()
        // The add button starts the task editor for a result, and receiveResult passes that result
        // back by hand.
        val request = shadowOf(create).nextStartedActivityForResult
        val editor = buildActivity(CreateNewTaskChallengeActivity::class.java, request.intent).setup().get()
        editor.binding.nameField.setText("Plank")
        editor.binding.btnSave.performClick()
        shadowOf(create).receiveResult(request.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        // After the Sunday button, repeat holds 2 to 7, which are Calendar's numbers for Monday to
        // Saturday.
        form.btnSun.performClick()
        form.btnSave.performClick()

        val saved = runBlocking { dao.getAllChallenges() }.single()
        // The 2-day cycle repeats over the 4-day duration: day 1's task comes back on day 3, while
        // days 2 and 4 stay empty.
        assertEquals(listOf(listOf("Plank"), listOf(), listOf("Plank"), listOf()), saved.days.map { day -> day.tasks.orEmpty().map { it.name } })
        assertEquals(listOf(2, 3, 4, 5, 6, 7), saved.repeat)
        assertTrue(create.isFinishing)
        await { tab(main).myChallengesAdapter!!.items.map { it.name } == listOf("Core") }
    }

    @Test
    fun theFormFoldsItsRepeatDaysAndAddHabitWritesThePickedTagIntoTheLastDay() {
        runBlocking { db.getHabitDao().insertTag(TagRecord("Read")) }
        val create = buildActivity(CreateChallengeActivity::class.java).setup().get()
        val form = create.binding
        form.btnRepeat.performClick()
        // The repeat row opens and closes through an animation, and idling 300 ms lets the
        // animation reach its end, where the row is visible or gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(View.VISIBLE, form.selectRepeatDay.visibility)
        form.btnRepeat.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(View.GONE, form.selectRepeatDay.visibility)

        form.cycleInput.setText("2")
        form.btnAddHabit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Add habit shows the new-habit bottom sheet as the activity's only fragment.
        val sheet = create.supportFragmentManager.fragments.single() as BottomsheetNewHabitFragment
        await { sheet.tags.any { it.name == "Read" } }
        val list = recycler(sheet.requireView())!!
        val read = sheet.tags.indexOfFirst { it.name == "Read" }
        await { list.findViewHolderForAdapterPosition(read) != null }
        // Tapping the Read tag starts the editor; it saves without changes, and its result carries
        // the name Read.
        list.findViewHolderForAdapterPosition(read)!!.itemView.performClick()
        val request = shadowOf(create).nextStartedActivityForResult
        val editor = buildActivity(CreateNewTaskChallengeActivity::class.java, request.intent).setup().get()
        editor.binding.btnSave.performClick()
        shadowOf(create).receiveResult(request.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        // With cycle 2 the items list ends as a blank day-1 cell, a day-2 cell holding Read, and a
        // blank day-2 cell after it.
        assertEquals(listOf(1 to "", 2 to "Read", 2 to ""), CreateChallengeActivity.items.map { it.day to it.name })
        form.btnBack.performClick()
        assertTrue(create.isFinishing)
    }

    @Test
    fun theTaskEditorTakesAnEarlierTaskAndTheSecondColour() {
        // items is static, so it is cleared and given one day-1 Plank, which the editor for day 2
        // can then offer as an earlier task.
        CreateChallengeActivity.items.apply { clear(); add(CreateTaskChallenge(1, 2, "Plank", "emoji/square.png")) }
        val intent = Intent(ctx, CreateNewTaskChallengeActivity::class.java).putExtra("data", Gson().toJson(CreateTaskChallenge(2, 0)))
        val editor = buildActivity(CreateNewTaskChallengeActivity::class.java, intent).setup().get()
        editor.binding.btnOldTask.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = editor.pickerDialog.requireView().findViewById<RecyclerView>(R.id.list)!!
        await { list.findViewHolderForAdapterPosition(0) != null }
        (list.findViewHolderForAdapterPosition(0) as OldTaskAdapter.OldTaskViewHolder).binding.frameLayout.performClick()
        // The second colour option gives #EEC9AA, the colour that ends up in the result.
        editor.binding.colorOptions[1].performClick()
        editor.binding.btnSave.performClick()
        // The result comes back as JSON under data_new_task_result, with result code 868.
        val task = Gson().fromJson(shadowOf(editor).resultIntent.getStringExtra("data_new_task_result"), CreateTaskChallenge::class.java)
        assertEquals(CreateTaskChallenge(2, 0, "Plank", "emoji/square.png", "#EEC9AA"), task)
        assertEquals(868, shadowOf(editor).resultCode)
    }

    @Test
    fun theTaskEditorsBackAddsNothingAndThePremiumCardOpensTheSubscriptions() {
        val main = openTab()
        // The tab's premium card starts SubscriptionsActivity.
        tab(main).binding.toolbarView.rootCard.performClick()
        assertEquals(SubscriptionsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        tab(main).binding.emptyText.performClick()
        val create = buildActivity(CreateChallengeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        create.binding.cycleInput.setText("1")
        await { create.binding.taskList.findViewHolderForAdapterPosition(0) != null }
        (create.binding.taskList.findViewHolderForAdapterPosition(0) as TaskListAdapter.TaskViewHolder).binding.showBtnAdd.performClick()
        val editor = buildActivity(CreateNewTaskChallengeActivity::class.java, shadowOf(create).nextStartedActivityForResult.intent).setup().get()
        editor.binding.nameField.setText("Plank")
        editor.binding.btnBack.performClick()
        assertTrue(editor.isFinishing)
        // Back finishes the editor with result code 0, so the typed Plank is not returned.
        assertEquals(0, shadowOf(editor).resultCode)
    }

    @Test
    fun withoutProTheStartAndSecondCreateAdsNeverComeAndNothingOpens() {
        // Premium has tryCount 0, and Mine is a custom challenge already in the tab.
        challenge("Premium", tryCount = 0)
        challenge("Mine", isNewCreate = true)
        val detail = openDetail("Premium")
        detail.binding.btnStart.performClick()
        // Without pro, start opens a dialog, and choosing to watch an ad shows the notice and adds
        // no task.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_watch_ads)!!.performClick()
        assertEquals(View.VISIBLE, detail.binding.noticeView.visibility)
        assertTrue(tasks().isEmpty())
        // The notice hides itself after a delay that 5 seconds of looper time covers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(View.GONE, detail.binding.noticeView.visibility)

        val main = openTab()
        gridRow(main, "Mine")
        // With a custom challenge already present, create shows a dialog and starts no activity.
        tab(main).binding.emptyText.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(shadowOf(main).nextStartedActivity)

        // Once pro is stored, the same start button adds both days' tasks.
        ctx.getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", 0).edit().putBoolean("SETTINGS_IS_PRO", true).commit()
        detail.binding.btnStart.performClick()
        assertEquals(listOf("Plank", "Squats"), tasks().map { it.name })
    }
}
