// Stand-in for Google Play Billing (obfuscated names as the app calls them); no registry serves it.
// It answers "unpaid": never ready, no purchase ever.
package com.android.billingclient.api

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: g_2)
}
