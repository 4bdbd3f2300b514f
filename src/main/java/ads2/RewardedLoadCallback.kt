/*
 * Receives the result of a rewarded load started by loadReward and writes it into the shared
 * loader. Either way it clears rewardedLoading, storing the ad on success or null on failure, then
 * runs the matching callback.
 */
package ads2

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedLoadCallback(
    private val adManager: NativeAdLoader,
    private val onFailed: () -> Unit,
    private val onLoaded: () -> Unit
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        adManager.rewardedLoading = false
        adManager.rewardedAd = null
        onFailed()
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        adManager.rewardedLoading = false
        adManager.rewardedAd = rewardedAd
        rewardedAd.onPaidEventListener = androidx.core.app.b_2(rewardedAd, 11)
        onLoaded()
    }
}
