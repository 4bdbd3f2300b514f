package ads2

import android.content.Context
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
            callback?.onAdFailed()
        }
    }
}
