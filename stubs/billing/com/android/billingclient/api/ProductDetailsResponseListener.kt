// Stand-in for Google Play Billing (obfuscated names as the app calls them); no registry serves it.
// It answers "unpaid": never ready, no purchase ever.
package com.android.billingclient.api

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: g_2, productDetailsList: List<ProductDetails>)
}
