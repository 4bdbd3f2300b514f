/*
 * Sends an update intent for a task through the detail fragment's view model channel, passing a
 * copy instead of the clicked item.
 */
package app.home

import app.habit.intent.UpdateTaskIntent
import app.habit.model.TaskItem

internal class DetailItemClickCoroutine(private val fragment: DetailCollectionFragment, private val task: TaskItem) {
    suspend fun run() {
        val viewModel = DetailCollectionFragment.getViewModel(fragment)
        val item = task.copy()
        viewModel.refreshChannel.send(UpdateTaskIntent(item))
    }
}
