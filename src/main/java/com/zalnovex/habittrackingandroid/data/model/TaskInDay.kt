package com.zalnovex.habittrackingandroid.data.model

import kotlinx.serialization.Serializable

/**
 * One task's state on one day of the history.
 */
@Serializable
data class TaskInDay(
    var taskId: Long = 0,
    var progress: Int = 0,
    var progressGoal: Int = 0,
    var isPaused: Boolean = false,
)
