package com.zalnovex.habittrackingandroid.data.model

/**
 * Pairs a task id with its target; only status is mutable, and it starts false.
 */
data class InfoTask(
    val id: Long,
    val target: Int,
    var status: Boolean = false,
)
