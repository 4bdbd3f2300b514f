// Stand-in for Google Play Billing (obfuscated names as the app calls them); no registry serves it.
// It answers "unpaid": never ready, no purchase ever.
package com.android.billingclient.api

/** A listener of queried product details, as a list; the stand-in never calls it. */
interface j_2 {
    fun d(list: ArrayList<Any?>)
}
