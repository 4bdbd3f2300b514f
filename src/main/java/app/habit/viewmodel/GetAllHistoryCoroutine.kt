/*
 * Watches the history entries and, for each non-empty list, watches all tasks to refresh challenge
 * statuses and the current streak before publishing the entries to historiesState.
 * HistoryListCollector passes each history list to a HistoryGroupCollector. On every task
 * emission, that collector groups challenge tasks by name and, with two or more entries, updates
 * their status from the second-to-last entry. It then writes the streak into the last entry. The
 * entries list is changed in place before it is published.
 */
package app.habit.viewmodel

import app.habit.model.TaskHistoryEntry
import app.habit.model.TaskItem
import com.zalnovex.habittrackingandroid.data.model.ChallengeTask
import com.zalnovex.habittrackingandroid.data.model.InfoTask
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest

/** A new history emission cancels the collection of tasks that the previous one started. */
suspend fun HomeViewModel.getAllHistory() {
    taskRepository.observeEntries().collectLatest(HistoryListCollector(this)::emit)
}

internal class HistoryListCollector(
    private val viewModel: HomeViewModel,
) : FlowCollector<List<TaskHistoryEntry>> {
    override suspend fun emit(value: List<TaskHistoryEntry>) {
        collectHistory(entries = value)
    }

    private suspend fun collectHistory(entries: List<TaskHistoryEntry>) {
        // An empty history returns early and leaves historiesState unchanged.
        if (entries.isEmpty()) return
        // This collection runs inside emit until the next history emission cancels it.
        viewModel.taskRepository.observeAll()
            .collect(HistoryGroupCollector(entries.toMutableList(), viewModel))
    }

    class HistoryGroupCollector(
        private val entries: List<TaskHistoryEntry>,
        private val viewModel: HomeViewModel,
    ) : FlowCollector<List<TaskItem>> {
        override suspend fun emit(value: List<TaskItem>) {
            val tasks = value
            val listChallenge: MutableList<TaskItem> = ArrayList()
            for (index in tasks.indices) {
                val item = tasks[index]
                // Only tasks with a non-empty challenge name join a challenge.
                if (item.challengeName.length > 0) {
                    listChallenge.add(item)
                }
            }
            val collectionTasks = ArrayList<ChallengeTask>(listChallenge.size)
            run {
                val iterator = listChallenge.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    // A challenge task with a null goal makes !! throw here.
                    val infoTask = InfoTask(item.id, item.goal!!.target)
                    collectionTasks.add(ChallengeTask(item.challengeName, infoTask))
                }
            }

            // LinkedHashMap keeps challenges in the order of their first task.
            val groupedTasks =
                LinkedHashMap<String, MutableList<ChallengeTask>>()
            for (collectionTask in collectionTasks) {
                groupedTasks.getOrPut(collectionTask.challengeName) { ArrayList() }
                    .add(collectionTask)
            }
            // ChallengeProgressUpdater reads entries[size - 2], so two entries are required.
            if (entries.size >= 2) {
                groupedTasks.forEach(BiConsumerAdapter(ChallengeProgressUpdater(entries)))
            }

            var streak = 0

            var reverseIdx = entries.size - 1

            // Count consecutive days, from the latest backwards, on which every known task met its goal.
            while (reverseIdx > -1) {
                val day = entries[reverseIdx]
                var sumOut = true
                for (taskEntry in day.tasksInDay) {
                    val findTask = tasks.firstOrNull {
                        it.id == taskEntry.taskId
                    }
                    // A task missing from the task list cannot fail a day; e.g. a day with task 1
                    // at target 3 and progressGoal 3, plus a deleted task 2, still counts.
                    if (findTask != null && findTask.goal!!.target != taskEntry.progressGoal) {
                        sumOut = false
                    }
                }
                // The first failing day stops the count; e.g. three passing latest days and a
                // failing fourth give a streak of 3.
                if (sumOut) streak++
                else break
                reverseIdx--
            }
            // entries cannot be empty here because collectHistory returned early on an empty list.
            val lastEntry = entries.last()
            lastEntry.currentStreakDay = streak

            // Each task emission publishes the same list object that this collector was built
            // with.
            viewModel.historiesState.value = entries
        }
    }
}
