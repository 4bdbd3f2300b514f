/*
 * When setup reports code 0, queries the activity's billingClient for its yearly and monthly
 * "subs" products and hands the answer to an s_2 built on the activity; a disconnect only posts an
 * l_2 to the UI thread, and nothing retries the connection.
 */
package app.challenge

import com.android.billingclient.api.e_2
import com.android.billingclient.api.g_2
import com.android.billingclient.api.n_2
import com.applovin.exoplayer2.ui.l_2
import com.applovin.impl.adview.s_2
import com.zalnovex.habittrackingandroid.thanhlv.ui.SubscriptionsActivity

class BillingSetupListener(val activity: SubscriptionsActivity) : e_2 {

    override fun a(billingResult: g_2) {

        if (billingResult.a == 0) {
            queryProductDetails()
        }
    }

    override fun onBillingServiceDisconnected() {

        activity.runOnUiThread(l_2(activity, 8))
    }

    private fun queryProductDetails() {

        val products = arrayOfNulls<Any>(2)
        val yearlyProduct = n_2.b_2.a_2()
        yearlyProduct.a = activity.yearlyProductId
        yearlyProduct.b = "subs"
        products[0] = yearlyProduct.a()
        val monthlyProduct = n_2.b_2.a_2()
        monthlyProduct.a = activity.monthlyProductId
        monthlyProduct.b = "subs"
        products[1] = monthlyProduct.a()
        // Throws IllegalArgumentException if a slot stayed null; the returned copy is discarded,
        // so productList comes from the original array, with the yearly product first.
        products.requireNoNulls()
        val productList = listOf(*products)

        val paramsBuilder = n_2.a_2()
        paramsBuilder.a(productList)
        val queryProductDetailsParams = n_2(paramsBuilder)

        activity.billingClient.b0(
            queryProductDetailsParams,
            s_2(activity)
        )
    }


}
