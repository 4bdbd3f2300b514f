/*
 * Removes one task from each history entry of a key that lists it, and saves each changed entry
 * through the view model.
 */
package app.habit.viewmodel

import app.habit.model.TaskHistoryEntry
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.take

/**
 * Scans the current entries once; the collection ends after the first emission.
 */
suspend fun HomeViewModel.deleteTaskInHistory(key: Long, taskId: Long) {
    taskRepository.observeHistoryById(key).take(1)
        .collect(DeleteTaskInHistoryCollector(this, taskId))
}

internal class DeleteTaskInHistoryCollector(
    private val viewModel: HomeViewModel,
    private val taskId: Long,
) : FlowCollector<List<TaskHistoryEntry>> {
    override suspend fun emit(value: List<TaskHistoryEntry>) {
        for (entry in value) {
            // Only the first matching record in each entry is removed.
            val index = entry.tasksInDay.indexOfFirst { it.taskId == taskId }
            if (index != -1) {
                // Entries without the task are neither copied nor saved.
                entry.tasksInDay = entry.tasksInDay.toMutableList().also { it.removeAt(index = index) }
                viewModel.updateHistory(entry)
            }
        }
    }
}
