/*
 * Robolectric tests of the open ad shown when the user comes back to the app. setUp turns on the
 * remote flag android_ad_open_app and builds MainActivity. leaveAndReturn takes the activity
 * through stop and restart, then reports whether AdResumeActivity was started. The first test
 * follows that screen: it ends at once while the ad manager loads, and no ad is left once the main
 * looper idles. The second test checks each case that holds the ad back. MyApplication's static
 * flags, the remote values and Koin's global context are reset after each test, because they would
 * otherwise carry into the next one.
 */
package com.zalnovex.habittrackingandroid

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zalnovex.habittrackingandroid.presentation.ui.activity.MainActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.AdResumeActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.buildActivity
import testing.closeActivities

@RunWith(RobolectricTestRunner::class)
class AppOpenAdTest {
    private val app = ApplicationProvider.getApplicationContext<MyApplication>()
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun setUp() {
        // commit writes the flag synchronously, so it is in place before MainActivity is built and
        // reads it.
        app.getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", 0).edit().putBoolean("SETTINGS_IS_FIRST_OPEN_APP", false).commit()
        FirebaseRemoteConfig.values["android_ad_open_app"] = "true"
        main = buildActivity(MainActivity::class.java).setup()
        // Drops the activities started during launch, so leaveAndReturn sees only the starts
        // caused by the return.
        shadowOf(main.get()).clearNextStartedActivities()
    }

    @After
    fun tearDown() {
        closeActivities()
        FirebaseRemoteConfig.values.clear()
        MyApplication.ignoreOpenAd = false
        MyApplication.adFullShowing = false
        stopKoin()
    }

    /** The user leaves the app and comes back to it: whether the open ad's screen then opened. */
    private fun leaveAndReturn(): Boolean {
        main.pause().stop()
        main.restart().resume()
        // Pops recorded starts until none remain. Each call therefore empties the queue, and the
        // next call in the same test starts clean.
        val opened = generateSequence { shadowOf(main.get()).nextStartedActivity }.map { it.component?.className }
        return AdResumeActivity::class.java.name in opened.toList()
    }

    @Test
    fun aReturnToTheAppTriesTheOpenAdAndNoAdScreenStays() {
        assertTrue(leaveAndReturn())
        // Robolectric only records a started activity, so the ad screen is built here by hand.
        val adScreen = buildActivity(AdResumeActivity::class.java).create().get()
        assertTrue(app.appOpenAdManager.isLoadingAd)
        assertTrue(adScreen.isFinishing)
        assertFalse(MyApplication.adFullShowing)
        // Running the main looper's pending work lets the load end. With no ad to show, the
        // manager is left not loading and holding no ad.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(app.appOpenAdManager.isLoadingAd)
        assertNull(app.appOpenAdManager.appOpenAd)
    }

    @Test
    fun noOpenAdAfterLeavingOnPurposeDuringAFullScreenAdForProOrWithTheFlagOff() {
        MyApplication.ignoreOpenAd = true
        assertFalse(leaveAndReturn())
        // The flag holds back a single return and is cleared by it, so the next return shows the
        // ad again.
        assertFalse(MyApplication.ignoreOpenAd)
        assertTrue(leaveAndReturn())

        MyApplication.adFullShowing = true
        assertFalse(leaveAndReturn())
        MyApplication.adFullShowing = false

        // A pro user gets no open ad. The flag is set back to false afterwards, so the flag-off
        // case below is checked on its own.
        app.getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", 0).edit().putBoolean("SETTINGS_IS_PRO", true).commit()
        assertFalse(leaveAndReturn())
        app.getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", 0).edit().putBoolean("SETTINGS_IS_PRO", false).commit()

        FirebaseRemoteConfig.values["android_ad_open_app"] = "false"
        assertFalse(leaveAndReturn())
    }
}
