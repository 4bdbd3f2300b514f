package app.habit.viewmodel

import app.habit.model.TaskItem
import kotlinx.coroutines.flow.FlowCollector

class HomeMyChallengeRoutine(
    private val viewModel: HomeViewModel,
) {
    suspend fun run() {
        viewModel.taskRepository.getMyChallenge().collect(MyChallengeCollector(viewModel))
    }

    /**
     * Each emission replaces daysState with a fresh mutable copy of the list, including empty
     * lists.
     */
    class MyChallengeCollector(
        private val viewModel: HomeViewModel,
    ) : FlowCollector<List<TaskItem>> {
        override suspend fun emit(value: List<TaskItem>) {
            viewModel.daysState.value = value.toMutableList()
        }
    }
}
