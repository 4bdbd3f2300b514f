/*
 * Loads history between DateUtils.startOf and endOf the timestamp, converts it with
 * StatsFragment.buildMonthlyPercentages from that start, and stores the resulting array in
 * chartValues; requireContext means the fragment must be attached.
 */
package app.challenge

import app.util.DateUtils
import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase

class FetchChartDataTask(
    private val timestamp: Long,
    private val fragment: StatsFragment
) {
    suspend fun run() {
        val start = DateUtils.startOf(timestamp)
        val end = DateUtils.endOf(timestamp)
        val db = AppDatabase.getDatabase(fragment.requireContext())
        val history = db.getHabitDao().getHistoryBetween(start, end)
        fragment.chartValues = StatsFragment.buildMonthlyPercentages(fragment, history, start).toTypedArray()
    }
}
