/*
 * Runs as a coroutine body that logs a collection, writes it through the task repository and
 * passes it to postCollection. It then suspends for 500 milliseconds before finishing. Exceptions
 * are not caught here.
 */
package app.habit.viewmodel

import android.util.Log
import com.zalnovex.habittrackingandroid.data.model.HabitCollection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class UpdateCollectionCoroutine(
    private val collection: HabitCollection,
    private val viewModel: CollectionViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        Log.d("UPDATECOLLECT", collection.toString())
        viewModel.taskRepository.updateCollection(collection)
        viewModel.postCollection(collection)
        delay(500)
    }
}
