/*
 * Serializable task for one challenge day; only day and type lack defaults.
 */
package app.habit.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateTaskChallenge(

    val day: Int,

    var type: Int,

    var name: String = "",

    var icon: String = "",

    var color: String = "#B6D6DD"
)
