package listener

import android.view.View
import app.challenge.ChallengeFragment

/** [action] selects which handler runs on [target]. */
class CreateChallengeClickListener(val target: Any, val action: Int) : View.OnClickListener {
    /**
     * Other action values do nothing. With 4, a target that isn't a ChallengeFragment throws
     * ClassCastException.
     */
    override fun onClick(view: View) {
        when (action) {
            // The challenge tab's create-challenge text.
            4 -> (target as ChallengeFragment).createChallenge()
        }
    }
}
