/*
 * Fills a seven-slot weekly chart, Monday through Sunday, with each day's progress from the habit
 * history and stores it on StatsFragment as an array. The week starts at Monday 00:00 of the
 * calendar's current week and moves back seven days when that start lies after now.
 */
package app.challenge

import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase
import java.util.Calendar
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.DAY_OF_YEAR
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE

class ChartDataCoroutine(private val statsFragment: StatsFragment, private val chartData: ArrayList<Any>) {

    suspend operator fun invoke() {

        val currentTime = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentTime
        calendar.set(DAY_OF_WEEK, Calendar.MONDAY)
        calendar.set(HOUR_OF_DAY, 0)
        calendar.set(MINUTE, 0)
        if (androidx.activity.b_2.b(calendar, Calendar.SECOND, 0, Calendar.MILLISECOND, 0) > currentTime) {
            calendar.set(DAY_OF_YEAR, calendar.get(DAY_OF_YEAR) - 7)
        }

        val fromTime = calendar.timeInMillis
        // 604800000 ms is 7 × 86,400,000 ms, so the query spans one week from fromTime.
        val data =
            AppDatabase.getDatabase(statsFragment.requireContext()).getHabitDao().getHistoryBetween(fromTime, 604800000L + fromTime)

        // Calendar.MONDAY to SATURDAY are 2 to 7 and fill slots 0 to 5, and Sunday (1) fills slot
        // 6 below. A later record overwrites an earlier one for the same day, paused days keep the
        // old value, and chartData needs seven entries.
        for (i in 2..7) {
            for (taskHistory in data) {
                val cal = Calendar.getInstance()
                cal.timeInMillis = taskHistory.date!!
                if (cal.get(DAY_OF_WEEK) == i) {
                    if (!taskHistory.allTaskPause)
                        chartData[i - 2] = taskHistory.progressDay
                }
            }
        }
        for (taskHistory in data) {
            val cal = Calendar.getInstance()
            cal.timeInMillis = taskHistory.date!!
            if (cal.get(DAY_OF_WEEK) == 1) {
                if (!taskHistory.allTaskPause)
                    chartData[6] = taskHistory.progressDay
            }
        }
        statsFragment.chartValues = chartData.toArray()
    }

}
