package com.zalnovex.habittrackingandroid.data.model

import java.time.Instant
import java.time.ZoneId

/**
 * Only the selection and today flags are mutable, and both count in equality.
 */
data class MonthCalenderModel(
    val day : String = "",
    val date : Long = 0L,
   var isSelected : Boolean = false,
   var isToday : Boolean = false,
) {
    /** The day's done percentage, shown on its cell in the home week strip. */
    var progress: Int = 0

    val localDate: CalendarDate?
        get() = Instant.ofEpochMilli(date).atZone(ZoneId.systemDefault()).toLocalDate()
            .let { CalendarDate(it.year, it.monthValue, it.dayOfMonth) }
}
