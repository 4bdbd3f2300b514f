package com.zalnovex.habittrackingandroid.data.model

/**
 * Only the selection and today flags are mutable, and both count in equality.
 */
data class MonthCalenderModel(
    val day : String = "",
    val date : Long = 0L,
   var isSelected : Boolean = false,
   var isToday : Boolean = false,
)
