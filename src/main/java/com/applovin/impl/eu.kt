package com.applovin.impl

import ads2.PurchaseTracker
import app.settings.getPrefs
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.g_2
import com.zalnovex.habittrackingandroid.thanhlv.ui.SubscriptionsActivity

/**
 * R8-merged lambda: an acknowledged purchase makes the user pro, as a restored one does at start,
 * and is reported for attribution with the product the screen queried for it.
 */
class eu(val activity: SubscriptionsActivity, val purchase: Purchase) : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: g_2) {
        // Only a result whose a is 0 makes the user pro. Any other result changes nothing.
        if (billingResult.a == 0) {
            // A purchase with no products still sets pro.
            activity.getPrefs().edit().putString("CURRENT_SUB", purchase.products.firstOrNull() ?: "")
                .putBoolean("SETTINGS_IS_PRO", true).apply()
            // Reporting needs the matching queried product. If none is in the list yet, the
            // purchase goes unreported.
            activity.productDetailsList.firstOrNull { it.productId in purchase.products }?.let { PurchaseTracker.trackPurchase(purchase, it) }
        }
    }
}
