package app.habit.viewmodel

import app.habit.model.Challenge
import kotlinx.coroutines.flow.FlowCollector

class HomeMyChallengeRoutine(
    private val viewModel: HomeViewModel,
) {
    suspend fun run() {
        viewModel.taskRepository.getMyChallenge().collect(MyChallengeCollector(viewModel))
    }

    /**
     * Each emission replaces challengesState with a fresh mutable copy of the list, including empty
     * lists.
     */
    class MyChallengeCollector(
        private val viewModel: HomeViewModel,
    ) : FlowCollector<List<Challenge>> {
        override suspend fun emit(value: List<Challenge>) {
            viewModel.challengesState.value = value.toMutableList()
        }
    }
}
