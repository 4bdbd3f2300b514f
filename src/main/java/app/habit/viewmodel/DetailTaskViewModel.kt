package app.habit.viewmodel

import androidx.lifecycle.ViewModel
import app.habit.model.TaskHistoryEntry
import com.zalnovex.habittrackingandroid.data.model.DataTaskHistory
import event.DetailTaskEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import repository.DatabaseRepository

/**
 * Backs the task detail screen: its events, the whole day history, and the days of the shown
 * task collected from it.
 */
class DetailTaskViewModel(
    val repository: DatabaseRepository,
) : ViewModel() {
    val eventChannel = Channel<DetailTaskEvent>(Channel.UNLIMITED)

    val taskHistories: Flow<List<TaskHistoryEntry>> = repository.observeEntries()

    val collectedHistory = ArrayList<DataTaskHistory>()
}
