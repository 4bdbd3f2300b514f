/*
 * Mode 0 deletes the task and mode 1 reinserts it; other modes and exceptions do nothing.
 */
package app.habit.viewmodel

import app.habit.model.TaskItem

suspend fun HomeViewModel.deleteTask(mode: Int, task: TaskItem) {
    try {
        when (mode) {
            0 -> taskRepository.deleteTask(task)

            1 -> taskRepository.insertTask(task)
        }
    } catch (e: Exception) {
    }
}
