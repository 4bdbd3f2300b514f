/*
 * A titled list entry with a true/false status, serializable by kotlinx.
 */
package com.zalnovex.habittrackingandroid.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckList(
    var title: String = "",
    var status: Boolean = false,
)
