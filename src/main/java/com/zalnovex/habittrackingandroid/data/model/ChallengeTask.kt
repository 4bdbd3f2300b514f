/*
 * Pairs a challenge name with a replaceable InfoTask for that task.
 */
package com.zalnovex.habittrackingandroid.data.model

data class ChallengeTask(
    val challengeName: String = "",
    var infoTask: InfoTask
)
