package app.challenge

import com.zalnovex.habittrackingandroid.thanhlv.ui.DetailChallengeActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the detail screen's challenge from today, or starts it again: a running one first takes its
 * tasks back (CancelChallengeCoroutine), then ResetChallengeCoroutine puts the tasks of all its days
 * on Home. Both callers ask for all days at once (isAddAll), the only way saveChallengeTasks works.
 */
class JoinChallengeLoader(
    val activity: DetailChallengeActivity,
    val isAddAll: Boolean,
    continuation: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A challenge that is not running skips the cancel step but still goes on to the reset.
        if (activity.challenge?.joinedHistory != null) CancelChallengeCoroutine(activity).perform()
        ResetChallengeCoroutine(activity)()
        // This runs after both steps, so the screen shows the challenge as restarted.
        activity.showChallenge()
    }
}
