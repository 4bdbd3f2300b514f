package com.applovin.impl.adview

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.g_2
import com.zalnovex.habittrackingandroid.thanhlv.ui.SubscriptionsActivity

/** R8-merged lambda: the queried products go to the subscriptions screen, whose timer shows their prices. */
class s_2(val activity: SubscriptionsActivity) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(billingResult: g_2, productDetailsList: List<ProductDetails>) {
        // addAllAbsent skips products equal to ones already held, so repeated queries add no
        // duplicates.
        activity.productDetailsList.addAllAbsent(productDetailsList)
    }
}
