/*
 * Fills weekValues with each day's progress for the Monday-to-Sunday week around startDate, then
 * publishes the result as chartValues.
 */
package app.challenge

import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase
import java.util.Calendar

suspend fun StatsFragment.fetchWeekChartData(
    startDate: Long,
    weekValues: ArrayList<Any>,
) {
    // Monday 00:00 of the week; steps back a week when that lies after the given date.
    val calendar = Calendar.getInstance().apply {
        timeInMillis = startDate
        set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        if (androidx.activity.b_2.b(this, Calendar.SECOND, 0, Calendar.MILLISECOND, 0) > startDate) {
            set(Calendar.DAY_OF_YEAR, get(Calendar.DAY_OF_YEAR) - 7)
        }
    }
    val startWeek = calendar.timeInMillis
    // 604,800,000 ms is seven days of 24 hours, so the query spans exactly one week from Monday
    // midnight.
    val endWeek = startWeek + 604800000
    val statsList = AppDatabase.getDatabase(requireContext()).getHabitDao().getHistoryBetween(startWeek, endWeek)
    // Indices 0..5 hold Monday..Saturday, index 6 holds Sunday.
    for (dayOfWeek in Calendar.MONDAY..Calendar.SATURDAY) {
        // A paused day keeps its existing slot value. If several entries share a weekday, the last
        // one in the list wins, and a null date throws.
        for (stat in statsList) {
            val dateInMillis = stat.date!!
            val dayCalendar = Calendar.getInstance()
            dayCalendar.timeInMillis = dateInMillis
            if (dayCalendar[Calendar.DAY_OF_WEEK] == dayOfWeek && !stat.allTaskPause) {
                // Example: Calendar.TUESDAY is 3, so Tuesday's progress goes to index 1.
                // weekValues needs at least seven slots.
                weekValues[dayOfWeek - 2] = stat.progressDay
            }
        }
    }
    for (stat in statsList) {
        val date = stat.date!!
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date
        if (calendar[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY && !stat.allTaskPause) {
            weekValues[6] = stat.progressDay
        }
    }
    chartValues = weekValues.toTypedArray()
}
