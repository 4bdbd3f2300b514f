/*
 * Fills a month's day-calendar models from the history between the month's start and end, which
 * DateUtils derives from the calendar. Each model is checked against every entry. A match copies
 * progressDay into dayTotal and isAllTaskPause into selected. With no history, the models stay
 * untouched.
 */
package app.challenge

import app.habit.model.DayCalendarModel
import app.util.DateUtils
import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase
import com.zalnovex.habittrackingandroid.thanhlv.ui.MonthCalendarFragment
import java.text.SimpleDateFormat
import java.util.Calendar

class LoadMonthDataTask(
    private val calendar: Calendar,
    private val fragment: MonthCalendarFragment,
    private val entries: List<DayCalendarModel>
) {
    suspend fun run() {
        val end = DateUtils.endOfMonth(calendar.timeInMillis)
        val db = AppDatabase.getDatabase(fragment.requireContext())
        val start = DateUtils.startOfMonth(calendar.timeInMillis)
        val monthly = db.getHabitDao().getHistoryBetween(start, end)
        if (monthly.isEmpty()){
            return 
        }
        // Oldest first, so when several entries share a day the latest one's values remain.
        val sorted = monthly.sortedWith(MonthTimeComparator())
        for (model in entries) {
            for (h in sorted) {
                val dateText = model.date
                val time = h.date!!
                // The model's date is a "d/M/yyyy" string; match it against the entry's day
                var sameDay = false
                if (dateText.isNotEmpty() && time > 0L) {
                    val day = Calendar.getInstance()
                    day.timeInMillis = time
                    // d/M/yyyy has no leading zeros and uses the default time zone, so model
                    // strings must match that form.
                    sameDay = SimpleDateFormat("d/M/yyyy").format(day.time) == dateText
                }
                if (sameDay) {
                    model.dayTotal = h.progressDay
                    model.selected = h.isAllTaskPause
                }
            }
        }
    }
}
