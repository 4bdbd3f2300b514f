/*
 * Routes clicks from many screens through one listener: clickId picks the action, and target is
 * cast to the screen type that action needs, so pairing an id with a different target type throws
 * ClassCastException. Each branch reads or changes state on that target, such as a selected item,
 * a language or a panel's height, and then dismisses, navigates or animates. Any id outside 0 to 9
 * falls to the last branch and treats target as a TodayMoodActivity.
 */
package app.home

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.ui.binding.HabitSettingsBinding
import app.firebase.AnalyticsTracker
import app.util.DisplayMetricsHolder
import app.util.ViewUtils
import com.zalnovex.habittrackingandroid.thanhlv.ui.AvatarPickerFragment
import com.zalnovex.habittrackingandroid.thanhlv.ui.ChangeLanguageActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.CreateChallengeActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.CreateNewTaskChallengeActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.MoodActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.QuestionFO2Activity
import com.zalnovex.habittrackingandroid.thanhlv.ui.TodayMoodActivity

class CalendarClickListener(val target: Any?, private val clickId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickId) {
            0 -> {
                val  fragment = target as AlbumCollectionSheet
                val sheet = AlbumCollectionSheet.DEFAULT_INDEX
                val selected = fragment.selectedDrawable
                // -1 means nothing has been picked; the click is then ignored and the sheet stays
                // open.
                if (selected != -1) {
                    fragment.listener?.onItemSelected(selected)
                    fragment.dismiss()
                }
            }

            1 -> {
                val fragment = target as CollectionFragment
                val tab = CollectionFragment.defaultTab
                fragment.requireActivity().onBackPressedDispatcher.b()
            }
            2 -> {
                val fragment = target as CreateNewHabitFragment
                val defaultValue = CreateNewHabitFragment.DEFAULT_VALUE
                val hourFrame = (fragment.binding as HabitSettingsBinding).includedFooter.frHour
                val otherFrames = arrayOf<FrameLayout>(
                    (fragment.binding as HabitSettingsBinding).includedFooter.frMinute,
                    (fragment.binding as HabitSettingsBinding).includedFooter.frDay
                )
                fragment.selectFrame(hourFrame, *otherFrames)
            }
            3 -> {
                val adHostFragment = target as DetailCollectionFragment
                val defaultValue = DetailCollectionFragment.DEFAULT_VALUE
                adHostFragment.parentFragmentManager.popBackStack()
            }
            4 -> {
                val activity = target as ChangeLanguageActivity
                val defaultValue = ChangeLanguageActivity.DEFAULT_VALUE
                val lang = "de"
                // The code is stored first, so updateLanguageSelection reads the new value when it
                // refreshes.
                activity.selectedLanguage = lang
                activity.updateLanguageSelection()
            }

            5 -> {
                val activity = target as CreateChallengeActivity
                val items = CreateChallengeActivity.items
                // The keyboard is hidden before the panel animates, so it is out of the way
                // whichever direction the panel moves.
                ViewUtils.hideKeyboard(activity)
                // A GONE panel is expanded and any other visibility collapses it; the arrow turns
                // 180 degrees each time, so it flips along with the panel.
                if (activity.binding.selectRepeatDay.visibility == View.GONE) {
                    activity.binding.expandIcon.animate().rotationBy(180f).setDuration(200L).start()
                    val layoutParamsArr = IntArray(2)
                    val selectRepeatDay: View = activity.binding.selectRepeatDay
                    layoutParamsArr[0] = selectRepeatDay.height
                    val displayMetrics = DisplayMetricsHolder.displayMetrics
                    layoutParamsArr[1] = DisplayMetricsHolder.dpToPx(76)
                    // Animates the height from its current value to 76 dp over 200 ms, and
                    // RowExpandListener receives each intermediate value.
                    val rotateAnimator = ValueAnimator.ofInt(*layoutParamsArr)
                    rotateAnimator.addUpdateListener(listener.RowExpandListener(selectRepeatDay, 1))
                    rotateAnimator.interpolator = DecelerateInterpolator()
                    rotateAnimator.duration = 200L
                    rotateAnimator.start()
                    // Returning here keeps the collapse code below from also running.
                    return
                }
                activity.binding.expandIcon.animate().rotationBy(-180f).setDuration(200L).start()
                val layoutParamsArr = IntArray(2)
                val selectRepeatDay: View = activity.binding.selectRepeatDay
                layoutParamsArr[0] = selectRepeatDay.height
                val displayMetrics = DisplayMetricsHolder.displayMetrics
                layoutParamsArr[1] = DisplayMetricsHolder.dpToPx(0)
                // Same 200 ms animation shape, but it ends at 0 px and RowCollapseListener applies
                // the values.
                val rotateAnimator = ValueAnimator.ofInt(*layoutParamsArr)
                rotateAnimator.interpolator = DecelerateInterpolator()
                rotateAnimator.addUpdateListener(listener.RowCollapseListener(selectRepeatDay, 1))
                rotateAnimator.interpolator = DecelerateInterpolator()
                rotateAnimator.duration = 200L
                rotateAnimator.start()
            }


            6 -> {
                val activity = target as CreateNewTaskChallengeActivity
                val defaultValue = CreateNewTaskChallengeActivity.DEFAULT_VALUE
                activity.selectOption(1)
            }


            7 -> {
                val moodActivity = target as MoodActivity
                val companion = MoodActivity.Companion
                moodActivity.startActivity(Intent(moodActivity, TodayMoodActivity::class.java))
                // Creates the shared tracker on first use, so the !! below cannot fail.
                if (AnalyticsTracker.instance == null) {
                    AnalyticsTracker.instance = AnalyticsTracker(moodActivity)
                }
                val tracker = AnalyticsTracker.instance!!
                tracker.logEvent("android_click_add_mood_today")
            }
            8 -> {
                val fragment = target as AvatarPickerFragment
                val position = AvatarPickerFragment.DEFAULT_POSITION
                val listener = fragment.listener
                if (listener != null) {
                    // The listener is read once into a local, so the null check and the call see
                    // the same value.
                    listener.onAvatarSelected(fragment.selectedAvatar)
                }
                // dismissAllowingStateLoss still closes the sheet after the host has saved its
                // state, where a plain dismiss would throw.
                fragment.dismissAllowingStateLoss()
            }
            9 -> {
                val activity = target as QuestionFO2Activity
                val startPageNumber = QuestionFO2Activity.START_PAGE
                val permission = activity.permission
                // 0 is PackageManager.PERMISSION_GRANTED.
                val hasPermission = ContextCompat.checkSelfPermission(activity, permission) == 0

                if (hasPermission) {
                    // If the permission is already held, the welcome step is posted to the main
                    // thread to run 300 ms later instead of during the click.
                    Handler(Looper.getMainLooper()).postDelayed(dispatch.tasks.OpenWelcomeRunnable(activity, 5), 300L)
                } else {
                    // Otherwise the system dialog opens, and the answer comes back to the
                    // activity's permission result callback under its requestCode.
                    ActivityCompat.requestPermissions(activity, arrayOf(permission), activity.requestCode)
                }
            }
            else -> {
                val activity = target as TodayMoodActivity
                val defaultValue = TodayMoodActivity.DEFAULT_VALUE
                activity.selectMood(5)
            }

        }
    }
}
