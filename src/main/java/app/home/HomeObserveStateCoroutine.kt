/*
 * Collects the home view model's history state and applies each emitted entry to the home
 * fragment. An id of -2 only refreshes the list. An id of -1 means no entry exists, so one is
 * created and stored when today is shown. Any other id becomes the current entry: it updates
 * today's week progress and copies goal progress onto tasks. It then sends an update intent unless
 * a skip was requested, and redraws the header and list.
 */
package app.home

import app.habit.model.TaskHistoryEntry
import app.habit.intent.HomeIntent
import app.util.DateUtils
import com.zalnovex.habittrackingandroid.data.model.CalendarDate
import com.zalnovex.habittrackingandroid.presentation.ui.activity.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import java.util.Calendar

internal class HomeObserveStateCoroutine(private val homeFragment: HomeFragment) {

    suspend fun observeState() {
        HomeFragment.x
        // collect suspends for as long as the flow emits, so this call returns only when the state
        // flow completes or the scope is cancelled.
        homeFragment.homeViewModel().historyState.collect(HomeStateCollector(homeFragment))
    }

    private class HomeStateCollector(private val fragment: HomeFragment) : FlowCollector<TaskHistoryEntry> {
        override suspend fun emit(value: TaskHistoryEntry) {
            // Tasks with id -2 are dropped before the new state is handled
            fragment.tasks = fragment.tasks.filter { it.id != -2L }.toMutableList()
            when (value.id) {
                -2L -> {
                    fragment.refreshTasks(fragment.tasks)
                }
                -1L -> {
                    // No entry yet: when today is shown, create and store one after a short delay
                    fragment.currentEntry = null
                    // When a day other than today is shown, the list is refreshed without creating
                    // an entry.
                    if (HomeFragment.todayMillis != millisOf(DateUtils.today)) {
                        fragment.refreshTasks(fragment.tasks)
                        return
                    }
                    delay(500L)
                    val entry = TaskHistoryEntry(date = HomeFragment.todayMillis, tasksInDay = HomeFragment.toTasksInDay(fragment.tasks))
                    fragment.currentEntry = entry
                    // The new entry is set as current before it is persisted and the list is
                    // redrawn.
                    fragment.homeViewModel().persistHistory(entry)
                    fragment.refreshTasks(fragment.tasks)
                }
                else -> {
                    fragment.currentEntry = value
                    // Looks up the week item for today; localDate must not be null on any week
                    // item or this throws.
                    val dayProgress = fragment.weekItems.indexOfFirst { millisOf(it.localDate!!) == HomeFragment.todayMillis }
                    if (dayProgress != -1) {
                        var total = 0
                        var done = 0
                        for (task in value.tasksInDay) {
                            // Paused tasks are not counted and progress of 100 or more counts as
                            // done, e.g. 3 unpaused with 2 at 100 gives percentOf(2, 3).
                            if (!task.isPaused) { total++; if (task.progress >= 100) done++ }
                        }
                        fragment.weekItems[dayProgress].progress = DateUtils.percentOf(done, total)
                    }
                    for (task in value.tasksInDay) {
                        val existingTask = fragment.tasks.firstOrNull { it.id == task.taskId } ?: continue
                        // Day tasks whose taskId matches no loaded task are skipped.
                        existingTask.goal?.currentProgress = task.progressGoal
                    }
                    // skipNextRefresh suppresses one update intent and ad, and is cleared here so
                    // later emissions send again.
                    if (!HomeFragment.skipNextRefresh) {
                        fragment.homeViewModel().refreshChannel.send(HomeIntent.UpdateHistoryIntent(value))
                        val activity = fragment.requireActivity()
                        (activity as MainActivity).showAds()
                    } else {
                        HomeFragment.skipNextRefresh = false
                    }
                    // State is reset before the header and task list are redrawn from the new
                    // entry.
                    fragment.resetState()
                    fragment.updateHeader()
                    fragment.refreshTasks(fragment.tasks)
                }
            }
            return
        }

        /**
         * Builds the local-time midnight of a calendar date, so it can be compared with
         * todayMillis.
         */
        private fun millisOf(date: CalendarDate): Long {
            val cal = Calendar.getInstance()
            // Calendar months start at 0, so a CalendarDate month of 3 is set as index 2.
            cal.set(date.year, date.month - 1, date.day)
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            return androidx.activity.b_2.b(cal, Calendar.SECOND, 0, Calendar.MILLISECOND, 0)
        }
    }
}
