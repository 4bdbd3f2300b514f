// Stand-in for Google Play Billing (obfuscated names as the app calls them); no registry serves it.
// It answers "unpaid": never ready, no purchase ever.
package com.android.billingclient.api

/** PurchasesResponseListener */
interface l_2 {
    fun b(billingResult: g_2, purchases: List<*>)
}
