/*
 * Holds two untyped values and an integer selector and, when run, routes them to the callback the
 * selector picks, casting each value to the type that branch needs. Most branches forward straight
 * to one call. A few carry their own logic: selector 9 re-queues or drops events under a retry
 * counter kept in f6.f_2, selector 10 guards a call behind w6.a_2 and reports any throwable to it,
 * and selector 11 writes a three-line format error onto a text input layout. Selector 0 only
 * checks argument types and then throws NullPointerException.
 */
package app.runnable

import android.app.Activity
import android.net.Uri
import android.widget.ImageView
import com.applovin.impl.ag
import com.applovin.impl.bc_2
import com.applovin.impl.f4_2
import com.applovin.impl.l5_2
import com.applovin.impl.p1_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.applovin.sdk.AppLovinPostbackListener
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.zalnovex.habittracker.habitplanner.R
import com.google.android.material.datepicker.f0_2
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.g6_2
import com.inmobi.media.zc_2
import com.ironsource.gh
import com.ironsource.gn
import com.ironsource.kh
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.ph
import com.ironsource.th
import com.ironsource.vh
import com.ironsource.xk
import com.ironsource.yp
import com.unity3d.ironsourceads.banner.BannerAdView
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayInitListener
import java.util.Date

/** Runs one of several two-argument callbacks, selected by [mode]. */
class MixedDispatchRunnable(val mode: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        // Selectors above 21, or negative ones, reach the else branch and go to yp.i.
        when (mode) {
            0 -> {
                first as QueryInterceptorDatabase
                second as String
                throw NullPointerException()
            }
            1 -> ag.a(first as ag?, second as ag.c_2?)
            2 -> bc_2.Q(first as AppLovinBidTokenCollectionListener?, second as String?)
            3 -> bc_2.l(first as AppLovinPostbackListener?, second as String?)
            4 -> f4_2.d(first as f4_2?, second as Activity?)
            5 -> p1_2.a_2.e(first as p1_2.a_2?, second as l5_2?)
            6 -> com.applovin.impl.sdk.k_2.l(
                first as com.applovin.impl.sdk.k_2?,
                second as AppLovinSdkInitializationConfiguration?
            )
            7 -> com.applovin.impl.sdk.k_2.i(
                first as com.applovin.impl.sdk.k_2?,
                second as AppLovinSdk.SdkInitializationListener?
            )
            8 -> ImageViewUtils.b(first as Uri?, second as ImageView?)
            9 -> {
                val type = first as Int?
                @Suppress("UNCHECKED_CAST")
                val processedEvents = second as List<Nothing>
                // Both checks use the same type value; the events are touched only when the check
                // is false for f6.f_2.a and true for f6.f_2.b, and otherwise this branch does
                // nothing.
                if (!ae.p_2.T(f6.f_2.a, type) && ae.p_2.T(f6.f_2.b, type)) {
                    // Re-queues the events a limited number of times, then drops the queue
                    if (f6.f_2.e >= 5) {
                        // Counter e is shared state: starting from 0, the first five calls that
                        // pass the check re-queue (e goes from 0 to 5), and the sixth clears the
                        // whole queue, including events added by anyone else, and resets e to 0.
                        f6.f_2.b().clear()
                        f6.f_2.e = 0
                    } else {
                        // Inserting at index 0 puts these events ahead of anything queued since,
                        // keeping their own order at the front.
                        f6.f_2.b().addAll(0, processedEvents)
                        f6.f_2.e++
                    }
                }
            }
            10 -> {
                val billingClient = first as j6.g_2?
                val queryPurchaseHistoryRunnable = second as Runnable?
                if (!w6.a_2.b(j6.g_2::class.java)) {
                    try {
                        // Passes a fresh ArrayList copy of r, so later changes to r do not alter
                        // the list handed to d; a null first value throws inside the try and is
                        // reported like any other throwable.
                        billingClient!!.d(ArrayList(billingClient.r), queryPurchaseHistoryRunnable)
                    } catch (e: Throwable) {
                        // Catching Throwable keeps anything thrown by d, Errors included, from
                        // leaving run; it is handed to w6.a_2.a instead.
                        w6.a_2.a(j6.g_2::class.java, e)
                    }
                }
            }
            11 -> {
                val watcher = first as com.google.android.material.datepicker.d_2
                val text = second as String
                val textInputLayout = watcher.b
                val context = textInputLayout.context
                val invalidFormat = context.getString(R.string.mtrl_picker_invalid_format)
                val useFormat = context.getString(R.string.mtrl_picker_invalid_format_use)
                // Spaces become non-breaking spaces, so a pattern such as "dd MMM yyyy" is not
                // split across lines inside the error text.
                val useMessage = String.format(useFormat, text.replace(' ', '\u00a0'))
                val exampleFormat = context.getString(R.string.mtrl_picker_invalid_format_example)
                // The example date comes from f0_2.f(), is rendered with the watcher's formatter d
                // and has its spaces replaced the same way.
                val date = Date(f0_2.f().timeInMillis)
                // The error has three lines: the invalid-format message, the expected pattern and
                // the example date.
                textInputLayout.error = invalidFormat + "\n" + useMessage + "\n" +
                        String.format(exampleFormat, watcher.d.format(date).replace(' ', '\u00a0'))
                watcher.a()
            }
            12 -> com.inmobi.ads.controllers.a_2.a(first as com.inmobi.ads.controllers.a_2?, second as zc_2?)
            13 -> com.inmobi.ads.controllers.b_2.b(first as com.inmobi.ads.controllers.b_2?, second as AdMetaInfo?)
            14 -> com.inmobi.ads.controllers.e_2.p(first as com.inmobi.ads.controllers.e_2?, second as ByteArray?)
            15 -> g6_2.b(first as g6_2?, second as String?)
            16 -> com.ironsource.g6_2.c(first as com.ironsource.g6_2?, second as BannerAdView?)
            17 -> gh.f(first as gh?, second as LevelPlayAdError?)
            18 -> kh.o(first as IronSourceError?, second as kh?)
            19 -> ph.l(first as ph?, second as String?)
            20 -> th.l(first as IronSourceError?, second as th?)
            21 -> vh.f(first as LevelPlayInitListener?, second as gn?)
            else -> yp.i(first as yp?, second as Array<xk>?)
        }
    }
}
