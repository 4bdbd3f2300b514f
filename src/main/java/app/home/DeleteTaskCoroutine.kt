/*
 * Sends a TaskDeletedIntent for the given habit into the home view model's channel; suspends until
 * the channel accepts it.
 */
package app.home

import app.habit.model.TaskItem
import app.habit.intent.HomeIntent

class DeleteTaskCoroutine(private val fragment: HomeFragment, private val task: TaskItem) {
    suspend operator fun invoke() {
        fragment.viewModel.refreshChannel.send(HomeIntent.TaskDeletedIntent(0, task))
    }
}
