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

        // 2 is Calendar.MONDAY. With a Sunday week start, this Monday can fall after the selected
        // date.
        calendar.set(Calendar.DAY_OF_WEEK, 2)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)

        // Arguments 13 and 14 are Calendar.SECOND and Calendar.MILLISECOND. If Monday lies after
        // the selected date, step back one week. For example, a selected Sunday uses the previous
        // Monday.
        if (androidx.activity.b_2.b(calendar, 13, 0, 14, 0) > millisecond) {
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - 7)
        }

        val timeInMillis = calendar.timeInMillis

        val habitNewEntries = ae.p_2.f0(
            AppDatabase.getDatabase(fragment.requireContext()).getHabitDao()
                .getEntriesBetween(timeInMillis, HomeFragment.selectedDate)
        )

        for (taskNewEntry in habitNewEntries) {
            val taskInDay = taskNewEntry.tasksInDay

            val iterator = taskInDay.iterator()

            // Index of this task within the day, or -1 when absent
            var i = 0

            while (true) {

                if (iterator.hasNext()) {

                    // i counts in the list's own order, so tasksInDay[i] is the matched item.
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
                    // Progress is replaced, not summed, so the last matching entry wins.
                    goal.currentProgress = taskNewEntry.tasksInDay[i].progressGoal
                }

            }
        }
    }
}
