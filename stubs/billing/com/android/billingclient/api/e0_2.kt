// Stand-in for Google Play Billing (obfuscated names as the app calls them); no registry serves it.
// It answers "unpaid": never ready, no purchase ever.
package com.android.billingclient.api

/** Canned billing results. */
object e0_2 {
    /** SERVICE_DISCONNECTED */
    val j = g_2(-1)
}
