/*
 * Mutable, serializable group of TaskItem entries with a name, an image string and a background
 * color.
 */
package com.zalnovex.habittrackingandroid.data.model

import androidx.annotation.ColorRes
import app.habit.model.TaskItem
import com.zalnovex.habittracker.habitplanner.R
import kotlinx.serialization.Serializable

/**
 * A bare constructor call works because every field has a default; task stays null, not empty,
 * until assigned, and the background defaults to blue.
 */
@Serializable
data class HabitCollection(
    var id: Long = 0,
    var image: String? = "",
    var name: String = "",
    var task: List<TaskItem>? = null,
    @ColorRes
    var resColorBg: Int? = R.color.blue,
    var isEdit: Boolean = false,
)
