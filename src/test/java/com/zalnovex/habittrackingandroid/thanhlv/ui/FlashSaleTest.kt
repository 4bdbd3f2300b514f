/*
 * Robolectric tests for the flash-sale offer and the swipe guide that Home shows on its first
 * visits. setUp marks the app as past its first open, so Home's first-run screens do not start.
 * visitHome builds Main and waits for the first habit row. It then runs 500 ms of looper time so
 * that delayed work on Home can show. texts collects every TextView's text under a view, so
 * assertions can ask whether the guide's string is on screen. The shared-preference flags show
 * which one-time offer has been used.
 */
package com.zalnovex.habittrackingandroid.thanhlv.ui

import android.app.Application
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.habit.model.TaskItem
import app.home.HomeFragment
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.presentation.ui.activity.MainActivity
import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase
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
import java.time.Duration
import kotlin.concurrent.thread
import testing.await
import testing.buildActivity
import testing.closeActivities

@RunWith(RobolectricTestRunner::class)
class FlashSaleTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", 0)

    @Before
    fun setUp() {
        prefs.edit().putBoolean("SETTINGS_IS_FIRST_OPEN_APP", false).commit()
    }

    @After
    fun tearDown() {
        closeActivities()
        stopKoin()
    }

    /**
     * Advances the main looper's clock, running every task due within that time.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Depth-first over the view tree. Only TextView leaves add text, so an empty group gives an
     * empty list.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /** A Home visit: the app starts on Home, whose list shows the stored habit. */
    private fun visitHome(): MainActivity {
        val main = buildActivity(MainActivity::class.java).setup().get()
        // The guide needs a bound first row, so the visit waits for row 0 before idling.
        await { (main.supportFragmentManager.findFragmentById(R.id.frame_container) as HomeFragment).binding.itemList.findViewHolderForAdapterPosition(0) != null }
        idle(500)
        return main
    }

    @Test
    fun theFirstHomeVisitOpensTheFlashSaleOnceAndTheNextShowsTheSwipeGuideOnce() {
        val db = AppDatabase.getDatabase(app)
        // Clears the tables on a worker thread and stores one habit, so Home has a row 0. The
        // tables are cleared again at the end.
        thread { db.clearAllTables() }.join()
        runBlocking { db.getHabitDao().insertTask(TaskItem(name = "Read")) }
        val guide = app.getString(R.string.swipe_left_to_edit_pause_or_delete_your_task)

        val first = visitHome()
        // The first visit starts FlashSaleActivity and nothing else, sets the flash-sale flag and
        // shows no guide.
        assertEquals(FlashSaleActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        assertNull(shadowOf(first).nextStartedActivity)
        assertTrue(prefs.getBoolean("SETTINGS_IS_SHOW_FLASH_SALE", false))
        assertFalse(guide in texts(first.window.decorView))

        val second = visitHome()
        assertNull(shadowOf(second).nextStartedActivity)
        assertTrue(prefs.getBoolean("SETTINGS_IS_SHOW_GUIDE_FIRST", false))
        val decor = second.window.decorView as ViewGroup
        // The guide is added on top as the decor view's last child.
        val overlay = decor.getChildAt(decor.childCount - 1)
        assertTrue(guide in texts(overlay))
        val home = second.supportFragmentManager.findFragmentById(R.id.frame_container) as HomeFragment
        val row = home.binding.itemList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.fr_root)!!
        // While the guide shows, the row's fr_root is hidden; clicking the overlay restores the
        // row and removes the guide.
        assertEquals(View.INVISIBLE, row.visibility)
        overlay.performClick()
        assertEquals(View.VISIBLE, row.visibility)
        assertFalse(guide in texts(decor))

        // A third visit neither starts the sale nor shows the guide again.
        val third = visitHome()
        assertNull(shadowOf(third).nextStartedActivity)
        assertFalse(guide in texts(third.window.decorView))
        thread { db.clearAllTables() }.join()
    }

    @Test
    fun theFlashSaleCountsDownAnHourThenGreysItsOfferOutAndSellsNothing() {
        val sale = buildActivity(FlashSaleActivity::class.java).setup().get()
        idle(1_000)
        assertEquals(View.VISIBLE, sale.binding.timerContainer.visibility)
        // After one second the timer reads 00:59:5x, a one-hour countdown; the regex allows a few
        // seconds of slack.
        assertTrue(Regex("00:59:5\\d").matches(sale.binding.tvTimer.text))
        assertTrue(sale.binding.title.isEnabled)

        // Clicking the offer while it is active does not set SETTINGS_IS_PRO. After an hour the
        // button is disabled and tinted #B5B5B5.
        sale.binding.title.performClick()
        idle(3_600_000)
        assertFalse(sale.binding.title.isEnabled)
        assertEquals(Color.parseColor("#B5B5B5"), sale.binding.title.backgroundTintList!!.defaultColor)
        assertFalse(prefs.getBoolean("SETTINGS_IS_PRO", false))
    }
}
