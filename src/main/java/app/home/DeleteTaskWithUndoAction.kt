package app.home

import androidx.lifecycle.lifecycleScope
import app.habit.intent.HomeIntent
import app.habit.model.TaskItem
import com.google.android.material.snackbar.Snackbar
import com.zalnovex.habittracker.habitplanner.R
import kotlinx.coroutines.launch

/**
 * "Delete all" of the delete dialog: the task leaves the list and the database; Undo stores it
 * again (TaskDeletedIntent 1).
 */
class DeleteTaskWithUndoAction(private val fragment: HomeFragment, position: Int, private val task: TaskItem) : () -> Unit {
    override fun invoke() {
        // The row goes from the shown list at once; the database delete follows in the background.
        fragment.tasks.removeAll(HabitIdMatcher(task))
        fragment.refreshTasks(fragment.tasks)
        fragment.lifecycleScope.launch { DeleteTaskCoroutine(fragment, task)() }
        Snackbar.make(fragment.requireView(), R.string.delete_success, Snackbar.LENGTH_LONG)
            .setAction(R.string.undo) {
                // Launched because send may suspend and the click handler cannot; Undo only sends
                // the task back.
                fragment.lifecycleScope.launch { fragment.viewModel.refreshChannel.send(HomeIntent.TaskDeletedIntent(1, task)) }
            }
            .show()
    }
}
