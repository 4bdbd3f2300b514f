/*
 * Callback that writes a picked integer into a TaskItem's pause fields, saves the item in a
 * coroutine, and shows a success toast.
 */
package app.home

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.habit.model.TaskItem
import com.zalnovex.habittracker.habitplanner.R
import kotlinx.coroutines.launch

class ValueSelectedHandler(val settings: TaskItem, val fragment: HomeFragment) :
    Function1<Int, Unit> {
    override fun invoke(selectedValue: Int) {
        settings.pause = selectedValue
        settings.pauseDate = HomeFragment.currentValueMode
        // launch returns at once, so the toast appears before updateSettings finishes;
        // lifecycleScope cancels the job if the fragment is destroyed.
        fragment.lifecycleScope.launch {
            updateSettings(fragment, settings)
        }
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.update_success), Toast.LENGTH_SHORT).show()
    }
}
