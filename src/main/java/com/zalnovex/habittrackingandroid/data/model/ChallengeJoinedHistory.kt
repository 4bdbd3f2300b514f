/*
 * Serializable pair of a Long date and an Int state, which defaults to zero.
 */
package com.zalnovex.habittrackingandroid.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ChallengeJoinedHistory(
    var date: Long,
    var state: Int = 0
)
