package app.habit.state

import com.zalnovex.habittrackingandroid.data.model.HabitCollection

/**
 * CollectionViewModel's state (also named CollectionsState). Loaded is a Success, Editing an
 * EditCollection and Idle a CreateCollection, so screens waiting for either name see it.
 */
sealed class CollectionState {
    open class CreateCollection : CollectionState()

    object Idle : CreateCollection()

    /**
     * Empty is not a Success, so a Success branch never sees it.
     */
    object Empty : CollectionState()

    object Loading : CollectionState()

    open class Success(val data: List<HabitCollection>) : CollectionState()

    /**
     * Loaded passes its list up as Success.data, so data and collections are the same list.
     */
    class Loaded(val collections: List<HabitCollection>) : Success(collections)

    class Failed(val error: String?) : CollectionState()

    class Saved(val isSave: Boolean) : CollectionState()

    open class EditCollection(val info: HabitCollection) : CollectionState()

    class Editing(collection: HabitCollection) : EditCollection(collection)
}
