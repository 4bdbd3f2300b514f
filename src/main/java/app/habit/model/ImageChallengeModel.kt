/*
 * Holds an image string with a mutable selection flag that starts false.
 */
package app.habit.model

data class ImageChallengeModel(
    val image: String,
    var isSelected: Boolean = false,
)
