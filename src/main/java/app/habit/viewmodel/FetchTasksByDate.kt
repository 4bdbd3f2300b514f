/*
 * Keeps the view model's task list set to the tasks due on one date, and publishes an empty or
 * success UI state on every repository emission.
 */
package app.habit.viewmodel

import app.habit.model.TaskItem
import app.habit.state.HomeUiState as UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun HomeViewModel.fetchTasksByDate(date: Long) {
    // collect suspends here for as long as observeAll keeps emitting.
    tasks.clear()
    taskRepository.observeAll().collect(FetchTasksByDateCollector(date, this))
}

internal class FetchTasksByDateCollector(
    private val date: Long,
    private val viewModel: HomeViewModel,
) : FlowCollector<List<TaskItem>> {
    override suspend fun emit(value: List<TaskItem>) {
        try {
            val filteredTasks = value.filter { it.isTaskDueOn(targetTime = date) }
            println("jdoe fetchTasksByDate ---- $date /// $filteredTasks")
            // Each emission replaces the list instead of appending to it.
            viewModel.tasks = ArrayList<TaskItem>(filteredTasks)
            if (viewModel.tasks.isEmpty()) {
                viewModel.uiState.value = UiState.UiStateEmpty
            } else {
                viewModel.uiState.value = UiState.UiStateSuccess(data = viewModel.tasks)
            }
        } catch (e: Exception) {
            // A failure yields a success state with an empty list, not UiStateEmpty.
            viewModel.uiState.value = UiState.UiStateSuccess(data = ArrayList<TaskItem>())
        }
    }
}
