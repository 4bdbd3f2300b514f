/*
 * Serializable day of a challenge: its number and an optional mutable task list.
 */
package com.zalnovex.habittrackingandroid.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ChallengeDays(
    var dayNo: Int = 0,
    var tasks: MutableList<TaskInChallenge>? = null)
