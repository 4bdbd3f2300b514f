/*
 * Connects the flash-sale screen to billing. Once setup reports an a of 0, it asks for the details
 * of a single subscription product and passes them to a callback bound to the activity. A dropped
 * service connection instead posts a runnable to the activity's UI thread, and a non-zero setup
 * result does nothing.
 */
package app.challenge

import com.android.billingclient.api.e_2
import com.android.billingclient.api.g_2
import com.android.billingclient.api.n_2
import com.zalnovex.habittrackingandroid.thanhlv.ui.FlashSaleActivity
import com.google.common.collect.k_2

class FlashSaleBillingListener(private val activity: FlashSaleActivity) : e_2 {
    override fun a(billingResult: g_2) {
        if (billingResult.a == 0) {
            val productInfo = k_2.m(
                n_2.b_2.a_2().let { builder ->
                    builder.a = "com.zalnovex.habitgoals.yearlysale"
                    builder.b = "subs"
                    builder.a()
                }
            )
            val params = n_2(
                n_2.a_2().apply {
                    this.a(productInfo)
                }
            )
            activity.billingClient.b0(params, com.applovin.impl.sdk.ad.g_2(activity, 1))
        }
    }

    override fun onBillingServiceDisconnected() {
        activity.runOnUiThread(androidx.activity.e_2(activity, 8))
    }
}
