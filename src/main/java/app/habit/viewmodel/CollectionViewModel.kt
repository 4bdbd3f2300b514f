/*
 * Holds the state of the collections screen: a flow of collection state, a count of the user's own
 * habits, the task being edited and the known collection names. The init block starts two
 * viewModelScope coroutines. The first runs HandleIntentCollector. The second keeps ownHabitCount
 * in step with the task table on the IO dispatcher. deleteTaskInHistory and deleteTaskInCollection
 * run their work in viewModelScope, and getTags reads tags straight from the database.
 */
package app.habit.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.habit.model.TaskItem
import app.habit.intent.CollectionIntent
import app.habit.state.CollectionState as CollectionsState
import com.zalnovex.habittrackingandroid.data.model.HabitCollection
import com.zalnovex.habittrackingandroid.data.model.Tag
import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import repository.DatabaseRepository
import repository.HabitCollectionSource

class CollectionViewModel(
    val collectionRepository: HabitCollectionSource,
    val taskRepository: DatabaseRepository,
    val context: Context
) : ViewModel() {
    /**
     * With unlimited capacity, sending an intent never suspends the sender.
     */
    val refreshChannel = Channel<CollectionIntent>(Channel.UNLIMITED)

    val collectionsState = MutableStateFlow<CollectionsState>(CollectionsState.Empty)

    /**
     * -1 stands until observeAll first emits, which tells apart "not counted yet" from a real
     * count of zero.
     */
    val ownHabitCount = MutableStateFlow(-1)

    var editingTask: TaskItem = TaskItem()

    var collectionNames: List<String> = arrayListOf()

    init {
        viewModelScope.launch(block = HandleIntentCollector(this))

        viewModelScope.launch(Dispatchers.IO) {
            // Counts the tasks whose challenge name is empty: the user's own habits
            taskRepository.observeAll().collect {
                // For example, tasks with challenge names "", "Run" and "" give a count of 2.
                ownHabitCount.value = it.filter { it.challengeName.isEmpty() }.size
            }
        }
    }

    fun deleteTaskInHistory(idCollection: Long, idTask: Long) {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                val collection = taskRepository.observeHistoryById(idCollection)
                // Only the current entries are scanned; the collection ends after the first emission.
                collection.take(1).collect { it ->
                    it.forEach {
                        // Only the first day with this task id is removed from each entry, so a
                        // second day with the same id would stay.
                        val index = it.days.indexOfFirst { day -> day.taskId == idTask }
                        if (index != -1) {
                            val newListItem = it.days.toMutableList().also { list ->
                                list.removeAt(index)
                            }
                            // Only entries that contained the task are written back; all others
                            // are left untouched.
                            taskRepository.replaceEntries(it.id, newListItem)
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            println("devtwo______delete task in history: ${ex.message}")
        }
    }

    fun deleteTaskInCollection(task: TaskItem) {
        // The routine gets the launched coroutine's scope, so any work it starts is cancelled with
        // the view model.
        viewModelScope.launch { DeleteTaskInCollectionRoutine(this@CollectionViewModel, task).run(this) }
    }

    fun postCollection(collection: HabitCollection) {
        // Replaces whatever state was shown, including Loaded, until the next state is posted.
        collectionsState.value = CollectionsState.Editing(collection)

    }

    suspend fun getTags(): ArrayList<Tag> {
        val dao = AppDatabase.getDatabase(context).getHabitDao()
        // Reversed, so the last row the DAO returns comes first.
        val items = dao.getAllTags().reversed()
        // "No Tag" is always the first item, so an empty tag table still yields a one-item list.
        val tags = arrayListOf<Tag>(Tag("No Tag"))

        items.forEach {
            tags.add(Tag(it.name))
        }
        return tags
    }
}
