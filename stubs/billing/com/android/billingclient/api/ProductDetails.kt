// Stand-in for Google Play Billing (obfuscated names as the app calls them); no registry serves it.
// It answers "unpaid": never ready, no purchase ever.
package com.android.billingclient.api

/** A product's details; the stand-in client never returns one. */
class ProductDetails(
    val productId: String,
    val productType: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?
) {
    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)
    class PricingPhases(val pricingPhaseList: List<PricingPhase>)
    class PricingPhase(val priceAmountMicros: Long, val formattedPrice: String, val priceCurrencyCode: String)
    class OneTimePurchaseOfferDetails(val formattedPrice: String, val priceAmountMicros: Long, val priceCurrencyCode: String)
}
