package app.ui

import android.view.View
import android.view.ViewGroup

import com.zalnovex.habittrackingandroid.presentation.ui.activity.MainActivity

import ads2.AdsHelper

/**
 * Shows or collapses MainActivity's progressContainer as the banner loads or fails.
 */
class MainBannerCallback(private val activity: MainActivity) : AdsHelper.BannerAdLoader.Callback {
    /**
     * Hides the container and also sets its height to 0, so it takes up no space when no banner is
     * shown.
     */
    override fun onAdFailed() {
        with(activity) {
            val container = binding.progressContainer
            container.visibility = View.INVISIBLE
            val view = binding.progressContainer
            val lp = view.layoutParams
            lp.height = 0
        }
    }

    /**
     * This undoes both changes made in onAdFailed, so the two callbacks may arrive in any order or
     * more than once.
     */
    override fun onAdLoaded() {
        // Restores the height to wrap content and shows the container, so a loaded banner is given
        // room again.
        activity.binding.progressContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        activity.binding.progressContainer.visibility = View.VISIBLE
    }
}
