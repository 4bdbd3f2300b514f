/*
 * Relays a rewarded ad's events. onUserEarnedReward calls onRewarded, and a dismissal clears
 * adManager.rewardedAd, closes the loading dialog and calls onDismissed.
 */
package ads2

import android.app.Activity
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/** Follows a shown rewarded ad: the reward goes to onRewarded, closing it to onDismissed. */
class RewardedFullScreenListener(
    private val adManager: NativeAdLoader,
    private val onRewarded: () -> Unit,
    private val onDismissed: () -> Unit,
    private val activity: Activity
) : FullScreenContentCallback(), OnUserEarnedRewardListener {

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        onRewarded()
    }

    override fun onAdDismissedFullScreenContent() {
        adManager.rewardedAd = null
        // This always checks the loading dialog, since no withLoading flag is passed here. Only an
        // attached dialog is dismissed.
        if (adManager.loadingDialog.isAdded) adManager.loadingDialog.dismissAllowingStateLoss()
        onDismissed()
    }
}
