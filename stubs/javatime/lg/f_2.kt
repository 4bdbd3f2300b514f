// Stand-in: a year-month type under the name R8 gave it in the app's day-of-month adapter, handed
// on to java.time.YearMonth: A = the month lies before the given day's month, O = the month's day.
package lg

import java.time.LocalDate
import java.time.YearMonth

class f_2(private val value: YearMonth) {
    fun A(date: LocalDate): Boolean = value.isBefore(YearMonth.from(date))

    fun O(day: Int): LocalDate = value.atDay(day)
}
