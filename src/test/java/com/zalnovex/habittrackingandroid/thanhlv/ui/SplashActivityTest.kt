/*
 * Robolectric tests run SplashActivity through its countdown and check which screen it opens next.
 * The choice depends on the first-open flag in the settings SharedPreferences and on the
 * app-config JSON placed in FirebaseRemoteConfig.values. runSplash builds and sets up the
 * activity, advances the main looper and reads the next started activity. laterOpen must run
 * before runSplash, so that the preference and the remote-config value are in place when the
 * splash reads them. tearDown closes the built activities, clears the static remote-config map and
 * stops the global Koin context, so no state carries into the next test.
 */
package com.zalnovex.habittrackingandroid.thanhlv.ui

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zalnovex.habittrackingandroid.presentation.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testing.buildActivity
import testing.closeActivities

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app: Context = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        closeActivities()
        FirebaseRemoteConfig.values.clear()
        stopKoin()
    }

    private lateinit var splash: SplashActivity

    /** Runs the splash from start through its countdown; returns the screen it started next. */
    private fun runSplash(): String? {
        splash = buildActivity(SplashActivity::class.java).setup().get()
        // Moves the main looper's clock four seconds ahead and runs every task due in that span,
        // so the countdown's delayed navigation can fire; a dialog that holds the splash leaves
        // nothing started.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS)
        // Peek leaves the intent queued, so a test can read it again afterwards; it gives null
        // when no activity was started.
        return shadowOf(splash).peekNextStartedActivity()?.component?.className
    }

    private fun laterOpen(appConfigs: String) {
        // commit writes synchronously, so the flag is stored before the activity reads it; with it
        // false the splash skips the first-open path.
        app.getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", Context.MODE_PRIVATE).edit()
            .putBoolean("SETTINGS_IS_FIRST_OPEN_APP", false).commit()
        FirebaseRemoteConfig.values["android_appConfigs"] = appConfigs
    }

    @Test
    fun firstOpenLeadsToLanguageScreenAndPostsWelcome() {
        // With no stored preference, the splash treats this as a first open.
        assertEquals("com.zalnovex.habittrackingandroid.thanhlv.ui.ChangeLanguageActivity", runSplash())
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, notifications.size)
        assertTrue(app.getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", 0).contains("SETTINGS_IS_PRO"))
    }

    @Test
    fun newerVersionShowsUpdateDialogAndHoldsTheSplash() {
        // This differs from the same-version test only in latestVersion (0.2.8 against 0.2.7) and
        // the added updateMessage, so the newer version alone makes the dialog appear.
        laterOpen("""{"latestVersion":"0.2.8","isSuggestUpdate":true,"updateMessage":"Bug fixes"}""")
        assertNull(runSplash())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Cancelling and then idling the looper runs the dialog's cancel handling, which lets the
        // held splash go on to MainActivity.
        ShadowDialog.getLatestDialog().cancel()
        ShadowLooper.idleMainLooper()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // No welcome notification is posted when the app is not opening for the first time.
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }

    @Test
    fun sameVersionShowsNoDialogAndOpensMain() {
        laterOpen("""{"latestVersion":"0.2.7","isSuggestUpdate":true}""")
        assertEquals(MainActivity::class.java.name, runSplash())
        assertNull(ShadowDialog.getLatestDialog())
        // Builds MainActivity from the exact intent the splash started, so any extras the splash
        // put in that intent reach it.
        val main = buildActivity(MainActivity::class.java, shadowOf(splash).peekNextStartedActivity()).setup().get()
        assertTrue(main.binding.bottomNavigation.isShown)
    }
}
