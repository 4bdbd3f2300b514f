// Stand-in for Google Play Billing (obfuscated names as the app calls them); no registry serves it.
// It answers "unpaid": never ready, no purchase ever.
package com.android.billingclient.api

/** QueryProductDetailsParams: built from a_2, whose a(list) sets the products (b_2). */
class n_2(builder: a_2) {
    val productList: List<*> = builder.productList

    class a_2 {
        var productList: List<*> = emptyList<Any>()
        fun a(list: List<*>): a_2 = apply { productList = list }
    }

    /** One product: a is its id, b its type ("subs" or "inapp"). */
    class b_2(val productId: String?, val productType: String?) {
        class a_2 {
            var a: String? = null
            var b: String? = null
            fun a(): b_2 = b_2(a, b)
        }
    }
}
