/*
 * When billing setup reports code 0, looks up existing purchases through the activity's
 * billingClient. It builds "subs" and "inapp" parameters, wraps the "inapp" one with the activity
 * in an AdLoadedAndPurchaseCallback, and submits a "subs" query that reports to that callback. If
 * billingClient is null nothing happens, and a disconnect is ignored.
 */
package app.challenge

import com.android.billingclient.api.c0_2
import com.android.billingclient.api.e0_2
import com.android.billingclient.api.e_2
import com.android.billingclient.api.g_2
import com.android.billingclient.api.o_2
import com.android.billingclient.api.r_2
import com.android.billingclient.api.x_2
import com.zalnovex.habittrackingandroid.thanhlv.ui.SplashActivity

class SplashBillingListener(val activity: SplashActivity) : e_2 {
    override fun a(billingResult: g_2) {

        if (billingResult.a == 0) {
            val subsBuilder = o_2.a_2()
            subsBuilder.a = "subs"
            val params1 = subsBuilder.a()
            val inappBuilder = o_2.a_2()
            inappBuilder.a = "inapp"
            val params2 = inappBuilder.a()

            val billingClient = activity.billingClient

            if (billingClient != null) {
                // Both failure branches below call b with an empty list, so the callback still
                // runs when no query is submitted.
                val purchasesListener = AdLoadedAndPurchaseCallback(activity, params2)
                // Query subscription purchases; a client that is not ready or a failed submit
                // reports its error result straight to the listener
                if (!billingClient.Z()) {
                    val result = e0_2.j
                    billingClient.j0(c0_2.a(2, 11, result))
                    purchasesListener.b(result, emptyList<Any>())
                } else if (billingClient.i0(
                        x_2(billingClient, "subs", purchasesListener, 0),
                        30000L,
                        r_2(billingClient, purchasesListener),
                        billingClient.e0()
                    ) == null
                ) {
                    // This branch reports g0's result with codes 25 and 11, while the not-ready
                    // branch uses e0_2.j with 2 and 11.
                    val result = billingClient.g0()
                    billingClient.j0(c0_2.a(25, 11, result))
                    purchasesListener.b(result, emptyList<Any>())
                }
            }
        }
    }

    override fun onBillingServiceDisconnected() {
    }
}
