/*
 * Robolectric tests that follow the first-run path from the splash screen through language choice,
 * onboarding, Home and the questionnaire to the welcome screen. Each activity is built by the test
 * from the intent the previous one recorded, taken with nextOf. Delayed steps are reached by
 * advancing the main looper's clock a set number of milliseconds. Settings are read straight from
 * the app's shared preferences to check what each screen saved.
 */
package com.zalnovex.habittrackingandroid.thanhlv.ui

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.presentation.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.stopKoin
import java.time.Duration
import testing.buildActivity
import testing.closeActivities

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The same preferences file the screens write, so assertions see the values they stored.
     */
    private val prefs = app.getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", 0)

    private fun click(activity: android.app.Activity, id: Int) = activity.findViewById<View>(id)!!.performClick()
    /**
     * Consumes the next recorded start; it throws if the activity started nothing, because the
     * result is not nullable.
     */
    private fun nextOf(activity: android.app.Activity): Intent = shadowOf(activity).nextStartedActivity

    @After
    fun tearDown() {
        closeActivities()
        stopKoin()
    }

    @Test
    fun firstOpenGoesFromSplashThroughLanguageAndOnboardingInTheSavedLanguageToMainAndTheQuestionnaire() {
        val splash = buildActivity(SplashActivity::class.java).setup().get()
        // Four seconds of looper time lets the splash's delayed start run; its intent then opens
        // the language screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val language = buildActivity(ChangeLanguageActivity::class.java, nextOf(splash)).setup().get()
        click(language, R.id.lang_fr)
        // Saving writes LANGUAGE_APP right away, before the next screen is built.
        click(language, R.id.btn_save)
        assertEquals("fr", prefs.getString("LANGUAGE_APP", null))
        val next = nextOf(language)
        assertEquals(OnboardActivity::class.java.name, next.component!!.className)

        val onboard = buildActivity(OnboardActivity::class.java, next).setup().get()
        // Onboarding, built after the save, runs in the French configuration and shows the
        // translated button text.
        assertEquals("fr", onboard.resources.configuration.locales[0].language)
        assertEquals("Commencer", onboard.findViewById<TextView>(R.id.btn_next)!!.text.toString())
        click(onboard, R.id.btn_next)
        assertTrue(onboard.isFinishing)
        val main = buildActivity(MainActivity::class.java, nextOf(onboard)).setup().get()
        // Home's first visit may open its own screens beside it.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component!!.className }
        assertTrue(QuestionFOActivity::class.java.name in started.toList())
        // Main's first visit clears the first-open flag, so a second Main starts nothing.
        assertTrue(!prefs.getBoolean("SETTINGS_IS_FIRST_OPEN_APP", true))
        val again = buildActivity(MainActivity::class.java).setup().get()
        assertNull(shadowOf(again).nextStartedActivity)
    }

    @Test
    fun laterOpenReturns1122AndRestartsMainOnlyWhenTheLanguageChanged() {
        // A later open: the first-open flag is off and English is saved.
        prefs.edit().putBoolean("SETTINGS_IS_FIRST_OPEN_APP", false).putString("LANGUAGE_APP", "en").commit()
        val same = buildActivity(ChangeLanguageActivity::class.java).setup().get()
        // Saving the unchanged language finishes without starting anything.
        click(same, R.id.btn_save)
        assertNull(shadowOf(same).nextStartedActivity)
        assertTrue(same.isFinishing)
        val back = buildActivity(ChangeLanguageActivity::class.java).setup().get()
        click(back, R.id.lang_fr)
        // Back after picking another language finishes and leaves the saved language as it was.
        click(back, R.id.btn_back)
        assertTrue(back.isFinishing)
        assertEquals("en", prefs.getString("LANGUAGE_APP", null))

        val language = buildActivity(ChangeLanguageActivity::class.java).setup().get()
        click(language, R.id.lang_de)
        click(language, R.id.btn_save)
        assertEquals("de", prefs.getString("LANGUAGE_APP", null))
        // A real change sets result code 1122 and starts Main. Main's flags must equal
        // FLAG_ACTIVITY_CLEAR_TOP exactly, so no other flag may be set.
        assertEquals(1122, shadowOf(language).resultCode)
        val main = nextOf(language)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.flags)
    }

    @Test
    fun questionnaireGoesThroughTheWaitingScreenToWelcome() {
        val questions = buildActivity(QuestionFOActivity::class.java).setup().get()
        click(questions, R.id.btn_next)
        val waiting = buildActivity(QuestionFO2Activity::class.java, nextOf(questions)).setup().get()
        // 2900 ms of looper time is enough for the waiting screen's timer to start Welcome and
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertEquals(WelcomeActivity::class.java.name, nextOf(waiting).component!!.className)
        assertTrue(waiting.isFinishing)
    }

    @Test
    fun leavingTheWaitingScreenEarlyStartsWelcomeOnlyOnATapAndOnce() {
        val left = buildActivity(QuestionFO2Activity::class.java).setup().get()
        // Leaving with back before the timer fires means the timer starts nothing.
        // peekNextStartedActivity checks without consuming.
        left.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertNull(shadowOf(left).peekNextStartedActivity())
        val tapped = buildActivity(QuestionFO2Activity::class.java).setup().get()
        // A tap starts Welcome once. The second peek, after the timer's time has passed, shows the
        // timer did not start it again.
        click(tapped, R.id.btn_next)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertEquals(WelcomeActivity::class.java.name, nextOf(tapped).component!!.className)
        assertNull(shadowOf(tapped).peekNextStartedActivity())
    }

    @Test
    fun grantedNotificationPermissionGoesStraightOnToWelcomeWhoseStartOpensMain() {
        // With the permission already granted, the arrow requests nothing and Welcome starts after
        // 300 ms of looper time.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val waiting = buildActivity(QuestionFO2Activity::class.java).setup().get()
        click(waiting, R.id.ic_arrow)
        assertNull(shadowOf(waiting).lastRequestedPermission)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val welcome = buildActivity(WelcomeActivity::class.java, nextOf(waiting)).setup().get()
        assertTrue(waiting.isFinishing)
        click(welcome, R.id.btn_start)
        assertEquals(MainActivity::class.java.name, nextOf(welcome).component!!.className)
    }

    @Test
    fun refusedNotificationPermissionStillLeadsToWelcome() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val waiting = buildActivity(QuestionFO2Activity::class.java).setup().get()
        click(waiting, R.id.ic_arrow)
        val request = shadowOf(waiting).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        // Clearing the recorded starts leaves only what the denied-result callback starts, which
        // must still be Welcome.
        shadowOf(waiting).clearNextStartedActivities()
        waiting.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(WelcomeActivity::class.java.name, nextOf(waiting).component!!.className)
    }
}
