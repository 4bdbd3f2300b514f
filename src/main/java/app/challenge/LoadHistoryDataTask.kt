/*
 * Computes statistics from every stored history entry, walking them oldest first. It stores them
 * in StatsFragment's four mode values, then refreshes the fragment's adapters, arrows and title.
 * With no history, the values stay as they were and -1L is passed in place of weekStart.
 */
package app.challenge

import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase

class LoadHistoryDataTask(
    private val fragment: StatsFragment
) {
    suspend fun run() {
        val db = AppDatabase.getDatabase(fragment.requireContext())
        val all = db.getHabitDao().getAllHistory()
        if (all.isEmpty()) {
            StatsFragment.attachAdapters(fragment)
            fragment.updateArrowsForMode(fragment.viewMode, -1L)
            fragment.updateTitleForMode(fragment.viewMode, -1L)
            return
        }
        val sorted = all.sortedWith(HistoryTimeComparator())
        var day = 0
        var completedDays = 0
        var longestStreak = 0
        var longest = 0
        for (i in sorted.indices) {
            // A paused day neither extends nor breaks a run: it fails this test, and the else
            // branch resets day only for unpaused entries.
            if (sorted[i].progressDay >= 100 && sorted[i].isAllTaskPause == false) {
                day++
                completedDays++
                if (longestStreak < day) {
                    longestStreak = day
                }

            } else {
                if (day > 0) {
                    longest = day
                }
                if (sorted[i].isAllTaskPause == false) {
                    day = 0
                }
            }
        }
        // The running streak, or the last finished one when the history ends on a break
        val currentStreak = if (day <= 0) longest else day
        StatsFragment.dayMode.value = currentStreak
        StatsFragment.overallMode.value = longestStreak
        // Integer percent of entries completed: progress 100,100,50,100 gives current 1, longest
        // 2, completed 3 and 300/4 = 75.
        StatsFragment.yearMode.value = (completedDays * 100) / sorted.size
        StatsFragment.monthMode.value = completedDays

        StatsFragment.attachAdapters(fragment)
        val weekIndex: Long = fragment.weekStart
        fragment.updateArrowsForMode(fragment.viewMode, weekIndex)
        fragment.updateTitleForMode(fragment.viewMode, weekIndex)
    }
}
