// Stand-in for Google Play Billing (obfuscated names as the app calls them); no registry serves it.
// It answers "unpaid": never ready, no purchase ever.
package com.android.billingclient.api

/** QueryPurchasesParams; a is the product type ("subs" or "inapp"). */
class o_2(val productType: String?) {
    class a_2 {
        var a: String? = null
        fun a(): o_2 = o_2(a)
    }
}
