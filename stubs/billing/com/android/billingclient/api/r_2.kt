// Stand-in for Google Play Billing (obfuscated names as the app calls them); no registry serves it.
// It answers "unpaid": never ready, no purchase ever.
package com.android.billingclient.api

/** The purchases query timeout; never scheduled. */
class r_2(client: d_2, listener: l_2) : Runnable {
    override fun run() {}
}
