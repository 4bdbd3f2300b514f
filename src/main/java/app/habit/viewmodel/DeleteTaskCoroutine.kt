/*
 * Runs as a coroutine body that deletes the given task through the detail view model's repository
 * when mode is 0, reinserts it when mode is 1, and swallows any exception.
 */
package app.habit.viewmodel

import app.habit.model.TaskItem
import kotlinx.coroutines.CoroutineScope

class DeleteTaskCoroutine(private val mode: Int, private val viewModel: DetailTaskViewModel, private val task: TaskItem)
    : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        try {
            if (mode == 0)
                viewModel.repository.deleteTask(task)
            else if (mode == 1)
                viewModel.repository.insertTask(task)
        }
        catch (_: Exception){}
    }
}
