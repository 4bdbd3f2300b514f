package app.habit.viewmodel

import app.habit.model.TaskItem

suspend fun HomeViewModel.updateTaskAction(item: TaskItem) {
    try {
        // Failures are swallowed, so callers get no sign that the update failed.
        taskRepository.updateTask(item)
    } catch (ex: Exception) {

    }
}
