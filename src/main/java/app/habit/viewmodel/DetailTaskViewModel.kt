package app.habit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.habit.model.TaskHistoryEntry
import app.util.DateUtils
import com.zalnovex.habittrackingandroid.data.model.DataTaskHistory
import event.DetailTaskEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import repository.DatabaseRepository
import java.util.Calendar

/**
 * Backs the task detail screen: its events, the whole day history, and the days of the shown
 * task collected from it.
 */
class DetailTaskViewModel(
    val repository: DatabaseRepository,
) : ViewModel() {
    /**
     * Capacity is unlimited, so send never suspends; events wait until the loop below takes them
     * one at a time.
     */
    val eventChannel = Channel<DetailTaskEvent>(Channel.UNLIMITED)

    val taskHistories: Flow<List<TaskHistoryEntry>> = repository.observeEntries()

    val collectedHistory = ArrayList<DataTaskHistory>()

    /** The day the screen was opened for, with the screen's changes to its tasks. */
    var currentHistory: TaskHistoryEntry? = null

    /** The first day of the month the task's calendar shows. */
    val month = MutableStateFlow(DateUtils.startOfMonth(System.currentTimeMillis()))

    init {
        viewModelScope.launch {
            // Events are handled in order, so a slow saveEntry delays the page changes queued
            // after it.
            for (event in eventChannel) when (event) {
                // A task's progress changed in the opened day: the day's progress is the share of
                // its tasks that are not paused and are done, and the day is stored.
                is DetailTaskEvent.Submit -> currentHistory?.let { entry ->
                    val counted = entry.tasksInDay.filter { !it.isPaused }
                    // Example: 4 tasks, 1 of them paused, and 2 of the other 3 at 100 give
                    // percentOf(2, 3); with every task paused both arguments are 0.
                    entry.progressDay = DateUtils.percentOf(counted.count { it.progress >= 100 }, counted.size)
                    repository.saveEntry(entry)
                }
                // Page 0 is the month before the shown one, page 1 the month after.
                is DetailTaskEvent.SelectPage -> month.value = Calendar.getInstance().apply {
                    timeInMillis = month.value
                    // Any page other than 0 moves one month forward.
                    add(Calendar.MONTH, if (event.desiredPage == 0) -1 else 1)
                }.timeInMillis
            }
        }
    }
}
