package app.habit.viewmodel

import android.util.Log
import app.habit.state.CollectionState as CollectionsState
import com.zalnovex.habittrackingandroid.data.model.HabitCollection
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

suspend fun CollectionViewModel.fetchCollectionsAction() {
    collectionsState.value = CollectionsState.Loading
    try {
        val localCollection = taskRepository.observeCollections()
        val builtInCollections = collectionRepository.getCollections()
        combine(
            localCollection, flowOf(builtInCollections)
        ) { local, builtIn ->
            local.forEach {
                // Local entries are marked editable, which built-in ones are not.
                it.isEdit = true
            }
            val list = arrayListOf<HabitCollection>()
            // Built-in collections come before local ones, and this list is rebuilt on each local
            // emission.
            list.addAll(builtIn + local)
            collectionNames = list.map {
                it.name
            }.toMutableList()
            collectionsState.value = CollectionsState.Loaded(list)
            Log.d("FETCHCOLLECTION", list.toString())
        }.collect()
    } catch (ex: Exception) {
        // Any failure leaves an empty loaded list instead of staying in the loading state.
        collectionsState.value = CollectionsState.Loaded(arrayListOf())
    }
}
