/*
 * Sets the task goal's currentProgress from stored history between the start of the selected
 * date's month and the selected date. Each history day is scanned for the task's id. On a match
 * its progressGoal is copied, so the last matching entry in the returned list decides the final
 * value. A task with no goal, or absent from every day, is left unchanged.
 */
package app.home

import app.habit.model.TaskItem
import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase
import java.util.Calendar

class MonthGoalProgressCoroutine(
    private val fragment: HomeFragment,
    private val task: TaskItem
) {
    suspend fun run() {

        var millisecond = HomeFragment.selectedDate

        val calendar = Calendar.getInstance()

        calendar.timeInMillis = millisecond

        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)

        // Zero seconds and milliseconds give the first instant of the month.
        val timeInMillis = androidx.activity.b_2.b(calendar, Calendar.SECOND, 0, Calendar.MILLISECOND, 0)

        val habitNewEntries = AppDatabase.getDatabase(fragment.requireContext()).getHabitDao()
            .getHistoryBetween(timeInMillis, HomeFragment.selectedDate).toList()

        for (taskNewEntry in habitNewEntries) {
            val taskInDay = taskNewEntry.tasksInDay

            val iterator = taskInDay.iterator()

            // Index of this task within the day, or -1 when absent
            var i = 0

            while (true) {

                if (iterator.hasNext()) {

                    // Each next() advances the iterator, so i counts the entries passed before the
                    // match.
                    if (task.id == iterator.next().taskId) {

                        break

                    } else i += 1

                } else {
                    i = -1
                    break
                }
            }

            if (i != -1) {
                val goal = task.goal

                if (goal != null) {
                    goal.currentProgress = taskNewEntry.tasksInDay[i].progressGoal
                }

            }
        }
    }


}
