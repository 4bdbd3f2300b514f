// Stand-in for Google Play Billing (obfuscated names as the app calls them); no registry serves it.
// It answers "unpaid": never ready, no purchase ever.
package com.android.billingclient.api

import org.json.JSONObject

/** A purchase; c is its JSON. The stand-in client never returns one. */
class Purchase(val c: JSONObject) {
    val products: List<String>
        get() = listOf(c.optString("productId"))
    val isAcknowledged: Boolean
        get() = c.optBoolean("acknowledged", true)
    val purchaseToken: String
        get() = c.optString("purchaseToken")
    val orderId: String
        get() = c.optString("orderId")
    val purchaseTime: Long
        get() = c.optLong("purchaseTime")
    val signature: String
        get() = c.optString("signature")
}
