// Stand-in for Google Play Billing (obfuscated names as the app calls them); no registry serves it.
// It answers "unpaid": never ready, no purchase ever.
package com.android.billingclient.api

import java.util.concurrent.Callable

/** The purchases query task; never submitted, since the client is never ready. */
class x_2(client: d_2, productType: String, listener: l_2, attempt: Int) : Callable<Any?> {
    override fun call(): Any? = null
}
