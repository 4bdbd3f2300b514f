/*
 * Holds three untyped values and an integer selector, and when run hands the values, cast to the
 * types a branch expects, to the callback that the selector picks. Most branches are a single
 * forwarding call. Selector 5 calls c on the first value and then completes a task source, and
 * selector 0 only checks argument types before throwing. The values must be stored with the types
 * the chosen branch casts to, or run fails with ClassCastException on whatever thread executes it.
 */
package app.runnable

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.ImageView
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.impl.bc_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdRewardListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.qe_2
import com.ironsource.kh
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.r3_2
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.show.ShowModuleDecoratorTimeout
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.vungle.ads.internal.load.c_2
import androidx.sqlite.db.SupportSQLiteQuery

/** Runs one of several three-argument callbacks, selected by [mode]. */
class ArgDispatchRunnable(val first: Any?, val second: Any?, val third: Any?, val mode: Int) : Runnable {
    override fun run() {
        // Any selector outside 0 to 9, for example 10 or -1, falls to the else branch, so an
        // unknown value is not rejected but treated as the last callback.
        when (mode) {
            0 -> {
                first as QueryInterceptorDatabase
                val query = second as SupportSQLiteQuery
                third as QueryInterceptorProgram
                query.sql
                // This branch always ends by throwing NullPointerException after query.sql
                // returns; the casts before it only check the argument types.
                throw NullPointerException()
            }
            // Nullable casts let a null field through to the callee, while a non-null value of
            // another type throws ClassCastException before the call is made.
            1 -> bc_2.P(first as AppLovinAdRewardListener?, second as AppLovinAd?, third as Map<*, *>?)
            2 -> bc_2.g(first as AppLovinAdViewEventListener?, second as AppLovinAd?, third as AppLovinAdView?)
            3 -> com.applovin.impl.sdk.p_2.b(
                first as com.applovin.impl.sdk.p_2?,
                second as com.applovin.impl.sdk.ad.b_2?,
                third as Context?
            )
            4 -> ImageViewUtils.h(first as com.applovin.impl.sdk.k_2?, second as Bitmap?, third as ImageView?)
            5 -> {
                // Non-null cast: a null first value throws here before the try starts, so the task
                // source is left uncompleted.
                val service = first as ib.i_2
                val intent = second as Intent?
                @Suppress("UNCHECKED_CAST")
                val source = third as TaskCompletionSource<Any?>?
                try {
                    service.c(intent)
                } finally {
                    // Runs even when c throws, so the source is completed with a null result
                    // either way and the exception still propagates afterwards; if source is null,
                    // the !! throws NullPointerException here instead.
                    source!!.setResult(null)
                }
            }
            6 -> qe_2.a(first as AdConfig.WebAssetCacheConfig?, second as qe_2?, third as Context?)
            7 -> kh.k(first as IronSourceError?, second as AdInfo?, third as kh?)
            8 -> r3_2.c.c(first as r3_2?, second as String?, third as r3_2.d_2?)
            9 -> ShowModuleDecoratorTimeout.a(
                first as ShowOperationState?,
                second as UnityAds.UnityAdsShowError?,
                third as String?
            )
            else -> c_2.c.b(
                first as com.vungle.ads.internal.downloader.a_2.a_3?,
                second as c_2?,
                third as com.vungle.ads.internal.downloader.c_2?
            )
        }
    }
}
