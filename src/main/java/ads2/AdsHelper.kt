package ads2

import android.content.Context
import android.view.View
import android.widget.FrameLayout

object AdsHelper {
    /**
     * Banner ads. No ad SDK is part of this build, so a banner never fills: the container keeps
     * nothing and the callback hears that loading failed.
     */
    object BannerAdLoader {
        interface Callback {
            fun onAdLoaded()
            fun onAdFailed()
        }

        fun loadBanner(context: Context, id: String, type: Int, container: FrameLayout, callback: Callback?) {
            // This fails at once on the caller's thread, so the callback may run before loadBanner
            // returns.
            callback?.onAdFailed()
        }

        /** A native ad for a list row; it never fills either. */
        interface Listener {
            fun onLoaded()
            fun onFailed()
        }

        fun loadAd(context: Context, id: String, adView: View, listener: Listener?) {
            // As with loadBanner, the listener hears onFailed right away and adView is left
            // untouched.
            listener?.onFailed()
        }
    }
}
