/*
 * A single View.OnClickListener serves many screens: the integer kind picks one branch of a when,
 * and that branch casts target to the one screen or dialog type it expects. Each instance is
 * therefore fixed to one action when it is built. Most branches navigate, close a screen or call
 * one method on it. Two do more: the language branch writes the chosen language to preferences and
 * routes onward, and the challenge branch validates a form and expands its templates into per-day
 * task lists before saving them.
 */
package listener

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.data.model.ChallengeDays
import com.zalnovex.habittrackingandroid.data.model.TaskInChallenge
import com.zalnovex.habittrackingandroid.presentation.ui.activity.MainActivity
import com.zalnovex.habittrackingandroid.presentation.ui.activity.NewHabitActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.ChangeLanguageActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.CreateChallengeActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.CreateNewTaskChallengeActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.OnboardActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.SubscriptionsActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.TodayMoodActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.AvatarPickerFragment
import com.zalnovex.habittrackingandroid.thanhlv.ui.NoteDialog
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.facebook.login.DeviceAuthDialog
import app.home.CreateCollectionFragment
import app.home.DateNavFragment
import app.home.HomeFragment
import app.home.CalendarDialogFragment
import com.zalnovex.habittrackingandroid.thanhlv.ui.ProfileFragment
import app.challenge.SaveChallengeTask
import app.ui.binding.AddTaskBinding
import app.ui.binding.DetailBinding
import app.util.ViewUtils
import app.settings.AppPreferences
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Shared click listener for several screens; [kind] selects which handler runs on [target].
 */
