package androidx.appcompat.widget

import android.view.View
import com.zalnovex.habittrackingandroid.thanhlv.ui.DetailChallengeActivity

/** A runnable R8 merged under a library name; kind 6 hides a challenge's notice once it has shown. */
class g1_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            6 -> (target as DetailChallengeActivity).binding.noticeView.visibility = View.GONE
        }
    }
}
