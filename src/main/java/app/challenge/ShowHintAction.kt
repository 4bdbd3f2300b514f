/*
 * Makes adFrame visible, then hides it four seconds later on the main looper; each call schedules
 * its own hide.
 */
package app.challenge

import android.os.Handler
import android.os.Looper
import android.view.View

class ShowHintAction(private val fragment: ChallengeFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.binding.adFrame.visibility = View.VISIBLE
        Handler(Looper.getMainLooper()).postDelayed({ fragment.binding.adFrame.visibility = View.GONE }, 4000L)
    }
}
