package app.home

import android.app.Activity
import ads2.NativeAdLoader

/**
 * Runnable whose [kind] selects the action run on [target] with [arg]; only the kinds this build
 * uses are here.
 */
class TaskRunnable(val kind: Int, val target: Any, val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // Shows the loaded interstitial once the loading screen had its moment.
            11 -> (arg as NativeAdLoader).interstitialAd?.show(target as Activity)
        }
    }
}
