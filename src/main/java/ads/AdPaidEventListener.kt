package ads

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd

/** Ad revenue report of a native ad; nothing is reported in this build. */
class AdPaidEventListener(private val nativeAd: NativeAd) : OnPaidEventListener {
    /**
     * The reported value is dropped, and the held ad is never read.
     */
    override fun onPaidEvent(adValue: AdValue) {}
}
