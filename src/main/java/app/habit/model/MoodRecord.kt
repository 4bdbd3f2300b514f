/*
 * Serializable mood entry: a date, an integer state, two string lists, a note and a separately
 * assigned id.
 */
package app.habit.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name, not the class name, identifies this type in serialized data, so renaming
 * the class keeps stored data readable.
 */
@Serializable
@SerialName("com.zalnovex.habittrackingandroid.core.model.Mood")
data class MoodRecord(
    val date: Long = 0,
    var state: Int,
    var describe: List<String>,
    var becauseOf: List<String>,
    var note: String = "",
) {
    // Serialized, but not part of equals/hashCode/toString.
    var id: Long = 0L

    override fun toString(): String =
        "Mood(date=$date, state=$state, describe=$describe, becauseOf=$becauseOf, note=$note)"
}
