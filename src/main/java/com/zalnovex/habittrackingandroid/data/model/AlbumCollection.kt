/*
 * Pairs a drawable resource id with a mutable selection flag that starts unselected.
 */
package com.zalnovex.habittrackingandroid.data.model

data class AlbumCollection (
    val resDrawable: Int,
    var isSelected:Boolean = false
)
