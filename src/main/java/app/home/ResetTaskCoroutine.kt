package app.home

import app.habit.model.TaskItem
import kotlinx.coroutines.CoroutineScope

/** Ends the task's pause (the row's play button) and saves it. */
class ResetTaskCoroutine(private val fragment: HomeFragment, private val task: TaskItem) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both fields are cleared before saving, so the stored task and the day's entry lose the
        // pause together.
        task.pause = 0
        task.pauseDate = null
        updateSettings(fragment, task)
    }
}
