/*
 * Turns intents received on the collection view model's refresh channel into state changes and
 * background work. HandleIntentCollector reads the channel as a flow, and its nested
 * HandleIntentEmitter handles each intent in turn. Database-bound work for collections is launched
 * on Dispatchers.IO through viewModelScope, and task work runs on that scope's default dispatcher.
 * Simple results such as loads, failures and dismissals are written straight into
 * collectionsState.
 */
package app.habit.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.habit.intent.CollectionIntent
import app.habit.state.CollectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class HandleIntentCollector(private val viewModel: CollectionViewModel)
    : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        // collect suspends for as long as the channel stays open and the coroutine is active, and
        // it passes intents one at a time to emit. Slow work is launched as a separate job, so
        // emit returns quickly and the next intent is not held up.
        viewModel.refreshChannel.receiveAsFlow().collect(HandleIntentEmitter(viewModel))
    }


    class HandleIntentEmitter(
        private val viewModel: CollectionViewModel,
    ) : FlowCollector<CollectionIntent> {
        override suspend fun emit(value: CollectionIntent) {
            when (value) {
                // The new-habit form opens on the habit handed over here.
                is CollectionIntent.EditTask -> viewModel.editingTask = value.task
                is CollectionIntent.FetchCollections -> {
                    // No dispatcher is given here, so the fetch runs on viewModelScope's default
                    // main dispatcher rather than IO.
                    viewModel.viewModelScope.launch { viewModel.fetchCollectionsAction() } }
                is CollectionIntent.CreateCollection -> {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        CreateCollectionRoutine(value.collection, viewModel).run() } }
                is CollectionIntent.PostCollection -> {
                    // postCollection is called directly inside emit, so it runs before the next
                    // intent is read.
                    viewModel.postCollection(value.collection)
                }
                is CollectionIntent.Dismiss -> {
                    // Dismiss clears any Loaded, Failed or Saved state by going back to Idle.
                    viewModel.collectionsState.value = CollectionState.Idle
                }
                is CollectionIntent.UpdateCollection -> {
                    try {
                        // The coroutine body is passed as a callable object rather than a lambda,
                        // and it runs on IO.
                        viewModel.viewModelScope.launch(Dispatchers.IO,
                            block = UpdateCollectionCoroutine(value.collection, viewModel))
                    }catch (e: Exception){ Log.d("UPDATECOLLECT", e.message.toString())}
                }
                is CollectionIntent.DeleteCollection -> {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        DeleteCollectionRoutine(value.collection, viewModel).run() }
                }
                is CollectionIntent.InsertTask -> {
                    // InsertTask delegates to UpdateTaskCoroutine, which calls updateTask and then
                    // publishes a Saved state.
                    viewModel.viewModelScope.launch(block = UpdateTaskCoroutine(viewModel, value.task))
                }
                is CollectionIntent.LoadSucceeded -> {
                    viewModel.collectionsState.value = CollectionState.Loaded(
                        collections = value.collections
                    )
                }
                is CollectionIntent.LoadFailed -> {
                    viewModel.collectionsState.value = CollectionState.Failed(
                        error = value.error
                    )
                }
                is CollectionIntent.CreateHabitEventFlow -> {
                    // This intent deletes the given task through RemoveTaskCoroutine.
                    viewModel.viewModelScope.launch(block = RemoveTaskCoroutine(viewModel, value.task))
                }
            }
        }

    }
}
