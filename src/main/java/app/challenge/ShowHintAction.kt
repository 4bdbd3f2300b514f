package app.challenge

import android.os.Handler
import android.os.Looper
import android.view.View

class ShowHintAction(private val fragment: ChallengeFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.getBinding().adFrame.visibility = View.VISIBLE
        // Hides the frame again after four seconds on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({ fragment.getBinding().adFrame.visibility = View.GONE }, 4000L)
    }
}
