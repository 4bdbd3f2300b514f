/*
 * Collects the repository's history flow for one date and writes into historyState only while the
 * view model's initialized flag is set.
 */
package app.habit.viewmodel

import app.habit.model.TaskHistoryEntry
import kotlinx.coroutines.flow.FlowCollector

class HomeHistoryByDateRoutine(
    private val viewModel: HomeViewModel,
    private val date: Long,
) {
    suspend fun run() {
        viewModel.taskRepository.getHistoryByDate(date).collect(HomeHistoryByDateCollector(viewModel))
    }

    class HomeHistoryByDateCollector(
        private val viewModel: HomeViewModel,
    ) : FlowCollector<TaskHistoryEntry?> {
        override suspend fun emit(value: TaskHistoryEntry?) {
            // Only the first emission after the flag is set reaches the state
            if (viewModel.initialized) {
                viewModel.initialized = false
                // A null emission becomes an entry built from -1, so the state is still replaced
                // and the flag still cleared.
                val history = value ?: TaskHistoryEntry(-1)
                viewModel.historyState.value = history
            }
        }
    }
}
