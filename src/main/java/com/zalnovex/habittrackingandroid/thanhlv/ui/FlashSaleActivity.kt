package com.zalnovex.habittrackingandroid.thanhlv.ui

import ads2.PurchaseTracker
import android.os.CountDownTimer
import app.challenge.CallbackDispatcher
import app.challenge.FlashSaleBillingListener
import app.settings.getPrefs
import app.ui.binding.ActivityFlashSaleBinding
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.d_2
import com.android.billingclient.api.o_2

/**
 * The one-hour flash sale of the yearly plan, opened once on the first home visit. The sale's
 * product is queried when billing connects; its countdown then runs (FlashSaleCountdownTimer), and
 * the offer's button buys it. Bought subscriptions not yet acknowledged are handled on each resume.
 */
class FlashSaleActivity : BaseActivity() {
    lateinit var binding: ActivityFlashSaleBinding
    lateinit var billingClient: d_2
    var countDownTimer: CountDownTimer? = null

    /** The yearly sale's product, once the query finds it. */
    var productDetails: ProductDetails? = null

    override fun bindViews() {
        binding = ActivityFlashSaleBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupListeners() {
        binding.title.setOnClickListener {
            // Until the product query returns, productDetails is null and a tap does nothing; the
            // tap is not kept for later.
            val details = productDetails ?: return@setOnClickListener
            val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
            // The first subscription offer's token is used; a product with no offers is bought
            // without an offer token.
            details.subscriptionOfferDetails?.firstOrNull()?.let { product.setOfferToken(it.offerToken) }
            billingClient.a0(this, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product.build())).build())
        }
    }

    override fun initBillingClient() {
        // A finished purchase flow is picked up by the query on resume.
        billingClient = d_2(androidx.databinding.a_2(), this, PurchasesUpdatedListener { _, _ -> })
        billingClient.d0(FlashSaleBillingListener(this))
    }

    override fun onResumeHook() {
        val params = o_2.a_2()
        // Only subscriptions are queried, so in-app products are not picked up here.
        params.a = "subs"
        billingClient.c0(params.a(), CallbackDispatcher(this))
    }

    /** An acknowledged purchase makes the user pro and is reported for attribution, as one on the subscriptions screen is. */
    fun handlePurchase(purchase: Purchase) {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.Y(params) { result ->
            if (result.a == 0) {
                getPrefs().edit().putString("CURRENT_SUB", purchase.products.firstOrNull() ?: "")
                    .putBoolean("SETTINGS_IS_PRO", true).apply()
                // Tracking needs the acknowledged purchase to include the sale's product; a
                // purchase of another product still makes the user pro but is not reported.
                productDetails?.takeIf { it.productId in purchase.products }?.let { PurchaseTracker.trackPurchase(purchase, it) }
            }
        }
    }

    override fun onDestroy() {
        // The countdown writes into tvTimer, so it is cancelled before the activity's views go
        // away.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
