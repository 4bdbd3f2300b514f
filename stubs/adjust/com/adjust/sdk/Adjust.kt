// Stand-in for the Adjust attribution SDK; no registry serves it. Nothing is tracked or sent.
package com.adjust.sdk

object Adjust {
    @JvmStatic
    fun trackEvent(event: AdjustEvent) {}

    @JvmStatic
    fun trackPlayStoreSubscription(subscription: AdjustPlayStoreSubscription) {}
}

class AdjustEvent(val eventToken: String) {
    fun setRevenue(revenue: Double, currency: String) {}
}

class AdjustPlayStoreSubscription(
    val price: Long,
    val currency: String,
    val sku: String,
    val orderId: String,
    val signature: String,
    val purchaseToken: String
) {
    fun setPurchaseTime(purchaseTime: Long) {}
}
