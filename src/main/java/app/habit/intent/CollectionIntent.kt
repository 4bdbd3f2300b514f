package app.habit.intent

import app.habit.model.TaskItem
import com.zalnovex.habittrackingandroid.data.model.HabitCollection

/**
 * What the collection screens ask of CollectionViewModel. AddCollection creates and
 * SaveCollection updates; InsertTask stores an edited habit; CollectionEvent.EditTask and
 * UpdateTaskIntent hand a habit to the new-habit form.
 */
sealed class CollectionIntent {
    object FetchCollections : CollectionIntent()

    open class CreateCollection(val collection: HabitCollection) : CollectionIntent()

    /**
     * AddCollection is a CreateCollection, so a when branch on CreateCollection also catches it
     * unless AddCollection is matched first.
     */
    class AddCollection(collection: HabitCollection) : CreateCollection(collection)

    class PostCollection(val collection: HabitCollection) : CollectionIntent()

    object Dismiss : CollectionIntent()

    open class UpdateCollection(val collection: HabitCollection) : CollectionIntent()

    class SaveCollection(collection: HabitCollection) : UpdateCollection(collection)

    class DeleteCollection(val collection: HabitCollection) : CollectionIntent()

    open class InsertTask(val task: TaskItem) : CollectionIntent()

    open class EditTask(task: TaskItem) : InsertTask(task)

    class LoadSucceeded(val collections: List<HabitCollection>) : CollectionIntent()

    class LoadFailed(val error: String?) : CollectionIntent()

    class CreateHabitEventFlow(val task: TaskItem) : CollectionIntent()
}

/**
 * UpdateTaskIntent is both an EditTask and an InsertTask, so it matches branches for either.
 */
class UpdateTaskIntent(task: TaskItem) : CollectionIntent.EditTask(task)
