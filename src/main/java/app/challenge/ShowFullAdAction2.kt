package app.challenge

import app.util.ViewUtils
import com.zalnovex.habittrackingandroid.MyApplication

class ShowFullAdAction2(private val fragment: ChallengeFragment) : () -> Unit {
    override operator fun invoke() {
        // The flag is set before the ad is shown, so it is already true while the ad opens.
        MyApplication.adFullShowing = true
        ViewUtils.showFullAd(fragment.requireContext())
    }
}
