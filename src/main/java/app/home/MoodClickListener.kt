/*
 * Routes one click to one of twelve handlers picked by action. Each handler casts target to the
 * screen it expects, so a wrong pairing of action and target fails with a ClassCastException only
 * when clicked. The handlers open the create-habit screen, show bottom sheets, step a month
 * calendar forward and choose English. Others finish the new-task screen with a JSON result, pick
 * an avatar or mood, hide the keyboard, and clear or unmask text fields. No branch shares state
 * with another, and each ends with its own return.
 */
package app.home

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.presentation.ui.activity.NewHabitActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.ChangeLanguageActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.CreateChallengeActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.CreateNewTaskChallengeActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.MoodActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.TodayMoodActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.AvatarPickerFragment
import com.zalnovex.habittrackingandroid.thanhlv.ui.NoteDialog
import app.home.BottomsheetNewHabitFragment
import com.google.gson.Gson
import java.util.Calendar
import app.firebase.AnalyticsTracker
import app.ui.binding.DetailBinding
import app.ui.binding.HabitSettingsBinding

/**
 * Click handler shared by several screens; [action] selects which handler runs on [target].
 */
class MoodClickListener(val target: Any, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val owner = target
        when (action) {
            0 -> run {
                val fragment = owner as CollectionFragment
                val context = fragment.requireContext()
                // The shared tracker is created the first time a click reaches this branch with no
                // instance set, and later clicks reuse it.
                if (AnalyticsTracker.instance == null) {
                    AnalyticsTracker.instance = AnalyticsTracker(context)
                }
                // The non-null assertion relies on the assignment just above when the instance was
                // missing.
                AnalyticsTracker.instance!!.logEvent("android_click_create_new_habit")
                val activity = fragment.requireActivity() as NewHabitActivity
                val createHabitFragment = activity.createHabitFragment
                // The fragment is replaced in only when it is not already added, so a repeated tap
                // while it is showing does nothing.
                if (!createHabitFragment.isAdded) {
                    // The mode is set before the fragment is shown.
                    createHabitFragment.mode = CreateNewHabitFragment.Mode.NEWTASK
                    activity.replaceFragment(createHabitFragment, "CreateNewHabitFragment")
                    return
                }
                return
            }
            1 -> run {
                val fragment = owner as CreateNewHabitFragment
                (fragment.binding as HabitSettingsBinding).inputs.titleField.visibility = View.VISIBLE
                val sheet = fragment.bottomSheet
                // The same sheet instance is kept on the fragment and reused, so its mode and
                // title are set again before every show.
                sheet.mode = 1
                sheet.title = fragment.title
                sheet.show(fragment.childFragmentManager, sheet.tag)
                return
            }
            2 -> run {
                val fragment = owner as MonthCalendarFragment
                // Calendar.add carries into the year, so adding one month to December gives
                // January of the next year. The refresh then redraws the calendar for the new
                // month.
                fragment.selectedDate.add(Calendar.MONTH, 1)
                fragment.refreshCalendar()
                return
            }
            3 -> run {
                val changeLanguageActivity = owner as ChangeLanguageActivity
                // The language must be stored before updateLanguageSelection is called.
                changeLanguageActivity.selectedLanguage = "en"
                changeLanguageActivity.updateLanguageSelection()
                return
            }
            4 -> run {
                val createChallengeActivity = owner as CreateChallengeActivity
                // Each click builds a fresh sheet whose listener wraps the activity.
                BottomsheetNewHabitFragment().also {
                    // fails early if the binding is not initialized yet
                    createChallengeActivity.binding
                    it.listener = CreateChallengeActivity.Callback(createChallengeActivity)
                    it.show(createChallengeActivity.supportFragmentManager, "")
                }
                return
            }
            5 -> run {
                val createNewTaskChallengeActivity = owner as CreateNewTaskChallengeActivity
                // The keyboard is hidden first. A new View stands in when nothing has focus, so
                // the call still gets a window token argument.
                val systemService = createNewTaskChallengeActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val currentFocus = createNewTaskChallengeActivity.currentFocus
                systemService.hideSoftInputFromWindow((currentFocus ?: View(createNewTaskChallengeActivity)).windowToken, 0)
                // applyChanges runs before the name and icon are copied onto the task, so those
                // two values are written after it.
                createNewTaskChallengeActivity.applyChanges()
                val task = createNewTaskChallengeActivity.task
                // When task is null, both copies are skipped and Gson writes the JSON literal null
                // into the extra.
                if (task != null) {
                    task.name = createNewTaskChallengeActivity.binding.nameField.text.toString()
                }
                val currentTask = createNewTaskChallengeActivity.task
                if (currentTask != null) {
                    currentTask.icon = createNewTaskChallengeActivity.icon
                }
                val intent = Intent(createNewTaskChallengeActivity, CreateChallengeActivity::class.java)
                intent.putExtra("data_new_task_result", Gson().toJson(createNewTaskChallengeActivity.task))
                // The result code tells the caller which case occurred: 999 when result is set,
                // 868 otherwise. The intent carries the same serialized task in both cases.
                if (createNewTaskChallengeActivity.result != null) {
                    createNewTaskChallengeActivity.setResult(999, intent)
                } else {
                    createNewTaskChallengeActivity.setResult(868, intent)
                }
                createNewTaskChallengeActivity.finish()
                return
            }
            6 -> run {
                val moodActivity = owner as MoodActivity
                // The button reuses the activity's normal back handling.
                moodActivity.onBackPressed()
                return
            }
            7 -> run {
                val avatarPicker = owner as AvatarPickerFragment
                // Avatar 4 is stored as a drawable id and shown, and the confirm button is tinted
                // and enabled once a choice has been made.
                avatarPicker.selectedAvatar = R.drawable.ava_profile_4
                val avatarBinding = avatarPicker.binding
                avatarBinding.avatar.setImageResource(R.drawable.ava_profile_4)
                val tintBinding = avatarPicker.binding
                tintBinding.confirm.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#54BA8F")))
                val confirmBinding = avatarPicker.binding
                confirmBinding.confirm.setEnabled(true)
                return
            }
            8 -> run {
                val screen = owner as NoteDialog
                // The non-null assertion throws if the dialog's binding is already null.
                val screenBinding = screen.binding!!
                val edtNote = (screenBinding as DetailBinding).edtNote
                val systemService = edtNote.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                (systemService as InputMethodManager).hideSoftInputFromWindow(edtNote.windowToken, 0)
                return
            }
            9 -> run {
                val todayMoodActivity = owner as TodayMoodActivity
                // The same screen uses mood 4 here, while the neutral listener selects 3.
                todayMoodActivity.selectMood(4)
                return
            }
            10 -> run {
                val delegate = owner as com.google.android.material.textfield.f_2
                val editText = delegate.i
                // When i is null, the click has no effect.
                if (editText != null) {
                    editText.text?.clear()
                    delegate.q()
                    return
                }
                return
            }
            else -> run {
                // Clicking flips f between masked and plain text. It applies the password
                // transformation when f currently has none (or another), and removes it when it is
                // already masked.
                val delegate = owner as com.google.android.material.textfield.w_2
                val passwordField = delegate.f
                if (passwordField != null) {
                    // The cursor end is read before the transformation changes and restored
                    // afterwards, so it stays where it was. For example, a cursor at 5 goes back
                    // to 5, while a value of -1 (no selection) skips the restore.
                    val selectionEnd = passwordField.selectionEnd
                    val currentField = delegate.f
                    if (currentField == null || currentField.transformationMethod !is PasswordTransformationMethod) {
                        delegate.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    } else {
                        delegate.f.transformationMethod = null
                    }
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd)
                    }
                    delegate.q()
                    return
                }
                return
            }
        }
    }
}