class ScreenClickListener(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {

    /**
     * A target whose type does not match its kind throws ClassCastException only here, on the
     * click. Any kind not listed, including negative values, falls to the final else branch.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> MaxNativeAdView.b(target as MaxNativeAd, view)
            // Starts the new-habit screen and leaves the main activity running beneath it.
            1 -> {
                val ctx = target as MainActivity
                ctx.startActivity(Intent(ctx, NewHabitActivity::class.java))
            }
            2 -> {
                val dlg = target as CalendarDialogFragment
                // Calendar.add carries into the year, so December moves to January of the next
                // year before the calendar is redrawn.
                dlg.calendar.add(Calendar.MONTH, 1)
                dlg.updateCalendar(true)
            }
            3 -> (target as CreateCollectionFragment).saveCollection()
            4 -> {
                val h = target as HomeFragment
                // popBackStackImmediate returns false when nothing was popped, and only then does
                // the fragment close its screen itself.
                if (!h.parentFragmentManager.popBackStackImmediate()) h.closeScreen()
            }
            5 -> {
                val f = target as DateNavFragment
                // plusDays(-1) crosses month and year bounds, so March 1 becomes the last day of
                // February.
                f.selectedDate = f.selectedDate.plusDays(-1L)
                f.updateDate()
            }
            6 -> {
                val a = target as ProfileFragment
                a.startActivity(Intent(a.requireContext(), SubscriptionsActivity::class.java))
            }
            7 -> {
                val activity = target as ChangeLanguageActivity
                // On first open, the chosen language is always saved and onboarding starts. Later,
                // the language is saved only if it differs from the stored one. MainActivity then
                // comes forward with FLAG_ACTIVITY_CLEAR_TOP, which removes the activities above
                // it.
                if (AppPreferences.isFirstOpen(activity)) {
                    val language = activity.selectedLanguage
                    val editor = AppPreferences.getPrefs(activity).edit()
                    editor.putString("LANGUAGE_APP", language)
                    editor.apply()
                    val startIntent = Intent(activity, OnboardActivity::class.java)
                    activity.startActivity(startIntent)
                } else {
                    if ((activity.selectedLanguage != AppPreferences.getLanguage(activity))) {
                        val language = activity.selectedLanguage
                        val editor = AppPreferences.getPrefs(activity).edit()
                        editor.putString("LANGUAGE_APP", language)
                        editor.apply()
                        activity.setResult(1122, null)
                        val backMain = Intent(activity, MainActivity::class.java)
                        backMain.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        activity.startActivity(backMain)
                        activity.finish()
                    }
                }
                activity.finish()
            }
            8 -> {
                val f = target as CreateChallengeActivity
                // Non-numeric text parses to 0 and is rejected like empty text. The form is valid
                // only with a name, a non-zero cycle and a non-zero duration that is not below the
                // cycle, so cycle 3 with duration 2 fails.
                var valid = false
                if (f.binding.nameInput.text.toString().isEmpty()) { Toast.makeText(f, f.getString(R.string.name_empty), Toast.LENGTH_SHORT).show(); f.binding.nameInput.requestFocus() }
                else {
                    val duration = f.binding.durationInput.text.toString().toIntOrNull() ?: 0
                    val cycle = f.binding.cycleInput.text.toString().toIntOrNull() ?: 0
                    if (cycle == 0) { f.binding.cycleError.visibility = View.VISIBLE; f.binding.cycleInput.requestFocus(); Toast.makeText(f, f.getString(R.string.cycle_must_be_more_than_0), Toast.LENGTH_SHORT).show() }
                    else if (duration == 0 || duration < cycle) { f.binding.durationInput.requestFocus(); Toast.makeText(f, f.getString(R.string.duration_must_be_more_than_cycle), Toast.LENGTH_SHORT).show() }
                    else valid = true
                }
                if (valid) {
                    ViewUtils.hideKeyboard(f)
                    val challenges = mutableListOf<ChallengeDays>()
                    // After validation both fields parse to non-zero numbers, so these fallbacks
                    // of 1 are not reached on this path.
                    val cycle = f.binding.cycleInput.text.toString().toIntOrNull() ?: 1
                    val duration = f.binding.durationInput.text.toString().toIntOrNull() ?: 1
                    // Builds one ChallengeDays for each day from 1 to duration, in day order.
                    for (i in 1..duration) {
                        val cur = ChallengeDays(i)
                        val ts = mutableListOf<TaskInChallenge>()
                        // Day of the repeating cycle, counted from 1 to cycle
                        val day: Int = (i % cycle).let { if (it == 0) cycle else it }
                        // Takes the template items for the current cycle day whose type is above
                        // 1. With cycle 3 and duration 7, days map to 1,2,3,1,2,3,1, so each day's
                        // templates repeat every cycle. dayNo records the absolute day, and taskNo
                        // records the position among that day's filtered items.
                        CreateChallengeActivity.items.filter { it.day == day && it.type > 1 }.forEachIndexed { idx, it ->
                            val t = TaskInChallenge(it.name, "", it.icon, it.color, 0, 1, 0L)
                            t.dayNo = i
                            t.taskNo = idx
                            ts.add(t)
                        }
                        cur.tasks = ts.toMutableList()
                        challenges.add(cur)
                    }
                    // runBlocking runs SaveChallengeTask as its block and holds the click thread
                    // until that block returns.
                    runBlocking(block = SaveChallengeTask(f, challenges, null))
                }
            }
            9 -> (target as CreateNewTaskChallengeActivity).onBackPressed()
            10 -> {
                val f = target as AvatarPickerFragment
                // Records this avatar as the selection and enables the status control with a fixed
                // background tint, so choosing an avatar makes that control usable.
                f.selectedAvatar = R.drawable.ava_profile_1
                f.binding.iconA.setImageResource(R.drawable.ava_profile_1)
                f.binding.statusText.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#54BA8F"))
                f.binding.statusText.isEnabled = true
            }
            11 -> {
                val f = target as NoteDialog
                (f.binding!! as DetailBinding).edtNote.apply {
                    // Hides the soft keyboard through the note field's window token before the
                    // dialog closes, so the keyboard does not stay open.
                    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(this.windowToken, 0)
                }
                f.closeScreen()
            }
            // This button always selects mood value 1.
            12 -> (target as TodayMoodActivity).selectMood(1)
            13 -> (target as androidx.appcompat.app.AlertDialog).dismiss()
            14 -> (target as DeviceAuthDialog).d()
            else -> com.vungle.ads.o0_2.e(target as com.vungle.ads.o0_2, view)
        }
    }

}
