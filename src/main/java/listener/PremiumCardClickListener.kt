package listener

import android.content.Intent
import android.view.View
import app.challenge.ChallengeFragment
import com.zalnovex.habittrackingandroid.thanhlv.ui.SubscriptionsActivity

/** [action] selects which handler runs on [target]. */
class PremiumCardClickListener(val target: Any, val action: Int) : View.OnClickListener {
    /**
     * Other action values do nothing.
     */
    override fun onClick(view: View) {
        when (action) {
            // The challenge tab's premium card opens the subscriptions.
            5 -> {
                val fragment = target as ChallengeFragment
                // requireContext throws IllegalStateException if the fragment is detached when the
                // click arrives.
                fragment.startActivity(Intent(fragment.requireContext(), SubscriptionsActivity::class.java))
            }
        }
    }
}
