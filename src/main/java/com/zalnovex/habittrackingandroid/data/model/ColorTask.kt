/*
 * A color held as a string, with whether it is selected.
 */
package com.zalnovex.habittrackingandroid.data.model

data class ColorTask(
    val color: String = "",
    var isSelected: Boolean = false,
)
