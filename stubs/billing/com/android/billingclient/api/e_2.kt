// Stand-in for Google Play Billing (obfuscated names as the app calls them); no registry serves it.
// It answers "unpaid": never ready, no purchase ever.
package com.android.billingclient.api

/** BillingClientStateListener */
interface e_2 {
    fun a(billingResult: g_2)
    fun onBillingServiceDisconnected()
}
