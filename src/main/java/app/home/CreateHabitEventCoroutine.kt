package app.home

import kotlinx.coroutines.CoroutineScope

/** The save of an edited habit (EDITTASK): the form's fields are written and the habit stored. */
class CreateHabitEventCoroutine(private val fragment: CreateNewHabitFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // save must come first, so storeTask stores the form's current fields.
        fragment.save()
        fragment.storeTask()
    }
}
