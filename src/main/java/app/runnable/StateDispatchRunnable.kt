/*
 * Dispatches two untyped values to the callback picked by an integer selector, casting them to
 * whatever that branch expects. Most selectors forward both values to one method. Selector 1
 * updates field f of a ConstraintTrackingWorker under its lock, selector 9 refreshes a
 * MoodActivity adapter, and selector 0 only checks types before throwing NullPointerException. The
 * values must be stored with the types the chosen branch casts to, or run fails with
 * ClassCastException.
 */
package app.runnable

import android.widget.RelativeLayout
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.applovin.impl.bc_2
import com.applovin.impl.ig_2
import com.applovin.impl.p1_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener
import com.applovin.impl.xq
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.applovin.sdk.AppLovinSdk
import com.zalnovex.habittrackingandroid.thanhlv.ui.MoodActivity
import com.inmobi.media.g6_2
import com.inmobi.media.ib_2
import com.ironsource.cf_2
import com.ironsource.gh
import com.ironsource.gn
import com.ironsource.jn
import com.ironsource.kh
import com.ironsource.lh
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.pn
import com.ironsource.th
import com.ironsource.uf_2
import com.ironsource.wh
import com.unity3d.mediation.LevelPlayAdInfo

/** Runs one of several two-argument callbacks, selected by [mode]. */
class StateDispatchRunnable(val mode: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        // Any selector not listed, such as 21, runs wh.c with the second value taken as a
        // Runnable.
        when (mode) {
            0 -> {
                first as QueryInterceptorDatabase
                second as String
                throw NullPointerException()
            }
            1 -> {
                val worker = first as ConstraintTrackingWorker
                @Suppress("UNCHECKED_CAST")
                val innerFuture = second as u9.c_2<androidx.work.o_2.a_2>
                // Holding worker.c makes the check of d and the update of f a single step with
                // respect to other code that locks the same object, so d cannot change between
                // them there.
                synchronized(worker.c) {
                    // When d is set, f gets the value built by a_2.b_2() instead, and the inner
                    // future is never passed on.
                    if (worker.d) {
                        worker.f.h(androidx.work.o_2.a_2.b_2())
                    } else {
                        worker.f.j(innerFuture)
                    }
                }
            }
            2 -> bc_2.z(first as AppLovinNativeAdEventListener?, second as AppLovinNativeAd?)
            3 -> bc_2.m(first as AppLovinBidTokenCollectionListener?, second as String?)
            4 -> ig_2.f(first as ig_2?, second as String?)
            5 -> p1_2.a_2.j(first as p1_2.a_2?, second as String?)
            6 -> com.applovin.impl.sdk.k_2.a(
                first as com.applovin.impl.sdk.k_2?,
                second as AppLovinSdk.SdkInitializationListener?
            )
            7 -> com.applovin.impl.sdk.w_2.e(first as com.applovin.impl.sdk.w_2?, second as String?)
            8 -> xq.a_2.d(first as xq.a_2?, second as Exception?)
            9 -> {
                val activity = first as MoodActivity
                val adapter = activity.monthAdapter
                // A null monthAdapter makes this branch a no-op, and the records are dropped.
                if (adapter != null) {
                    // Non-null cast: a null second value throws before the adapter changes; the
                    // list is assigned, not copied, so later edits by the sender show up in the
                    // adapter.
                    adapter.records = second as ArrayList<*>
                    // notifyDataSetChanged redraws every item, since no finer change is tracked
                    // here.
                    adapter.notifyDataSetChanged()
                }
            }
            10 -> (first as pb.f_2).a(second as pb.e_2?)
            11 -> com.inmobi.ads.controllers.a_2.b(first as com.inmobi.ads.controllers.a_2?, second as ib_2?)
            12 -> com.inmobi.ads.controllers.b_2.a(first as com.inmobi.ads.controllers.b_2?, second as RelativeLayout?)
            13 -> com.inmobi.ads.controllers.e_2.s(first as com.inmobi.ads.controllers.e_2?, second as Map<*, *>?)
            14 -> g6_2.a(first as g6_2?, second as String?)
            15 -> cf_2.c(first as cf_2?, second as uf_2?)
            16 -> gh.s(first as gh?, second as LevelPlayAdInfo?)
            17 -> kh.h(first as kh?, second as lh?)
            18 -> pn.a.b(first as jn?, second as gn?)
            19 -> th.i(first as AdInfo?, second as th?)
            else -> wh.c(first as wh?, second as Runnable?)
        }
    }
}
