/*
 * Sets the full-ad-showing flag first, then shows the ad using the fragment's context.
 */
package app.challenge

import app.util.ViewUtils as AdHelper
import com.zalnovex.habittrackingandroid.MyApplication

class ShowFullAdAction(private val fragment: ChallengeFragment) : () -> Unit {

    override fun invoke() {
        MyApplication.adFullShowing = true
        AdHelper.showFullAd(fragment.requireContext())
    }
}
