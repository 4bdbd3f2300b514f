package com.applovin.impl.sdk.ad

import app.view.InAppQueryListener
import com.android.billingclient.api.g_2
import com.android.billingclient.api.l_2

/**
 * R8-merged listener; here only kind 4: the "subs" purchases of the subscriptions screen, handled
 * as its "inapp" ones are.
 */
class j_2(val target: Any, val kind: Int) : l_2 {
    override fun b(billingResult: g_2, purchases: List<*>) {
        // Every kind goes to the same InAppQueryListener, which wraps the same target.
        InAppQueryListener(target).b(billingResult, purchases)
    }
}
