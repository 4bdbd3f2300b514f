/*
 * Reports a completed Play Billing purchase to Adjust. It reads price and currency from the
 * product's offer details, sends them as a Play Store subscription with the purchase's ids,
 * signature, token and time, then sends revenue events chosen by keywords in the product id.
 * trackEventWithRevenue attaches an amount and currency to an event.
 */
package ads2

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustPlayStoreSubscription
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import java.util.Locale

object PurchaseTracker {

    fun trackPurchase(purchase: Purchase, product: ProductDetails) {
        // Products of other types, or without offer details, keep 0 and an empty currency.
        var priceAmount: Long = 0
        var currencyCode = ""

        when (product.productType) {
            "inapp" -> {
                product.oneTimePurchaseOfferDetails?.let {
                    // Integer division of micros drops the fraction, so 4,990,000 micros becomes
                    // 4.
                    priceAmount = it.priceAmountMicros / 1_000_000
                    currencyCode = it.priceCurrencyCode
                }
            }
            "subs" -> {
                product.subscriptionOfferDetails?.let { offers ->
                    val offerDetails = offers[0]
                    // Uses the first pricing phase of the first offer; both lists must be
                    // non-empty, or the indexing throws.
                    priceAmount = offerDetails.pricingPhases.pricingPhaseList[0].priceAmountMicros / 1_000_000
                    currencyCode = offerDetails.pricingPhases.pricingPhaseList[0].priceCurrencyCode
                }
            }
        }

        // Built as a subscription for one-time products too, using only the purchase's first
        // product id.
        val subscription = AdjustPlayStoreSubscription(
            priceAmount,
            currencyCode,
            purchase.products[0],
            purchase.orderId,
            purchase.signature,
            purchase.purchaseToken
        )

        subscription.setPurchaseTime(purchase.purchaseTime)
        Adjust.trackPlayStoreSubscription(subscription)

        Adjust.trackEvent(AdjustEvent(""))
        val id = product.productId

        if (id.lowercase(Locale.getDefault()).contains("")) {
            trackEventWithRevenue("", priceAmount, currencyCode)
        }
        // These keyword checks are independent, so one id can fire several events; lowercasing
        // makes the match case-insensitive.
        if (id.lowercase(Locale.getDefault()).contains("lifetime")) {
            trackEventWithRevenue("", priceAmount, currencyCode)
        }
        if (id.lowercase(Locale.getDefault()).contains("month")) {
            trackEventWithRevenue("", priceAmount, currencyCode)
        }
        // yearlysale is tested first, so an id such as pro_yearlysale does not also take the year
        // branch, while pro_year reaches only the second.
        if (id.lowercase(Locale.getDefault()).contains("yearlysale")) {
            trackEventWithRevenue("", priceAmount, currencyCode)
        } else if (id.lowercase(Locale.getDefault()).contains("year")) {
            trackEventWithRevenue("", priceAmount, currencyCode)
        }
        println("jdoe trackingSubscription Adjust ----- $id -- $priceAmount")
    }

    fun trackEventWithRevenue(eventToken: String, revenue: Long, currency: String) {
        val adjustEvent = AdjustEvent(eventToken).apply {
            // The whole-unit Long is sent to Adjust as a Double.
            setRevenue(revenue.toDouble(), currency)
        }
        Adjust.trackEvent(adjustEvent)
    }
}
