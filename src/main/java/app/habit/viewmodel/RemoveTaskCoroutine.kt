/*
 * Runs as a coroutine body that logs the given task, deletes it through the collection view
 * model's task repository, and silently discards any exception thrown during deletion.
 */
package app.habit.viewmodel

import android.util.Log
import app.habit.model.TaskItem
import kotlinx.coroutines.CoroutineScope

class RemoveTaskCoroutine(private val viewModel: CollectionViewModel, private val task: TaskItem) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        try {
            Log.d("UPDATETASK", task.toString())
            viewModel.taskRepository.deleteTask(task)
        } catch (e: Exception) {
        }
    }
}
