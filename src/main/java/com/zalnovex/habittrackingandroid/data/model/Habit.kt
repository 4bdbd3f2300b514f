/*
 * Immutable habit record whose icon holds a drawable resource ID, not an image.
 */
package com.zalnovex.habittrackingandroid.data.model

import androidx.annotation.DrawableRes

data class Habit(
    val id: Long,
    val name: String,
    val color: String,
    @DrawableRes val icon: Int,
    val goal: Int,
)
