/*
 * Saves an edited task through the repository, and any exception is swallowed.
 */
package app.habit.viewmodel

import app.habit.model.TaskItem

suspend fun DetailTaskViewModel.updateTask(task: TaskItem) {
    try {
        repository.updateTask(task)
    } catch (e: Exception) {
    }
}
