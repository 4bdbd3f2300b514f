/*
 * Inserts the given collection through the view model's repository, then suspends half a second
 * before run returns.
 */
package app.habit.viewmodel

import com.zalnovex.habittrackingandroid.data.model.HabitCollection
import kotlinx.coroutines.delay

class CreateCollectionRoutine(
    private val collection: HabitCollection,
    private val viewModel: CollectionViewModel,
) {
    suspend fun run() {
        viewModel.taskRepository.insertCollection(collection)
        delay(500)
    }
}
