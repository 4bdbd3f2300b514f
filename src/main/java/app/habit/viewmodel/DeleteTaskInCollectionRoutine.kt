/*
 * Removes a task from the collection named by its label: run awaits the nested lookup, drops the
 * task from a copy of the task list, then saves and posts that copy. A null label or missing
 * collection does nothing.
 */
package app.habit.viewmodel

import app.habit.model.TaskItem
import com.zalnovex.habittrackingandroid.data.model.HabitCollection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class DeleteTaskInCollectionRoutine(
    private val viewModel: CollectionViewModel,
    private val task: TaskItem,
) {
    suspend fun run(scope: CoroutineScope) {
        val label = task.label ?: return
        val deferred = scope.async { CollectionTaskLoadRoutine(viewModel, label).run() }
        val collection = deferred.await()
        if (collection != null) {
            val updatedTasks = collection.task?.toMutableList()
            // remove drops only the first element equal to task; a null task list stays null in
            // the copy.
            updatedTasks?.remove(task)
            val updatedCollection = collection.copy(task = updatedTasks)
            viewModel.taskRepository.updateCollection(updatedCollection)
            viewModel.postCollection(updatedCollection)
        }
    }

    class CollectionTaskLoadRoutine(
        private val viewModel: CollectionViewModel,
        private val label: String,
    ) {
        suspend fun run(): HabitCollection? {
            return viewModel.taskRepository.getCollectionByName(label)
        }
    }
}
