package app.home

import app.habit.intent.HomeIntent

/**
 * Sends the create-task-challenge intent to the home view model.
 */
class InitViewCollector(val fragment: HomeFragment) {
    suspend operator fun invoke() {
        // Always sends the shared challengeData, and suspends for as long as emit does.
        fragment.viewModel.intentFlow.emit(HomeIntent.CreateTaskChallenge(HomeFragment.challengeData))
    }
}
