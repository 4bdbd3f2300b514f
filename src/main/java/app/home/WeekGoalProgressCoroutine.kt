/*
 * Does the same scan as the month version, but the history range starts at the Monday of the
 * selected date's week. Each stored day holding the task's id copies its progressGoal into the
 * task's goal. The last matching entry in the returned list sets the final value, and a task
 * without a goal is untouched.
 */
package app.home

import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase
import app.habit.model.TaskItem
import java.util.Calendar

class WeekGoalProgressCoroutine(
    private val fragment: HomeFragment,
    private val task: TaskItem
) {
    suspend fun run() {
        var millisecond = HomeFragment.selectedDate

        val calendar = Calendar.getInstance()

        calendar.timeInMillis = millisecond

        // Setting DAY_OF_WEEK moves within the calendar's current week, whose first day depends on
        // the locale. That is why the check below can find Monday after the selected date.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)

        // If Monday lies after the selected date, step back one week. For example, a selected
        // Sunday uses the previous Monday.
        if (androidx.activity.b_2.b(calendar, Calendar.SECOND, 0, Calendar.MILLISECOND, 0) > millisecond) {
            // The default lenient Calendar rolls a day number below one back into the previous
            // year.
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - 7)
        }

        val timeInMillis = calendar.timeInMillis

        val habitNewEntries = AppDatabase.getDatabase(fragment.requireContext()).getHabitDao()
            .getHistoryBetween(timeInMillis, HomeFragment.selectedDate).toList()

        for (taskNewEntry in habitNewEntries) {
            val taskInDay = taskNewEntry.tasksInDay

            val iterator = taskInDay.iterator()

            // Index of this task within the day, or -1 when absent
            var i = 0

            while (true) {

                if (iterator.hasNext()) {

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
