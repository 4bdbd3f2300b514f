package app.runnable

import android.view.View
import ads2.NativeAdLoader
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest

/**
 * Runnable whose [kind] selects the action run on [target] with [arg]; only the kinds this build
 * uses are here.
 */
class FocusRequestRunnable(val kind: Int, val target: Any, val arg: Any?) : Runnable {
    /**
     * Any other kind does nothing. Target and arg must have the types that kind's branch casts to,
     * or run() throws ClassCastException.
     */
    override fun run() {
        when (kind) {
            4 -> (target as View).requestFocus()
            // A native load was still running: this one starts once it had time to end.
            22 -> {
                (target as NativeAdLoader).nativeLoading = true
                (arg as AdLoader).loadAd(AdRequest.Builder().build())
            }
        }
    }
}
