package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import app.challenge.ChallengeFragment

/** An app click handler R8 put under an SDK name; [action] selects which handler runs on [target]. */
class c_2(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // The challenge tab's create-challenge text.
            4 -> (target as ChallengeFragment).createChallenge()
        }
    }
}
