package dispatch.tasks

import android.view.View
import com.zalnovex.habittrackingandroid.thanhlv.ui.DetailChallengeActivity

/** Kind 6 hides a challenge's notice once it has shown. */
class HideNoticeRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        // Any kind other than 6 does nothing, and target is then not cast.
        when (kind) {
            6 -> (target as DetailChallengeActivity).binding.noticeView.visibility = View.GONE
        }
    }
}
