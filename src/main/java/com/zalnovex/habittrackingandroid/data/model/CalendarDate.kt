/*
 * A calendar day, held as separate year, month and day numbers.
 */
package com.zalnovex.habittrackingandroid.data.model

data class CalendarDate(
    val year: Int,
    val month: Int,
    val day: Int,
)
