/*
 * Clears the app-wide adFullShowing flag, then opens the challenge creation screen from the
 * fragment's context.
 */
package app.challenge

import android.content.Intent
import com.zalnovex.habittrackingandroid.MyApplication
import com.zalnovex.habittrackingandroid.thanhlv.ui.CreateChallengeActivity

class OpenCreateChallengeWithAdAction(private val fragment: ChallengeFragment) : () -> Unit {
    override fun invoke() {
        MyApplication.adFullShowing = false
        val context = fragment.requireContext()
        fragment.startActivity(Intent(context, CreateChallengeActivity::class.java))
    }
}
