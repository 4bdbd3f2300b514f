/*
 * Pairs a name with a mutable selection flag, defaulting to empty and unselected.
 */
package com.zalnovex.habittrackingandroid.data.model

data class Tag(
    val name: String = "",
    var isSelected : Boolean = false
)
