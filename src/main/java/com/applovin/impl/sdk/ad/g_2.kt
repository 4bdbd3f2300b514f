package com.applovin.impl.sdk.ad

import android.view.View
import app.challenge.FlashSaleCountdownTimer
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.zalnovex.habittrackingandroid.thanhlv.ui.FlashSaleActivity

/**
 * R8-merged lambda; here only kind 1: the flash sale's product is kept for its button, and the
 * sale's countdown starts on the UI thread (androidx.activity.l_2 case 6).
 */
class g_2(val target: Any, val kind: Int) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(billingResult: com.android.billingclient.api.g_2, productDetailsList: List<ProductDetails>) {
        val activity = target as FlashSaleActivity
        activity.productDetails = productDetailsList.firstOrNull()
        // Stands for l_2 case 6: androidx.activity.l_2 joins the build with StatsFragment (issue 9),
        // and then this lambda becomes androidx.activity.l_2(activity, 6).
        activity.runOnUiThread {
            activity.binding.timerContainer.visibility = View.VISIBLE
            activity.countDownTimer?.cancel()
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.countDownTimer = FlashSaleCountdownTimer(activity.binding.tvTimer, activity).also { it.start() }
            }
        }
    }
}
