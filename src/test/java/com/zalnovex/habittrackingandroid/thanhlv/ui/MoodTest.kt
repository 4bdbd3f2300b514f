/*
 * Robolectric tests for the mood journal. openJournal reaches MoodActivity from Home's mood
 * button. openNoteDialog picks a mood on TodayMoodActivity and opens NoteDialog. logMood goes
 * through the dialog's two steps, feeling and then reason with a note, and the second step's
 * Continue stores the record. Results are read from the DAO's mood rows and from the journal's
 * list, calendar and month pager. Calling controller.pause().resume() makes the journal reload
 * after a log.
 */
package com.zalnovex.habittrackingandroid.thanhlv.ui

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.challenge.MoodDetailFragment
import app.home.HomeFragment
import app.habit.model.MoodRecord
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.presentation.ui.activity.MainActivity
import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import kotlin.concurrent.thread
import testing.buildActivity
import testing.closeActivities

@RunWith(RobolectricTestRunner::class)
class MoodTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * A getter, so the DAO is fetched from getDatabase on every read.
     */
    private val dao get() = AppDatabase.getDatabase(app).getHabitDao()

    @Before
    fun setUp() {
        val db = AppDatabase.getDatabase(app)
        thread { db.clearAllTables() }.join()
        // moodList is static, so it is emptied to keep moods from an earlier test out of the
        // journal.
        MoodActivity.moodList = emptyList()
    }

    @After
    fun tearDown() {
        closeActivities()
        stopKoin()
    }

    /**
     * With the default of 0 this runs only the tasks already due on the main looper.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The app's first open (which starts the journal's months), then the journal from Home's mood button. */
    private fun openJournal(): ActivityController<MoodActivity> {
        val main = buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Consuming this start leaves the mood journal's intent as the next one recorded.
        shadowOf(main).nextStartedActivity // the first open's questionnaire
        (main.supportFragmentManager.findFragmentById(R.id.frame_container) as HomeFragment).binding.addMoodButton.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MoodActivity::class.java.name, intent.component!!.className)
        // The controller is returned, not the activity, so tests can pause and resume the journal
        // to make it reload.
        return buildActivity(MoodActivity::class.java, intent).setup().also { idle(300) }
    }

    /** The journal's add button, then a mood on the screen it opens, then the note dialog. */
    private fun openNoteDialog(journal: MoodActivity, mood: (TodayMoodActivity) -> View): NoteDialog {
        // contentLayout starts TodayMoodActivity. After the chosen mood and 200 ms of looper time,
        // labelA opens the note dialog.
        journal.binding.contentLayout.performClick()
        val intent = shadowOf(journal).nextStartedActivity
        val today = buildActivity(TodayMoodActivity::class.java, intent).setup().get()
        mood(today).performClick()
        idle(200)
        today.binding.labelA.performClick()
        idle()
        return ShadowDialog.getLatestDialog() as NoteDialog
    }

    /**
     * Throws if the dialog's list has not bound that position.
     */
    private fun tag(dialog: NoteDialog, position: Int): View =
        dialog.binding!!.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView

    private fun logMood(journal: MoodActivity, mood: (TodayMoodActivity) -> View, feeling: Int, reason: Int, note: String) {
        val dialog = openNoteDialog(journal, mood)
        // titleText is the dialog's Continue: the first click moves from feelings to reasons, and
        // the second stores the record.
        tag(dialog, feeling).performClick()
        dialog.binding!!.titleText.performClick()
        idle()
        tag(dialog, reason).performClick()
        dialog.binding!!.inputField.setText(note)
        dialog.binding!!.titleText.performClick()
        idle()
    }

    private fun moods(): List<MoodRecord> = runBlocking { dao.getAllMoods() }

    @Test
    fun loggingAMoodWithAFeelingAReasonAndANoteStoresTodaysRow() {
        val journal = openJournal().get()
        // Mood imageC with feeling tag 0 and reason tag 0 comes back as state 1, "Happy" and
        // "Family".
        logMood(journal, { it.binding.imageC }, feeling = 0, reason = 0, note = "A long walk")
        val row = moods().single()
        assertEquals(1, row.state)
        assertEquals(listOf("Happy"), row.describe)
        assertEquals(listOf("Family"), row.becauseOf)
        assertEquals("A long walk", row.note)
        val day = SimpleDateFormat("yyyyMMdd")
        // Compared by calendar day, so the stored time within the day does not matter.
        assertEquals(day.format(Date()), day.format(Date(row.date)))
    }

    @Test
    fun loggingAgainTodayUpdatesTheRowRatherThanAddingOne() {
        val controller = openJournal()
        logMood(controller.get(), { it.binding.imageC }, feeling = 0, reason = 0, note = "first")
        // Back on the journal, which reloads the moods.
        controller.pause().resume()
        // Logging again today with imageA, feeling 7 and reason 2 overwrites the one row: state 5,
        // "Sad" and "Work".
        logMood(controller.get(), { it.binding.imageA }, feeling = 7, reason = 2, note = "second")
        val row = moods().single()
        assertEquals(5, row.state)
        assertEquals(listOf("Sad"), row.describe)
        assertEquals(listOf("Work"), row.becauseOf)
        assertEquals("second", row.note)
    }

    @Test
    fun theJournalShowsTodaysMoodInThisMonth() {
        val controller = openJournal()
        val journal = controller.get()
        // With no mood stored, the journal's list is hidden.
        assertEquals(View.GONE, journal.binding.itemList.visibility)
        logMood(journal, { it.binding.imageB }, feeling = 1, reason = 1, note = "ok")
        controller.pause().resume()
        idle(300)
        assertEquals(SimpleDateFormat("MMMM yyyy").format(Date()), journal.binding.titleText.text.toString())
        assertEquals(View.VISIBLE, journal.binding.itemList.visibility)
        assertEquals(1, journal.binding.itemList.adapter!!.itemCount)
        val row = journal.binding.itemList.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("ok", row.findViewById<TextView>(R.id.tv_note)!!.text.toString())
        // Today's cell of the month's calendar shows the mood's picture.
        val page = (journal.binding.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        val calendar = page as android.widget.GridLayout
        val firstWeekday = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }.get(Calendar.DAY_OF_WEEK)
        // Picks today's cell from the weekday of the month's first day. For example, if the 1st is
        // a Wednesday (DAY_OF_WEEK 4) and today is the 10th, the index is 4 - 2 + 10 = 12.
        val cell = calendar.getChildAt(firstWeekday - 2 + Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
        // Mood imageB is shown with the ic_mood_good drawable.
        assertEquals(R.drawable.ic_mood_good, shadowOf((cell as ImageView).drawable).createdFromResId)
    }

    @Test
    fun tappingAMoodOpensItsDetailWithTheSavedTags() {
        val controller = openJournal()
        val journal = controller.get()
        logMood(journal, { it.binding.imageD }, feeling = 2, reason = 3, note = "quiet day")
        controller.pause().resume()
        idle(300)
        journal.binding.itemList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // Tapping the row adds MoodDetailFragment as the journal's only fragment.
        val detail = journal.supportFragmentManager.fragments.single() as MoodDetailFragment
        val b = detail.binding
        // For imageD the detail shows the neutral text; feeling tag 2 shows as "Grateful" and
        // reason tag 3 as "Health".
        assertEquals(app.getString(R.string.to_day_was_neutral), b.secondTextView.text.toString())
        assertEquals("Grateful", (b.secondRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())
        assertEquals("Health", (b.firstRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())
        assertEquals("quiet day", b.firstTextView.text.toString())
    }

    @Test
    fun continueWithNothingPickedIsOffAndTheReasonsNeedATouch() {
        val journal = openJournal().get()
        val dialog = openNoteDialog(journal) { it.binding.imageE }
        val continueButton = dialog.binding!!.titleText
        assertFalse(continueButton.isEnabled)
        // A feeling picked and dropped again leaves it off.
        tag(dialog, 0).performClick()
        assertTrue(continueButton.isEnabled)
        tag(dialog, 0).performClick()
        assertFalse(continueButton.isEnabled)
        // Tag 4 enables Continue again, and its click moves the dialog to step 3, the reasons
        // step.
        tag(dialog, 4).performClick()
        continueButton.performClick()
        idle()
        // The reasons step starts with Continue off, none picked yet.
        assertEquals(3, dialog.step)
        assertEquals(app.getString(R.string.what_making_you_feel_great), dialog.binding!!.footerText.text.toString())
        assertFalse(continueButton.isEnabled)
        // Nothing is stored before the reasons step is done.
        assertTrue(moods().isEmpty())
    }

    @Test
    fun closingTheDialogSavesNothingAndBackOnTheCardReturnsToTheMoods() {
        val journal = openJournal().get()
        val dialog = openNoteDialog(journal) { it.binding.imageC }
        tag(dialog, 0).performClick()
        // headerContainer closes the dialog without storing anything.
        dialog.binding!!.headerContainer.performClick()
        assertFalse(dialog.isShowing)
        assertTrue(moods().isEmpty())
        val today = dialog.activity
        // labelA opens a new dialog each time, not the closed one again.
        today.binding.labelA.performClick()
        val again = ShadowDialog.getLatestDialog() as NoteDialog
        assertTrue(again !== dialog && again.isShowing)
        again.binding!!.headerContainer.performClick()
        // The first back press returns from the card to the mood picker without finishing; the
        // second one finishes.
        today.onBackPressed()
        assertEquals(View.VISIBLE, today.binding.containerMood.visibility)
        assertEquals(View.GONE, today.binding.cardLayout.visibility)
        assertFalse(today.binding.labelA.isEnabled)
        assertFalse(today.isFinishing)
        today.onBackPressed()
        assertTrue(today.isFinishing)
    }

    @Test
    fun theArrowsWalkTheMonthsFromTheFirstOpenToNow() {
        // Main's first open runs before the start time is set, and the start time is then
        // backdated two months.
        buildActivity(MainActivity::class.java).setup()
        val twoMonthsAgo = Calendar.getInstance().apply { add(Calendar.MONTH, -2) }
        app.getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", 0).edit()
            .putLong("SETTINGS_START_OPEN_TIME", twoMonthsAgo.timeInMillis).commit()
        val journal = buildActivity(MoodActivity::class.java).setup().get()
        idle(300)
        val title = SimpleDateFormat("MMMM yyyy")
        // Backdating by two months gives three pages: two months ago, last month and this month.
        assertEquals(3, journal.months.size)
        assertEquals(title.format(Date()), journal.binding.titleText.text.toString())
        // The journal opens on the newest month, where the forward arrow is off. Two back clicks
        // reach the oldest month, which turns the back arrow off, and one forward click lands on
        // page 1.
        assertFalse(journal.binding.iconView.isEnabled)
        journal.binding.closeIcon.performClick()
        journal.binding.closeIcon.performClick()
        idle(300)
        assertEquals(title.format(twoMonthsAgo.time), journal.binding.titleText.text.toString())
        assertFalse(journal.binding.closeIcon.isEnabled)
        journal.binding.iconView.performClick()
        idle(300)
        assertEquals(1, journal.binding.viewPager.currentItem)
        // headerFrame finishes the journal.
        journal.binding.headerFrame.performClick()
        assertTrue(journal.isFinishing)
    }
}
