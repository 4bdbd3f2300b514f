/*
 * Sets each challenge task's done flag from the second-to-last history entry and is applied to
 * each challenge group in turn.
 */
package app.habit.viewmodel

import app.habit.model.TaskHistoryEntry
import com.zalnovex.habittrackingandroid.data.model.ChallengeTask

internal class ChallengeProgressUpdater(
    private val entries: List<TaskHistoryEntry>,
) : (String, MutableList<ChallengeTask>) -> Unit {
    override fun invoke(challengeName: String, list: MutableList<ChallengeTask>) {
        for (element in list) {
            // Needs at least two entries; the caller checks this before use.
            val find = entries[entries.size - 2]
            val indexOfFind =
                find.tasksInDay.indexOfFirst { it.taskId == element.infoTask.id }
            // A task absent from that day keeps its current status.
            if (indexOfFind != -1) {
                element.infoTask.status =
                    find.tasksInDay[indexOfFind].progress >= element.infoTask.target
            }
        }
    }
}
