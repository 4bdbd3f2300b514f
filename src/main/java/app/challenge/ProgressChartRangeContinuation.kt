/*
 * Loads habit history for the month that contains startDate and stores one value per day in
 * chartValues.
 */
package app.challenge

import app.util.DateUtils
import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase

suspend fun StatsFragment.fetchProgressChartRange(startDate: Long) {
    val startOfMonth = DateUtils.startOfMonth(startDate)
    val endOfMonth = DateUtils.endOfMonth(startDate)
    val monthStats = AppDatabase.getDatabase(requireContext()).getHabitDao().getHistoryBetween(startOfMonth, endOfMonth)
    // The day count comes from startDate's month, not today's, so a non-leap February gives 28.
    chartValues = buildDailyValues(
        monthStats,
        java.util.Calendar.getInstance().apply { timeInMillis = startDate }
            .getActualMaximum(java.util.Calendar.DAY_OF_MONTH),
    ).toTypedArray()
}
