/*
 * Closes out a shown interstitial. Whether the ad is dismissed or fails to show, it is cleared
 * from adManager so it cannot be shown again. The loading dialog is closed if this ad used one,
 * and then the matching callback runs. onShown fires when the ad appears.
 */
package ads2

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/** Ends a shown interstitial: the ad is used up, the loading screen closes, the caller goes on. */
class InterstitialFullScreenListener(
    private val adManager: NativeAdLoader,
    private val onDismissed: () -> Unit,
    private val withLoading: Boolean,
    private val onShowFailed: () -> Unit,
    private val activity: Activity,
    private val onShown: () -> Unit = {}
) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        onShown()
    }

    override fun onAdDismissedFullScreenContent() {
        adManager.interstitialAd = null
        // isAdded skips a dialog that is not attached. dismissAllowingStateLoss still closes it
        // after the activity has saved its state.
        if (withLoading && adManager.loadingDialog.isAdded) adManager.loadingDialog.dismissAllowingStateLoss()
        onDismissed()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        adManager.interstitialAd = null
        if (withLoading && adManager.loadingDialog.isAdded) adManager.loadingDialog.dismissAllowingStateLoss()
        onShowFailed()
    }
}
