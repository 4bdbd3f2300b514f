/*
 * Ad loader listener whose loaded and failed callbacks do nothing.
 */
package app.ui.adapter

import ads2.AdsHelper

class NoOpAdListener : AdsHelper.BannerAdLoader.Listener {
    override fun onLoaded() {
    }

    override fun onFailed() {
    }
}
