/*
 * Ends a habit by stamping an applied end date of yesterday on it, removing every entry with its
 * id from the home list, repositioning the ad placeholder and refreshing the adapter. It then
 * shows a success toast and launches two persistence calls: updateTaskAction in the fragment's
 * lifecycle scope and deleteTaskInHistory in the view model's scope.
 */
package app.home

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.habit.viewmodel.deleteTaskInHistory
import app.habit.viewmodel.updateTaskAction
import app.habit.model.TaskItem
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.data.model.EndDate
import java.util.Calendar
import kotlinx.coroutines.launch

class ApplyEndDateAction(
    private val habit: TaskItem,
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        val calendar = Calendar.getInstance()
        // One day back from now, keeping the current time of day, so the end date falls before
        // today.
        calendar.add(Calendar.DATE, -1)
        habit.endDate = EndDate(isApply = true, endDate = calendar.timeInMillis)

        fragment.tasks.removeIf(HabitIdMatcher(habit))

        // The item with id -2 is the ad placeholder, kept at index 1. -1 means absent and 1 means
        // already placed. Otherwise it is moved back to 1, or dropped when no habit is left.
        val indexOfGoal = fragment.tasks.indexOfFirst { it.id == -2L }
        // For example, [ad, A, B] has the placeholder at index 0; it becomes [A, B] and then [A,
        // ad, B].
        when (indexOfGoal) {
            -1, 1 -> {}
            else -> {
                fragment.tasks.removeAt(indexOfGoal)
                if (fragment.tasks.isNotEmpty()) fragment.tasks.add(1, TaskItem(-2L, "ads"))
            }
        }

        fragment.adapter?.notifyDataSetChanged()

        Toast.makeText(
            fragment.requireContext(),
            fragment.getString(R.string.delete_success),
            Toast.LENGTH_SHORT
        ).show()
        fragment.lifecycleScope.launch {
            fragment.viewModel.updateTaskAction(habit)
        }
        try {
            fragment.viewModel.viewModelScope.launch {
                fragment.viewModel.deleteTaskInHistory(HomeFragment.key, habit.id)
            }
        } catch (e: Exception) {
        }
    }
}
