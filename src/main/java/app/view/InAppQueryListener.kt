/*
 * Wraps one target object and implements several callback interfaces. Each method casts target to
 * the type that method needs, so only methods that match the real target type work, and the rest
 * throw ClassCastException.
 */
package app.view

import android.view.ViewConfiguration
import app.mapping.Mapper
import app.provider.ValueProvider
import com.android.billingclient.api.Purchase
import com.applovin.impl.ql
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.zalnovex.habittrackingandroid.thanhlv.ui.SubscriptionsActivity
import com.ironsource.rb_2
import com.ironsource.sdk.controller.v_2
import com.ironsource.x7_2

internal class InAppQueryListener(private val target: Any) : ValueProvider, Mapper, com.android.billingclient.api.l_2, x7_2.d_2, com.google.android.gms.tasks.OnSuccessListener<Any?> {
    override fun a(event: rb_2) {
        v_2.b(target as v_2, event)
    }

    override fun apply(input: Any?): Any? {
        return AppLovinNativeAdImpl.z(target as Mapper, input as ql)
    }

    /**
     * Acts only when billingResult.a is 0 and the list is non-empty.
     */
    override fun b(billingResult: com.android.billingclient.api.g_2, purchases: List<*>) {
        target as SubscriptionsActivity
        if (billingResult.a == 0 && purchases.isNotEmpty()) {
            for (purchase in purchases as List<Purchase>) {
                // A purchaseState of 4 maps to 2 and anything else, including a missing value,
                // maps to 1. Only mapped-1 purchases whose "acknowledged" is false are passed on;
                // a missing flag defaults to true and is skipped. Example: state 0 with
                // acknowledged false gets acknowledged.
                if ((if (purchase.c.optInt("purchaseState", 1) == 4) 2 else 1) == 1 && !purchase.c.optBoolean("acknowledged", true)) {
                    target.acknowledgePurchase(purchase)
                }
            }
        }
    }

    /**
     * Reads the fling threshold, in pixels, from a ViewConfiguration target.
     */
    override fun get(): Int {
        return (target as ViewConfiguration).scaledMinimumFlingVelocity
    }

    override fun onSuccess(task: Any?) {
        com.vungle.ads.internal.platform.a_2.b(target as com.vungle.ads.internal.platform.a_2, task as com.google.android.gms.appset.AppSetIdInfo)
    }
}
