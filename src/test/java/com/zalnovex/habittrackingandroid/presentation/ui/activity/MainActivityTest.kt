/*
 * Robolectric tests of the Profile tab in MainActivity. mainOnProfile builds the activity,
 * switches the bottom navigation to profile and advances the clock, and each test then taps one of
 * the profile's controls. The tests check the screen the language button starts, that a picked
 * avatar is stored and shown by a later MainActivity, and the avatar picker's confirm. They also
 * check the rating dialog's two buttons, and that the subscription screen leaves the pro flag off
 * after a yearly tap. Started activities are read from Robolectric's record rather than launched.
 * Activities are closed and Koin is stopped after each test.
 */
package com.zalnovex.habittrackingandroid.presentation.ui.activity

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.thanhlv.ui.AvatarPickerFragment
import com.zalnovex.habittrackingandroid.thanhlv.ui.ChangeLanguageActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.ProfileFragment
import com.zalnovex.habittrackingandroid.thanhlv.ui.RatingDialogFragment
import com.zalnovex.habittrackingandroid.thanhlv.ui.SubscriptionsActivity
import app.settings.getPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testing.buildActivity
import testing.closeActivities

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun tearDown() {
        closeActivities()
        stopKoin()
    }

    private fun mainOnProfile(): MainActivity {
        val main = buildActivity(MainActivity::class.java).setup().get()
        // Setting the selected item switches the fragment in frame_container, the same way a tap
        // on the tab does.
        main.binding.bottomNavigation.selectedItemId = R.id.nav_profile
        // The profile's buttons drop clicks that come within 500 ms of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return main
    }

    /**
     * The fragment that frame_container holds at the time of the call.
     */
    private fun profile(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.frame_container)

    @Test
    fun profileTabShowsProfile() {
        assertTrue(profile(mainOnProfile()) is ProfileFragment)
    }

    @Test
    fun profileLanguageButtonOpensTheLanguageScreen() {
        val main = mainOnProfile()
        (profile(main) as ProfileFragment).binding.btnLanguage.performClick()
        assertEquals(ChangeLanguageActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun pickedAvatarIsKeptForTheNextProfile() {
        val main = mainOnProfile()
        val fragment = profile(main) as ProfileFragment
        fragment.binding.tvChangeAva.performClick()
        // Lets the picker's show transaction run before the picker is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The picker is a child of the profile fragment, and single fails if any other child is
        // there.
        val picker = fragment.childFragmentManager.fragments.single() as AvatarPickerFragment
        picker.binding.iconD.performClick()
        // statusText confirms the picked avatar.
        picker.binding.statusText.performClick()
        // A second MainActivity sees the avatar only if the choice was stored, not just held by
        // the first fragment.
        val next = buildActivity(MainActivity::class.java).setup().get()
        next.binding.bottomNavigation.selectedItemId = R.id.nav_profile
        shadowOf(Looper.getMainLooper()).idle()
        val shown = (profile(next) as ProfileFragment).binding.imgProfile.drawable
        // createdFromResId names the resource the shown drawable was loaded from.
        assertEquals(R.drawable.ava_profile_3, shadowOf(shown).createdFromResId)
    }

    @Test
    fun theFirstAvatarShowsAndEnablesTheConfirm() {
        val fragment = profile(mainOnProfile()) as ProfileFragment
        fragment.binding.tvChangeAva.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = fragment.childFragmentManager.fragments.single() as AvatarPickerFragment
        // Picking an icon must enable the confirm button.
        picker.binding.iconB.performClick()
        assertEquals(R.drawable.ava_profile_1, shadowOf(picker.binding.iconA.drawable).createdFromResId)
        assertTrue(picker.binding.statusText.isEnabled)
    }

    @Test
    fun theRatingDialogsNotNowClosesItAndRateOpensTheStore() {
        val main = mainOnProfile()
        // Opens the dialog anew each time, because each button closes it. Idling lets the show
        // transaction run before the dialog is looked up.
        fun rating(): RatingDialogFragment {
            (profile(main) as ProfileFragment).binding.btnRate.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return main.supportFragmentManager.fragments.filterIsInstance<RatingDialogFragment>().single()
        }
        // titleText closes the dialog.
        rating().binding.titleText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.none { it is RatingDialogFragment })
        rating().binding.subtitleText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.none { it is RatingDialogFragment })
        // Only the start of the store link is checked.
        assertTrue(shadowOf(main).nextStartedActivity.data.toString().startsWith("market://details"))
    }

    @Test
    fun subscriptionButtonOpensThePaywallWhichStartsUnpaid() {
        val main = mainOnProfile()
        (profile(main) as ProfileFragment).binding.btnSubscription.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SubscriptionsActivity::class.java.name, intent.component!!.className)
        val subs = buildActivity(SubscriptionsActivity::class.java, intent).setup().get()
        // With no purchase completed, the yearly tap must leave the user not pro, even after two
        // seconds of app time.
        subs.binding.btnYearly.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(subs.getPrefs().getBoolean("SETTINGS_IS_PRO", false))
    }
}
