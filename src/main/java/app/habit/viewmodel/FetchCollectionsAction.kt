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
        val database = collectionRepository.getCollections()
        combine(
            localCollection, flowOf(database)
        ) { listItem1, listItem2 ->
            listItem1.forEach {
                // Local entries are marked editable, which remote ones are not.
                it.isEdit = true
            }
            val list = arrayListOf<HabitCollection>()
            // Remote collections come before local ones, and this list is rebuilt on each local
            // emission.
            list.addAll(listItem2 + listItem1)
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
