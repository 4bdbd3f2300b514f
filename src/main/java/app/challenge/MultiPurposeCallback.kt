package app.challenge

import com.zalnovex.habittrackingandroid.thanhlv.ui.SplashActivity

/**
 * The splash's "inapp" purchases callback (the SDK branches R8 merged into this class are dropped).
 */
class MultiPurposeCallback(
        val target: Any,
        val kind: Int,) : com.android.billingclient.api.l_2 {
    /**
     * Purchases are handled only when a is 0.
     */
    override fun b(billingResult: com.android.billingclient.api.g_2, purchases: List<*>) {
        val activity = target as SplashActivity
        if (billingResult.a == 0) {
            activity.handlePurchases(purchases)
        }
    }
}
