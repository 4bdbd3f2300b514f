package app.util

import app.habit.model.TaskItem
import com.zalnovex.habittrackingandroid.data.model.CalendarDate
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * Date helpers in the device's time zone.
 */
object DateUtils {
    fun toEpochMillis(date: LocalDate): Long =
        date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /**
     * Midnight, in the device's time zone, of the day that holds time.
     */
    fun startOfDay(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /** Midnight of a calendar date (month 1 to 12). */
    fun date(date: CalendarDate): Long = toEpochMillis(LocalDate.of(date.year, date.month, date.day))

    val today: CalendarDate
        get() = LocalDate.now().let { CalendarDate(it.year, it.monthValue, it.dayOfMonth) }

    val currentDate: LocalDate get() = LocalDate.now()

    /** Rounded percent of done out of total; 0 when there is nothing to count. */
    fun percentOf(done: Int, total: Int): Int = if (total == 0) 0 else (done * 100f / total).roundToInt()

    fun isTaskDueOn(task: TaskItem, time: Long): Boolean = task.isTaskDueOn(time)

    private fun shift(time: Long, field: Int, amount: Int): Long =
        Calendar.getInstance().apply { timeInMillis = time; add(field, amount) }.timeInMillis

    fun startOfMonth(time: Long): Long =
        startOfDay(Calendar.getInstance().apply { timeInMillis = time; set(Calendar.DAY_OF_MONTH, 1) }.timeInMillis)

    /** The last millisecond of the month. */
    fun endOfMonth(time: Long): Long = shift(startOfMonth(time), Calendar.MONTH, 1) - 1

    fun startOfYear(time: Long): Long =
        startOfDay(Calendar.getInstance().apply { timeInMillis = time; set(Calendar.DAY_OF_YEAR, 1) }.timeInMillis)

    /**
     * The last millisecond of the year: next 1 January at midnight minus 1 ms.
     */
    fun endOfYear(time: Long): Long = shift(startOfYear(time), Calendar.YEAR, 1) - 1

    /** The year span, whose months the yearly chart shows. */
    fun startOf(time: Long): Long = startOfYear(time)

    fun endOf(time: Long): Long = endOfYear(time)

    fun nextMonth(time: Long): Long = shift(time, Calendar.MONTH, 1)

    fun nextYear(time: Long): Long = shift(time, Calendar.YEAR, 1)

    /** "3 Mar - 9 Mar" for the week that starts at weekStart. */
    fun formatWeekRange(weekStart: Long): String {
        val format = SimpleDateFormat("d MMM")
        // The range ends six days later, so it covers seven days counting both ends.
        return format.format(weekStart) + " - " + format.format(shift(weekStart, Calendar.DAY_OF_YEAR, 6))
    }

    fun formatYear(time: Long): String = SimpleDateFormat("yyyy").format(time)

    /** Midnight of the Monday of the week that holds the time. */
    fun startOfWeek(time: Long): Long {
        val day = Calendar.getInstance().apply { timeInMillis = startOfDay(time) }
        // Calendar counts Sunday as 1 and Monday as 2, so (day + 5) % 7 is the number of days
        // since Monday. Sunday gives 6, Monday 0 and Wednesday 2.
        return shift(day.timeInMillis, Calendar.DAY_OF_YEAR, -((day.get(Calendar.DAY_OF_WEEK) + 5) % 7))
    }
}
