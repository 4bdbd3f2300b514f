package app.home

import android.app.Activity
import android.view.View
import app.habit.model.TaskItem
import ads2.NativeAdLoader

/**
 * Runnable whose [kind] selects the action run on [target] with [arg]; only the kinds this build
 * uses are here.
 */
class TaskRunnable(val kind: Int, val target: Any, val arg: Any?) : Runnable {
    override fun run() {
        // Any other kind does nothing.
        when (kind) {
            // The slot gate's rewarded ad in a collection, 4 s after the reward dialog gave none:
            // earned, the habit opens; otherwise the loading view goes and the habit stays locked.
            0 -> {
                val fragment = target as DetailCollectionFragment
                // The post can run after the fragment left or the activity began finishing; then
                // nothing shows.
                if (fragment.isAdded && !fragment.requireActivity().isFinishing) {
                    fragment.binding.loadingView.visibility = View.GONE
                    // Only the first callback acts; the other two do nothing.
                    NativeAdLoader.getInstance(fragment.requireContext()).showRewarded(fragment.requireActivity(),
                        { DetailCollectionFragment.openHabit(fragment, arg as TaskItem) }, {}, {})
                }
            }
            // Shows the loaded interstitial once the loading screen had its moment.
            11 -> (arg as NativeAdLoader).interstitialAd?.show(target as Activity)
        }
    }
}
