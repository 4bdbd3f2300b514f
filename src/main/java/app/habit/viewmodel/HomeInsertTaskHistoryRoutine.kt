/*
 * Inserts one task history entry through the home view model's repository.
 */
package app.habit.viewmodel

import app.habit.model.TaskHistoryEntry

class HomeInsertTaskHistoryRoutine(
    private val viewModel: HomeViewModel,
    private val history: TaskHistoryEntry,
) {
    suspend fun run() {
        viewModel.taskRepository.insertTaskHistory(history)
    }
}
