package app.home

import app.habit.model.TaskItem
import kotlinx.coroutines.CoroutineScope

/** A suggested habit picked past the slot gate: it goes into the form, to be added to the routine. */
class HabitSelectedCoroutine(private val fragment: CollectionFragment, private val task: TaskItem) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is unused; the add runs in the caller's coroutine.
        HabitItemClickListener(fragment).onItemAdd(task)
    }
}
