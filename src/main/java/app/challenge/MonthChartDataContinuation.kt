/*
 * Loads habit history for the current calendar month and stores one value per day in chartValues.
 */
package app.challenge

import app.util.DateUtils
import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase

suspend fun StatsFragment.fetchMonthChartData() {
    val startOfMonth = DateUtils.startOfMonth(System.currentTimeMillis())
    val endOfMonth = DateUtils.endOfMonth(System.currentTimeMillis())
    val monthStats = AppDatabase.getDatabase(requireContext()).getHabitDao().getHistoryBetween(startOfMonth, endOfMonth)
    // buildDailyValues is passed the month's real length, from 28 to 31 days.
    chartValues = buildDailyValues(
        monthStats,
        java.util.Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
            .getActualMaximum(java.util.Calendar.DAY_OF_MONTH),
    ).toTypedArray()
}
