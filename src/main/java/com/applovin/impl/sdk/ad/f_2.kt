package com.applovin.impl.sdk.ad

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.g_2
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.zalnovex.habittrackingandroid.thanhlv.ui.SubscriptionsActivity

/**
 * R8-merged listener ([kind] selects the target's case). Kind 5: the revenue of an interstitial,
 * which this build does not report, as for native ads. Kind 2: purchases made on the
 * subscriptions screen, handed to its acknowledgement.
 */
class f_2(val target: Any, val kind: Int) : OnPaidEventListener, PurchasesUpdatedListener {
    /**
     * Paid events are dropped for every kind.
     */
    override fun onPaidEvent(adValue: AdValue) {}

    override fun onPurchasesUpdated(billingResult: g_2, purchases: List<Purchase>?) {
        // A null purchase list, or a result whose a is not 0, is ignored.
        if (billingResult.a == 0 && purchases != null) {
            for (purchase in purchases) {
                (target as SubscriptionsActivity).acknowledgePurchase(purchase)
            }
        }
    }
}
