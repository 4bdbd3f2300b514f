package app.habit.viewmodel

import app.habit.model.TaskItem

/**
 * mode selects the action: 0 deletes the task, 1 inserts it.
 */
class DeleteTaskRoutine(
    private val mode: Int,
    private val viewModel: CollectionViewModel,
    private val task: TaskItem,
) {
    suspend fun run() {
        // Repository exceptions are swallowed, so callers get no failure signal.
        try {
            // Any other value does nothing
            when (mode) {
                0 -> viewModel.taskRepository.deleteTask(task)
                1 -> viewModel.taskRepository.insertTask(task)
            }
        } catch (ignored: Exception) {
        }
    }
}
