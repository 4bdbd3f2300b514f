/*
 * Routes one click to one of ten handlers picked by action, casting target to the screen each one
 * expects. Most handlers are small: leave collection mode, commit a typed tag, step a month
 * calendar back, close a screen, show a picker, or choose avatar 3 or mood 3. The longest branch
 * moves a stats fragment's selected time back one week, month or year. It then rewrites the header
 * and refreshes arrows and title for the current mode.
 */
package app.home

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.thanhlv.ui.ChangeLanguageActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.CreateNewTaskChallengeActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.TodayMoodActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.NoteDialog
import com.zalnovex.habittrackingandroid.thanhlv.ui.AvatarPickerFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import app.ui.binding.HabitSettingsBinding
import app.ui.binding.SearchScreenBinding
import app.ui.binding.DetailBinding
import app.challenge.StatsFragment
import app.util.DateUtils

/**
 * Click handler shared by several screens; [action] selects which handler runs on [target].
 */
class MoodNeutralClickListener(val target: Any, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val owner = target
        when (action) {
            0 -> run {
                val fragment = owner as CollectionFragment
                // Collection mode is cleared first, and then the current search query is filtered
                // again. The filter runs only when both the adapter and its filter are non-null.
                fragment.isCollectionMode = false
                fragment.adapter?.filter?.filter((fragment.binding as SearchScreenBinding).searchView.query)
                return
            }
            1 -> run {
                val fragment = owner as CreateNewHabitFragment
                // The keyboard is hidden with the clicked view's token whatever the focus state.
                val systemService = view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                (systemService as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
                val binding = fragment.binding as HabitSettingsBinding
                // The tag logic runs only while the title field has focus. Otherwise the click
                // just hides the keyboard.
                if (binding.inputs.titleField.isFocused) {
                    binding.inputs.titleField.clearFocus()
                    binding.inputs.titleEdit.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#80393E3C"))
                    binding.inputs.clearButton.visibility = View.GONE
                    // Non-empty text is appended as a tag, and the insert position is the new last
                    // index. For example, with 2 tags the third is inserted at position 2.
                    val hasText = binding.inputs.titleField.text?.isNotEmpty()
                    if (hasText != null && hasText) {
                        fragment.tags.add(binding.inputs.titleField.text.toString())
                        fragment.adapter?.notifyItemInserted(fragment.tags.size - 1)
                    }
                    // The field is emptied after the copy, so the next click does not add the same
                    // tag again.
                    binding.inputs.titleField.setText("")
                    // The tag list is shown only while at least one tag exists.
                    if (fragment.tags.isEmpty()) {
                        binding.inputs.tagList.visibility = View.GONE
                        return
                    } else {
                        binding.inputs.tagList.visibility = View.VISIBLE
                        return
                    }
                } else {
                    return
                }
            }
            2 -> run {
                val fragment = owner as MonthCalendarFragment
                // Calendar.add carries into the year, so one month back from January gives
                // December of the previous year.
                fragment.selectedDate.add(Calendar.MONTH, -1)
                fragment.refreshCalendar()
                return
            }
            3 -> run {
                val changeLanguageActivity = owner as ChangeLanguageActivity
                changeLanguageActivity.finish()
                return
            }
            4 -> run {
                val createNewTaskChallengeActivity = owner as CreateNewTaskChallengeActivity
                val supportFragmentManager = createNewTaskChallengeActivity.supportFragmentManager
                // The activity's single picker instance is shown again on every click.
                createNewTaskChallengeActivity.pickerDialog.show(supportFragmentManager, "")
                return
            }
            5 -> run {
                val avatarPicker = owner as AvatarPickerFragment
                // Avatar 3 follows the same steps as the other avatar buttons: store the id, show
                // it, then tint and enable confirm.
                avatarPicker.selectedAvatar = R.drawable.ava_profile_3
                val avatarBinding = avatarPicker.binding
                avatarBinding.avatar.setImageResource(R.drawable.ava_profile_3)
                val tintBinding = avatarPicker.binding
                tintBinding.confirm.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#54BA8F")))
                val confirmBinding = avatarPicker.binding
                confirmBinding.confirm.setEnabled(true)
                return
            }
            6 -> run {
                val screen = owner as NoteDialog
                // The non-null assertion throws if the dialog's binding is already null.
                val screenBinding = screen.binding!!
                val edtNote = (screenBinding as DetailBinding).edtNote
                val systemService = edtNote.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                (systemService as InputMethodManager).hideSoftInputFromWindow(edtNote.windowToken, 0)
                return
            }
            7 -> run {
                val statsFragment = owner as StatsFragment
                // Modes other than 1, 2 and 3 leave the time unchanged, but the arrow and title
                // updates below still run.
                when (statsFragment.mode) {
                    1 -> {
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = statsFragment.selectedTime
                        // days to the next Monday (Sunday ends the week), then back two weeks
                        var offset = 1
                        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. For Wednesday (4) the
                        // offset is 9 - 4 = 5, reaching the next Monday, and minus 14 this gives
                        // the previous week's Monday. Sunday gives +1 - 14 = -13, which is the
                        // same Monday.
                        if (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                            offset = 9 - calendar.get(Calendar.DAY_OF_WEEK)
                        }
                        // A lenient Calendar accepts a day of year below 1 and rolls it into the
                        // previous year. For example, day 3 + 5 - 14 = -6 becomes a late-December
                        // day, and the time of day is kept.
                        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + offset - 14)
                        statsFragment.selectedTime = calendar.timeInMillis
                        statsFragment.binding.title.text = DateUtils.formatWeekRange(statsFragment.selectedTime)
                        statsFragment.binding.subtitle.text = DateUtils.formatYear(statsFragment.selectedTime)
                        statsFragment.binding.subtitle.visibility = View.VISIBLE
                    }
                    2 -> {
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = statsFragment.selectedTime
                        // Month -1 from January rolls back to December of the previous year. Both
                        // fields are set without a read in between, so they resolve together, and
                        // March 31 becomes February 1 without overflowing.
                        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1)
                        calendar.set(Calendar.DAY_OF_MONTH, 1)
                        statsFragment.selectedTime = calendar.timeInMillis
                        val titleCalendar = Calendar.getInstance()
                        titleCalendar.timeInMillis = statsFragment.selectedTime
                        // "MMMM" gives the full month name in the default locale.
                        statsFragment.binding.title.text = SimpleDateFormat("MMMM").format(titleCalendar.time)
                        statsFragment.binding.subtitle.text = DateUtils.formatYear(statsFragment.selectedTime)
                        statsFragment.binding.subtitle.visibility = View.VISIBLE
                    }
                    3 -> {
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = statsFragment.selectedTime
                        // Month 0 is January, so the time becomes January 1 of the previous year,
                        // keeping the time of day.
                        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 1)
                        calendar.set(Calendar.MONTH, 0)
                        calendar.set(Calendar.DAY_OF_MONTH, 1)
                        statsFragment.selectedTime = calendar.timeInMillis
                        val titleCalendar = Calendar.getInstance()
                        titleCalendar.timeInMillis = statsFragment.selectedTime
                        statsFragment.binding.title.text = SimpleDateFormat("yyyy").format(titleCalendar.time)
                        // In year mode the subtitle is hidden, because the title already shows the
                        // year.
                        statsFragment.binding.subtitle.visibility = View.GONE
                    }
                }
                // Both updates run after the switch for every mode, using the time just stored.
                statsFragment.updateArrowsForMode(statsFragment.mode, statsFragment.selectedTime)
                statsFragment.updateTitleForMode(statsFragment.mode, statsFragment.selectedTime)
                return
            }
            8 -> run {
                val todayMoodActivity = owner as TodayMoodActivity
                // The same screen uses mood 3 here, while the other listener selects 4.
                todayMoodActivity.selectMood(3)
                return
            }
            else -> {
                // Any unmatched action treats target as an AlertDialog and closes it.
                val dialog = owner as androidx.appcompat.app.AlertDialog
                dialog.dismiss()
                return
            }
        }
    }
}
