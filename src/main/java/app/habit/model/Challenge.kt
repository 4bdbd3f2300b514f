package app.habit.model

import com.zalnovex.habittrackingandroid.data.model.ChallengeDays
import com.zalnovex.habittrackingandroid.data.model.ChallengeJoinedHistory
import kotlinx.serialization.Serializable

/**
 * id is declared in the body, so the generated equals, hashCode, copy and toString ignore it, and
 * two challenges differing only by id compare equal. The default repeat lists all seven weekdays.
 */
@Serializable
data class Challenge(
    var name: String = "",

    var description: String = "",

    var image: String = "",

    var duration: Int = 7,

    var cycle: Int = 0,

    var repeat: List<Int> = listOf(2, 3, 4, 5, 6, 7, 1),

    var joinedHistory: ChallengeJoinedHistory? = null,

    val finish: Boolean = false,

    var days: List<ChallengeDays> = emptyList(),

    var isNewCreate: Boolean = false,

    var tryCount: Int = 0,

    var joined: Int = 0
) {
    var id: Long = 0

    /** A challenge the user made; the menu offers edit and delete for one that is not running. */
    val isJoined: Boolean get() = isNewCreate
}
