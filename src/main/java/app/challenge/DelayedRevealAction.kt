/*
 * Shows the activity's notice view at once, then posts a HideNoticeRunnable for that activity on
 * the main looper to run 4000 ms later.
 */
package app.challenge

import android.os.Handler
import android.os.Looper
import android.view.View
import dispatch.tasks.HideNoticeRunnable
import com.zalnovex.habittrackingandroid.thanhlv.ui.DetailChallengeActivity

class DelayedRevealAction(val activity: DetailChallengeActivity) : () -> Unit {

    override fun invoke() {
        activity.binding.noticeView.visibility = View.VISIBLE
        Handler(Looper.getMainLooper()).postDelayed(
            HideNoticeRunnable(activity, 6), 4000
        )
    }

}
