/*
 * Serializable goal state; every field has a default, and unit and period may be null.
 */
package com.zalnovex.habittrackingandroid.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Goal(
    var isOn:  Boolean = false,
    var unit: String? = "",
    var target: Int = 1,
    var period: String? = "",
    var currentProgress: Int = 0,
)
