package dispatch.tasks

import android.app.Activity
import ads2.NativeAdLoader
import ads2.RewardedFullScreenListener
import com.zalnovex.habittrackingandroid.thanhlv.ui.MoodActivity
import app.challenge.StatsFragment

/**
 * [kind] selects the action run on [target] with [arg]; only the kinds this
 * build uses are here.
 */
class ScreenUpdateRunnable(val kind: Int, val target: Any, val arg: Any?) : Runnable {
    override fun run() {
        // Kind 5 needs a String arg. Kind 6 takes any arg, and a null one shows as the text null.
        when (kind) {
            // The mood journal's month title.
            5 -> (target as MoodActivity).binding.titleText.text = arg as String
            // The Stats tab's year heat map title.
            6 -> (target as StatsFragment).binding.tvYear.text = arg.toString()
            // Shows the loaded rewarded ad; its listener hands the reward on.
            20 -> {
                val ad = (arg as NativeAdLoader).rewardedAd
                // Nothing is shown when no rewarded ad is loaded. The ad's own callback is passed
                // back to it and must be a RewardedFullScreenListener, or the cast throws.
                ad?.show(target as Activity, ad.fullScreenContentCallback as RewardedFullScreenListener)
            }
        }
    }
}
