/*
 * A challenge task paired with integer type and status codes, both 0 by default.
 */
package com.zalnovex.habittrackingandroid.data.model

data class TaskTimelineModel(
    var task: TaskInChallenge,
    var type: Int = 0,
    var status: Int = 0,
)
