/*
 * Saves one edited task back into the collection that holds it. The collection is looked up by the
 * task's collectionName, and the task replaces the entry at its position. The updated collection
 * is then written through the repository and posted to the view model.
 */
package app.habit.viewmodel

import app.habit.model.TaskItem
import com.zalnovex.habittrackingandroid.data.model.HabitCollection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class UpdateTaskCollectionCoroutine(private val viewModel: CollectionViewModel, private val task: TaskItem) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        // Tasks without a collection name are skipped entirely, so nothing is fetched or written.
        val collectionName = task.collectionName ?: return

        // The async result is awaited at once, so the lookup runs in sequence within the caller's
        // scope.
        val collection = p1.async(block = FetchCollectionCoroutine(viewModel, collectionName)).await()
        if (collection != null){
            val updatedTasks = collection.task?.toMutableList()
            // With three tasks, position 2 replaces the last entry, while position 5 or -1 leaves
            // the list as it was. The collection is still written and posted either way.
            if (updatedTasks != null && task.position in updatedTasks.indices) {
                updatedTasks[task.position] = task
            }
            // If the collection had no task list, updatedTasks is null and the copy keeps a null
            // task list.
            val updatedCollection = collection.copy(task = updatedTasks)
            viewModel.taskRepository.updateCollection(updatedCollection)
            viewModel.postCollection(collection = updatedCollection)
        }
    }

    /**
     * Looks up a collection by name through the repository and returns null when none comes back.
     */
    private class FetchCollectionCoroutine(
        private val viewModel: CollectionViewModel,
        private val collectionName: String
    ) : suspend (CoroutineScope) -> HabitCollection? {
        override suspend operator fun invoke(p1: CoroutineScope): HabitCollection? {
            return viewModel.taskRepository.getCollectionByName(collectionName)
        }
    }
}
