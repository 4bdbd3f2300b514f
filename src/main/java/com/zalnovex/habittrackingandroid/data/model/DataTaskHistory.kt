package com.zalnovex.habittrackingandroid.data.model

/**
 * One task's day taken out of a history entry, for the detail screen's list.
 */
data class DataTaskHistory(
    var taskInDay: TaskInDay,
    var date: Long,
    var isPause: Boolean = false,
)
