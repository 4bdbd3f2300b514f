package com.applovin.impl

import android.app.Activity
import ads2.NativeAdLoader
import ads2.RewardedFullScreenListener

/**
 * R8-merged runnable: [kind] selects the action run on [target] with [arg]; only the kinds this
 * build uses are here.
 */
class mw(val kind: Int, val target: Any, val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // Shows the loaded rewarded ad; its listener hands the reward on.
            20 -> {
                val ad = (arg as NativeAdLoader).rewardedAd
                ad?.show(target as Activity, ad.fullScreenContentCallback as RewardedFullScreenListener)
            }
        }
    }
}
