/*
 * Hides the detail screen's loading view, then runs JoinChallengeLoader with isAddAll set,
 * blocking the calling thread until it finishes.
 */
package app.challenge

import androidx.core.view.isVisible
import com.zalnovex.habittrackingandroid.thanhlv.ui.DetailChallengeActivity
import kotlinx.coroutines.runBlocking

class StartChallengeAction(val activity: DetailChallengeActivity) : () -> Unit  {
    override fun invoke() {
        activity.binding.loadingView.isVisible = false
        runBlocking(block = JoinChallengeLoader(activity, isAddAll = true))
    }
}
