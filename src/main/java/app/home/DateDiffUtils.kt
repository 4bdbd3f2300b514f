/*
 * Counts the calendar days between two epoch-millisecond times in the device's default time zone,
 * ignoring the time of day. The result is negative when endTime falls on an earlier day.
 */
package app.home

import java.util.Calendar

object DateDiffUtils {
    @JvmStatic
    fun daysBetween(startTime: Long, endTime: Long): Int {
        val startCalendar = Calendar.getInstance().apply { timeInMillis = startTime }
        val endCalendar = Calendar.getInstance().apply { timeInMillis = endTime }

        return if (startCalendar[Calendar.YEAR] == endCalendar[Calendar.YEAR]) {
            // In the same year only the day-of-year numbers matter: for example, day 40 minus day
            // 10 gives 30.
            endCalendar[Calendar.DAY_OF_YEAR] - startCalendar[Calendar.DAY_OF_YEAR]
        } else if (startCalendar[Calendar.YEAR] < endCalendar[Calendar.YEAR]) {
            // Every year from the start's up to the end's adds its length.
            val daysInStartYears = (startCalendar[Calendar.YEAR] until endCalendar[Calendar.YEAR]).sumOf { if (it % 4 == 0) 366 else 365 }
            (endCalendar[Calendar.DAY_OF_YEAR] + daysInStartYears) - startCalendar[Calendar.DAY_OF_YEAR]
        } else {
            val daysInEndYears = (endCalendar[Calendar.YEAR] until startCalendar[Calendar.YEAR]).sumOf { if (it % 4 == 0) 366 else 365 }
            // This is the mirror case: an end on day 360 of a 365-day year and a start on day 5 of
            // the next year give 360 - 365 - 5 = -10.
            endCalendar[Calendar.DAY_OF_YEAR] - daysInEndYears - startCalendar[Calendar.DAY_OF_YEAR]
        }
    }
}
