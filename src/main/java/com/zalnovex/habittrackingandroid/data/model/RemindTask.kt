/*
 * Holds an on/off flag with an hour, minute and a unit string defaulting to "AM", serializable
 * with kotlinx.
 */
package com.zalnovex.habittrackingandroid.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RemindTask(
    var isOpen: Boolean = false,
    var hour: Int = 0,
    var minute: Int = 0,
    var unit: String = "AM",
)
