/*
 * Adapts one target object to several callback interfaces. Each override casts the constructor's
 * target to the type it needs, so an instance only works for the callback that matches its target,
 * and any other call fails with ClassCastException. The roles are an activity-result function,
 * purchase updates for the flash-sale screen, event forwarding, subscription product details, a
 * flag-gated step on a String, and a Task continuation that turns a Bundle into an id string.
 */
package app.challenge

import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.zalnovex.habittrackingandroid.thanhlv.ui.FlashSaleActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.SubscriptionsActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.io.IOException

class CallbackDispatcher(private val target: Any) :
    com.android.billingclient.api.l_2,
    com.android.billingclient.api.j_2,
    com.facebook.internal.l_2.a_2,
    e.a_2,
    ia.b_2,
    Continuation<Bundle, String> {

    override fun a(result: Any?) {
        (target as (ActivityResult) -> Unit)(
            result as ActivityResult
        )
    }

    override fun b(result: com.android.billingclient.api.g_2, purchases: List<*>) {
        with(target as FlashSaleActivity) {
            if (result.a == 0 && purchases.isNotEmpty()) {
                purchases.forEach { purchase ->
                    purchase as Purchase
                    // A purchaseState of 4 maps to 2, and any other value, including a missing
                    // field, maps to 1. A missing acknowledged flag counts as true, so only
                    // state-1 purchases marked unacknowledged reach handlePurchase.
                    val purchaseState = if (purchase.c.optInt("purchaseState", 1) == 4) 2 else 1
                    if (purchaseState == 1 && !purchase.c.optBoolean("acknowledged", true)) {
                        handlePurchase(purchase)
                    }
                }
            }
        }
    }

    override fun c(event: ia.a_2) {
        with(target as fa.a_2) {
            // The target's lock keeps the check of b, the add to c and the forward to b together,
            // so concurrent events cannot interleave between them.
            synchronized(this) {
                if (b is ia.c_2) {
                    c.add(event)
                }
                b.c(event)
            }
        }
    }

    override fun d(list: ArrayList<Any?>) {
        with(target as SubscriptionsActivity) {
            if (list.isNotEmpty()) {
                productDetailsList.addAllAbsent(list as Collection<ProductDetails>)
            }
            // The UI-thread runnable is posted even when the list is empty.
            runOnUiThread(
                androidx.appcompat.widget.b1_2(this, 6)
            )
        }
    }

    override fun f(enabled: Boolean) {
        with(target as String) {
            if (enabled) {
                try {
                    val report = x6.a_2(this)
                    if (report.b != null && report.c != null) {
                        androidx.work.w_2.m(report.a, report.toString())
                    }
                } catch (_: Exception) {
                }
            }
        }
    }

    override fun then(task: Task<Bundle>): String {
        (target as ib.q_2)
        val bundle = task.getResult(IOException::class.java)
            ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // The lookup order is registration_id, then unregistered, then error. "RST" becomes
        // INSTANCE_ID_RESET, any other error is thrown with its own message, and a bundle with
        // none of the three is logged and reported as SERVICE_NOT_AVAILABLE.
        var messageId = bundle.getString("registration_id")
        if (messageId == null) {
            messageId = bundle.getString("unregistered")
            if (messageId == null) {
                val err = bundle.getString("error")
                if ("RST".equals(err)) {
                    throw IOException("INSTANCE_ID_RESET")
                } else if (err != null) {
                    throw IOException(err)
                } else {
                    Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
            }
        }
        return messageId!!
    }
}
