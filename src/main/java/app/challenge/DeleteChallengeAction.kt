package app.challenge

import com.zalnovex.habittrackingandroid.thanhlv.ui.DetailChallengeActivity
import kotlinx.coroutines.runBlocking

// Does nothing until the activity has a challenge set.
class DeleteChallengeAction(val activity: DetailChallengeActivity) : () -> Unit {
    /**
     * runBlocking holds the calling thread until the delete finishes.
     */
    override fun invoke() {
        val detail = activity
        // DeleteChallengeCoroutine is only created and passed on when challenge is non-null at
        // call time.
        if (detail.challenge != null) runBlocking(block = DeleteChallengeCoroutine(detail, null))
    }
}
