// Stand-in for Google Play Billing (obfuscated names as the app calls them); no registry serves it.
// It answers "unpaid": never ready, no purchase ever.
package com.android.billingclient.api

/** Builds a billing log entry; the stand-in logs nothing. */
object c0_2 {
    fun a(reason: Int, type: Int, result: g_2): Any? = null
}
