/*
 * Reads home intents from the view model's refresh channel as a flow and dispatches each by type.
 * Date, task-selection and deletion intents launch separate coroutines in viewModelScope, so
 * collection moves on at once and their work may overlap or finish out of order. collect suspends
 * until the channel closes or the calling coroutine is cancelled.
 */
package app.habit.viewmodel

import app.habit.intent.HomeIntent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class HomeIntentRoutine(
    private val viewModel: HomeViewModel,
) {
    suspend fun run() {
        // receiveAsFlow hands each element to one collector only, so a second collector would
        // split the intents between them.
        viewModel.refreshChannel.receiveAsFlow().collect(HomeIntentCollector(viewModel))
    }

    class HomeIntentCollector(
        private val viewModel: HomeViewModel,
    ) : FlowCollector<HomeIntent> {
        override suspend fun emit(value: HomeIntent) {
            when (value) {
                is HomeIntent.DateSelectedIntent -> {
                    viewModel.viewModelScope.launch {
                        viewModel.fetchTasksByDate(value.date)
                    }
                }
                is HomeIntent.TaskSelectedIntent -> {
                    viewModel.viewModelScope.launch {
                        viewModel.updateTaskAction(value.task)
                    }
                }
                is HomeIntent.TaskDeletedIntent -> {
                    viewModel.viewModelScope.launch {
                        viewModel.deleteTask(value.mode, value.task)
                    }
                }
                is HomeIntent.ClearIntent -> {
                    // Clear and update intents run inline, in arrival order, before the next intent
                    // is taken.
                    viewModel.persistHistory(null)
                }
                is HomeIntent.UpdateHistoryIntent -> {
                    viewModel.updateHistory(value.history)
                }
                // A challenge's tasks are made when it is joined, so Home's request needs nothing.
                is HomeIntent.CreateTaskChallenge -> {}
            }
        }
    }
}
