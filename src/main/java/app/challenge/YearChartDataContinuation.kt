/*
 * Loads habit history for the current calendar year, builds monthly percentages from it and the
 * year's start, and stores them in chartValues.
 */
package app.challenge

import app.util.DateUtils
import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase

suspend fun StatsFragment.fetchYearChartData() {
    val startOfYear = DateUtils.startOfYear(System.currentTimeMillis())
    val endOfYear = DateUtils.endOfYear(System.currentTimeMillis())
    val yearStats = AppDatabase.getDatabase(requireContext()).getHabitDao().getHistoryBetween(startOfYear, endOfYear)
    chartValues = buildMonthlyPercentages(yearStats, startOfYear).toTypedArray()
}
