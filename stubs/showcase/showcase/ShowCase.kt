// Stand-in for the BubbleShowCase library, which R8 renamed to showcase.* and no registry serves: the
// bubble's arrow positions and the listener told when the bubble closes.
package showcase

object ShowCase {
    /** Where the bubble's arrow points from: TOP puts the bubble under its target. */
    enum class Position { TOP }
}

/** Told when the user taps the shown bubble away. */
fun interface ShowCaseListener {
    fun onDismissed()
}
