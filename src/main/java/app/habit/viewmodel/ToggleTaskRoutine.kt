package app.habit.viewmodel

import app.habit.model.TaskItem

suspend fun HomeViewModel.deleteTask(taskId: Int, task: TaskItem) {
    try {
        // 0 deletes the task and 1 inserts it; other values do nothing.
        when (taskId) {
            0 -> taskRepository.deleteTask(task)

            1 -> taskRepository.insertTask(task)
        }
    } catch (e: Exception) {
    }
}
