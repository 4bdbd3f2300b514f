package com.applovin.impl.sdk.ad

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

/**
 * R8-merged listener ([kind] selects the target's case); here only kind 5, the revenue of an
 * interstitial, which this build does not report, as for native ads.
 */
class f_2(val target: Any, val kind: Int) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {}
}
