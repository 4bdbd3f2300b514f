package app.challenge

import app.home.HomeState
import app.util.DateUtils
import com.zalnovex.habittrackingandroid.data.model.ChallengeDays
import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase
import com.zalnovex.habittrackingandroid.thanhlv.ui.DetailChallengeActivity

/**
 * Cancels the activity's joined challenge: unlinks its tasks, stores it without its joined history,
 * then reloads both caches from the database.
 */
class CancelChallengeCoroutine(private val activity: DetailChallengeActivity) {

    suspend fun perform() {
        for (day in activity.challenge?.days ?: emptyList()) {
            processDay(day)
        }

        activity.challenge?.joinedHistory = null

        val database = AppDatabase.getDatabase(activity.applicationContext)
        // Throws if the challenge is null; the loop above tolerated null, this line does not.
        database.getHabitDao().updateChallenge(activity.challenge!!)

        val activeTasks = database.getHabitDao().getAllTaskItems()
        ChallengeCache.joined.update(ArrayList(activeTasks).toList())

        val updatedHistory = database.getHabitDao().getAllHistory()
        ChallengeCache.history.update(ArrayList(updatedHistory).toList())
    }

    // Detaches every started task of the day from its history entry and task item, then resets it.
    private suspend fun processDay(day: ChallengeDays) {
        val tasks = day.tasks ?: return
        if (tasks.isEmpty()) return

        val database = AppDatabase.getDatabase(activity)
        // One history entry per day, keyed by the first started task's start date; a day with no
        // started task has nothing to unlink.
        val firstDate = tasks.firstNotNullOfOrNull { it.startDate } ?: return
        val historyEntry = database.getHabitDao().findHistoryEntry(firstDate)

        for (task in tasks) {
            val taskId = task.id ?: continue
            task.startDate ?: continue

            val updatedTaskData = database.getHabitDao().getTaskItem(taskId)

            if (historyEntry != null) {
                // Removes only the first task with a matching id, then stops scanning.
                for (i in historyEntry.tasks.indices) {
                    if (historyEntry.tasks[i].taskId == taskId) {
                        val temple = historyEntry.tasks.toMutableList()
                        temple.remove(historyEntry.tasks[i])
                        historyEntry.tasks = temple.toList()
                        break
                    }
                }
                val counted = historyEntry.tasks.filter { !it.isPaused }
                // Progress is the rounded percent of remaining tasks at 100 or more, paused ones
                // left out; e.g. 2 of 3 done gives 67, none left gives 0.
                historyEntry.progress = DateUtils.percentOf(counted.count { it.progress >= 100 }, counted.size)

                database.getHabitDao().updateHistory(
                    historyEntry.startDate,
                    historyEntry.tasks,
                    historyEntry.progress
                )

                HomeState.needsRefresh = true
            }
            updatedTaskData?.let {
                database.getHabitDao().deleteTaskItem(it)
            }
            // Clearing id and startDate marks the task as not started, so later days skip it.
            task.id = null
            task.startDate = null
            task.state = 0
        }
    }
}
