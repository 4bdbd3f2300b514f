/*
 * Runs as a coroutine body that saves an edited task through the collection view model's
 * repository and reports the result through collectionsState. HandleIntentCollector launches it
 * for InsertTask intents.
 */
package app.habit.viewmodel

import android.util.Log
import app.habit.model.TaskItem
import app.habit.state.CollectionState
import app.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

class UpdateTaskCoroutine(private val viewModel: CollectionViewModel, private val task: TaskItem)
    : suspend (CoroutineScope) -> Unit {
    /**
     * On success, publishes Saved(true) and sets HomeFragment.taskSaved. On any exception, publishes
     * only Saved(false).
     */
    override suspend operator fun invoke(p1: CoroutineScope) {
        try {
            viewModel.taskRepository.updateTask(task)
            // The Saved(true) state is published only after updateTask returns without throwing.
            viewModel.collectionsState.value = CollectionState.Saved(
                isSave = true
            )
            // The shared HomeFragment flag is set after the state change, and only on the success
            // path.
            HomeFragment.taskSaved.setValue(true)
        }
        catch (e: Exception) {
            // A null exception message is logged as the text "null".
            Log.d("ERRRR", e.message.toString())
            viewModel.collectionsState.value = CollectionState.Saved(
                isSave = false
            )
        }
    }
}
