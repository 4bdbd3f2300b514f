package com.zalnovex.habittrackingandroid.data.model

import kotlinx.serialization.Serializable

/**
 * A task of one challenge day; id and startDate stay null until the task is started.
 */
@Serializable
data class TaskInChallenge(
    var name: String = "",
    var note: String = "",
    var icon: String = "",
    var color: String = "",
    var state: Int = 0,
    var target: Int = 1,
    var time: Long = 0L,
) {
    /**
     * Declared in the body, so these are left out of equals, hashCode, copy and toString, but are
     * still serialized.
     */
    var id: Long? = null
    var startDate: Long? = null
    var dayNo: Int = 0
    var taskNo: Int = 0
}
