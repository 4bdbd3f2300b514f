package app.home

import app.habit.intent.UpdateTaskIntent
import app.habit.model.TaskItem

/** Hands a copy of the suggested habit to the new-habit form, as DetailItemClickCoroutine does. */
class CollectionTaskClickAction(private val fragment: CollectionFragment, private val task: TaskItem) {
    suspend fun run() {
        // A copy is sent, so edits on the form leave the listed suggestion unchanged.
        fragment.viewModel.refreshChannel.send(UpdateTaskIntent(task.copy()))
    }
}
