package app.challenge

import app.habit.model.DayCalendarModel
import app.util.DateUtils
import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

/**
 * Fills the year's grid from its history: the day of month m (0 to 11) and day d is cell
 * m * 31 + d - 1, which gets the day's progress and whether all its tasks were paused.
 */
class YearCalendarDataLoader(
    private val year: Int,
    private val fragment: YearCalendarFragment,
    private val days: List<DayCalendarModel>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Calendar.set keeps the current time of day; startOfYear below trims it.
        val start = Calendar.getInstance().apply { set(year, Calendar.JANUARY, 1) }.timeInMillis
        val history = AppDatabase.getDatabase(fragment.requireContext()).getHabitDao()
            .getHistoryBetween(DateUtils.startOfYear(start), DateUtils.endOfYear(start))
        for (entry in history) {
            val date = entry.date ?: continue
            val day = Calendar.getInstance().apply { timeInMillis = date }
            // Every month gets 31 cells, whatever its length, so days needs at least 372 items.
            // Month 2, day 5 is cell 2 * 31 + 4 = 66.
            val cell = days[day.get(Calendar.MONTH) * 31 + day.get(Calendar.DAY_OF_MONTH) - 1]
            cell.dayTotal = entry.progressDay
            // selected holds the all-tasks-paused flag, not a user's selection.
            cell.selected = entry.allTaskPause
        }
    }
}
