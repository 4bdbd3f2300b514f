// Stand-in for Google Play Billing (obfuscated names as the app calls them); no registry serves it.
// It answers "unpaid": never ready, no purchase ever.
package com.android.billingclient.api

/** BillingResult; a is the response code (0 = OK). */
class g_2(val a: Int)
