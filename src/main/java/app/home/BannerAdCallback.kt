package app.home

import android.view.View
import ads2.AdsHelper

/** The new-habit screen's banner: its slot shows only while a banner is loaded. */
class BannerAdCallback(private val fragment: CollectionFragment) : AdsHelper.BannerAdLoader.Callback {
    override fun onAdLoaded() {
        fragment.binding.bannerView.visibility = View.VISIBLE
    }

    override fun onAdFailed() {
        // GONE gives the slot's space back when no banner could be loaded.
        fragment.binding.bannerView.visibility = View.GONE
    }
}
