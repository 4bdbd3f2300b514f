package com.applovin.impl.sdk.ad

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.zalnovex.habittrackingandroid.thanhlv.ui.FlashSaleActivity

/**
 * R8-merged lambda; here only kind 1: the flash sale's product is kept for its button, and the
 * sale's countdown starts on the UI thread (dispatch.tasks.TargetDispatchRunnable case 6).
 */
class g_2(val target: Any, val kind: Int) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(billingResult: com.android.billingclient.api.g_2, productDetailsList: List<ProductDetails>) {
        val activity = target as FlashSaleActivity
        // An empty list leaves productDetails null.
        activity.productDetails = productDetailsList.firstOrNull()
        // runOnUiThread runs the countdown at once when already on the UI thread, and posts it
        // otherwise.
        activity.runOnUiThread(dispatch.tasks.TargetDispatchRunnable(activity, 6))
    }
}
