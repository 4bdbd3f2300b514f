package app.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import ads2.NativeAdLoader

/**
 * The reward dialog's "watch an ad": closes the dialog and shows the rewarded ad. onClose runs when
 * the reward is earned, onGetAd when no ad is ready yet.
 */
class WatchAdClickListener(
    private val activity: FragmentActivity,
    private val dialog: AlertDialog,
    private val onClose: () -> Unit,
    private val onGetAd: () -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The dialog closes first, whatever showRewarded then does. The trailing empty lambda
        // makes its last callback do nothing.
        dialog.dismiss()
        NativeAdLoader.getInstance(activity).showRewarded(activity, onClose, onGetAd) {}
    }
}
