/*
 * Hides the fragment's ad frame, then opens the challenge creation screen. The binding must be a
 * ListScreenBinding, or the cast throws.
 */
package app.challenge

import android.content.Intent
import android.view.View
import app.ui.binding.ListScreenBinding
import com.zalnovex.habittrackingandroid.thanhlv.ui.CreateChallengeActivity

class OpenCreateChallengeAction(private val fragment: ChallengeFragment) : () -> Unit {
    override fun invoke() {
        (fragment.binding as ListScreenBinding).adFrame.visibility = View.GONE
        fragment.startActivity(Intent(fragment.requireContext(), CreateChallengeActivity::class.java))
    }
}
