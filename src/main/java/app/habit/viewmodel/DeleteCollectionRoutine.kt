/*
 * Deletes the given collection through the view model's repository, then suspends 500 ms before
 * run returns to its caller.
 */
package app.habit.viewmodel

import com.zalnovex.habittrackingandroid.data.model.HabitCollection
import kotlinx.coroutines.delay

class DeleteCollectionRoutine(
    private val collection: HabitCollection,
    private val viewModel: CollectionViewModel,
) {
    suspend fun run() {
        viewModel.taskRepository.deleteCollection(collection)
        delay(500)
    }
}
