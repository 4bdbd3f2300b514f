// Stand-in for Google Play Billing (obfuscated names as the app calls them); no registry serves it.
// It answers "unpaid": never ready, no purchase ever.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.Future

/** BillingClient: connects, is never ready, and finds no purchase. */
class d_2(params: androidx.databinding.a_2, context: Context, listener: PurchasesUpdatedListener) {
    private val handler = Handler(Looper.getMainLooper())

    /** startConnection: reports OK, asynchronously. */
    fun d0(listener: e_2) {
        // Reports OK yet Z() stays false, unlike Play Billing, whose client is ready after an OK
        // setup.
        handler.post { listener.a(g_2(0)) }
    }

    /** isReady */
    fun Z(): Boolean = false

    /** queryPurchasesAsync: OK with an empty list. */
    fun c0(params: o_2, listener: l_2) {
        handler.post { listener.b(g_2(0), emptyList<Purchase>()) }
    }

    /** launchBillingFlow: billing unavailable, no purchase screen. */
    fun a0(activity: Activity, params: BillingFlowParams): g_2 = g_2(3)

    /** queryProductDetailsAsync: OK with no products. */
    fun b0(params: n_2, listener: ProductDetailsResponseListener) {
        handler.post { listener.onProductDetailsResponse(g_2(0), emptyList()) }
    }

    /** acknowledgePurchase: billing unavailable. */
    fun Y(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        handler.post { listener.onAcknowledgePurchaseResponse(g_2(3)) }
    }

    fun e0(): Handler = handler
    fun g0(): g_2 = e0_2.j
    fun i0(callable: Callable<*>, timeout: Long, onTimeout: Runnable, handler: Handler): Future<*>? = null
    fun j0(log: Any?) {}
}
