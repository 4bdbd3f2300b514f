/*
 * Runs one of several click actions on a screen object given at construction, chosen by switchId.
 * Each branch casts target to the type it expects, so pairing an id with the wrong object throws
 * ClassCastException. The branches cancel a dialog, pick a mood, hide the keyboard and close a
 * note dialog, choose an avatar, go back, set a language, step a date forward, reveal an input
 * row, or turn on collection filtering. Any unmatched id passes the target and the view to
 * NativeAd.handleClick.
 */
package app.home

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ui.binding.DetailBinding
import app.runnable.FocusRequestRunnable
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.thanhlv.ui.AvatarPickerFragment
import com.zalnovex.habittrackingandroid.thanhlv.ui.NoteDialog
import com.zalnovex.habittrackingandroid.thanhlv.ui.ChangeLanguageActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.CreateChallengeActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.TodayMoodActivity
import com.facebook.internal.WebDialog
import com.vungle.ads.NativeAd
import habittracker.calendar.CollectionFilter

// switchId selects which click action is run on the target.
class MoodBadClickListener(val target: Any, val switchId: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (switchId) {
            8 -> {
                val dialog = target as WebDialog
                dialog.cancel()
            }
            7 ->{
                val mood = target as TodayMoodActivity
                mood.selectMood(2)
            }
            6 -> {
                val dialog = target as NoteDialog
                val binding = dialog.binding as DetailBinding

                // The keyboard is hidden with the input field's window token before the dialog
                // closes; flag 0 adds no extra hide options.
                binding.inputField.let { editText ->
                    val imm =
                        editText.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                                as InputMethodManager
                    imm.hideSoftInputFromWindow(editText.windowToken, 0)
                }
                dialog.closeScreen()
            }
            5 -> {
                val fragment = target as AvatarPickerFragment

                // Records the chosen avatar and shows it, then gives statusText a fixed tint and
                // enables it.
                fragment.selectedAvatar = R.drawable.ava_profile_2
                fragment.binding.iconA.setImageResource(R.drawable.ava_profile_2)
                val myColor="#54BA8F"
                val colorSelect = ColorStateList.valueOf(Color.parseColor(myColor))
                fragment.binding.statusText.backgroundTintList = colorSelect
                fragment.binding.statusText.isEnabled = true
            }
            4 -> {
                val activity = target as CreateChallengeActivity
                activity.onBackPressed()
            }
            3 -> {
                val activity = target as ChangeLanguageActivity
                activity.selectedLanguage = "fr"
                activity.updateLanguageSelection()
            }
            2 -> {
                val fragment = target as DateNavFragment
                // addDays returns a value that replaces selectedDate, so the 10th becomes the
                // 11th, and updateDisplay then redraws from it.
                fragment.selectedDate = fragment.selectedDate.addDays(1)
                fragment.updateDisplay()
            }
            1 -> {
                val fragment = target as CreateNewHabitFragment
                fragment.binding.addRow.endInput.visibility = View.VISIBLE
                fragment.binding.addRow.edtAdd.requestFocus()
                // post queues the runnable on the view's message queue, so it runs after this
                // click has been handled, as a second focus step after the direct requestFocus.
                fragment.binding.addRow.edtAdd.post(
                    FocusRequestRunnable(4, fragment.binding.addRow.edtAdd, fragment)
                )
            }
            0 -> {
                val dialog = target as CollectionFragment
                dialog.setCollectionMode(true)
                // Filtering runs only when collectionAdapter is non-null, and it uses the search
                // view's current query after collection mode is on.
                dialog.collectionAdapter?.let {
                    CollectionFilter(it).filter(dialog.binding.searchView.query)
                }
            }
            else -> NativeAd.handleClick(target as NativeAd, v)
        }
    }
}
