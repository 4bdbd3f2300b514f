/*
 * Hands three untyped values to the callback chosen by the integer id, casting each value to the
 * type that branch expects. Most ids forward to one call. Id 6 runs a Callable, continues its
 * resulting Task on a given executor and routes exceptions to a TaskCompletionSource. Id 0 reads
 * the query's SQL and then throws. An id outside 0 to 9 falls through to the else branch.
 */
package app.runnable

import android.app.Activity
import android.content.Context
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.impl.b5_2
import com.applovin.impl.bc_2
import com.applovin.impl.d9_2
import com.applovin.impl.gb
import com.applovin.impl.o5_2
import com.applovin.impl.p1_2
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.sdk.AppLovinAd
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.ironsource.jn
import com.ironsource.kn
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.pn
import com.ironsource.th
import com.ironsource.xf_2
import com.unity3d.ironsourceads.InitListener
import com.unity3d.ironsourceads.InitRequest
import com.vungle.ads.internal.load.d_2
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import androidx.sqlite.db.SupportSQLiteQuery

/** Runs one of several three-argument callbacks, selected by [id]. */
class TaskDispatchRunnable(val first: Any?, val second: Any?, val third: Any?, val id: Int) : Runnable {
    override fun run() {
        when (id) {
            0 -> {
                first as QueryInterceptorDatabase
                val query = second as SupportSQLiteQuery
                third as QueryInterceptorProgram
                query.sql
                // This branch always throws NullPointerException once query.sql returns, so
                // nothing after it in the caller's path runs.
                throw NullPointerException()
            }
            // Nullable casts pass nulls on to the callee; only a value of the wrong type fails
            // here, with ClassCastException.
            1 -> b5_2.f(first as b5_2?, second as List<*>?, third as p.q_2?)
            2 -> bc_2.S(first as AppLovinAdViewEventListener?, second as AppLovinAd?, third as AppLovinAdView?)
            3 -> gb.c(first as gb?, second as com.applovin.impl.sdk.ad.b_2?, third as Runnable?)
            4 -> com.applovin.impl.mediation.g_2.s(
                first as com.applovin.impl.mediation.g_2?,
                second as MaxAdapterResponseParameters?,
                third as Activity?
            )
            5 -> p1_2.a_2.h(first as p1_2.a_2?, second as d9_2?, third as o5_2?)
            6 -> {
                // The callable runs on whichever thread executes this runnable; only the
                // continuation uses the executor.
                val callable = first as Callable<*>?
                val executor = second as Executor?
                @Suppress("UNCHECKED_CAST")
                val source = third as TaskCompletionSource<Any?>?
                // Chains the returned task's result into the completion source; failures go to it too
                try {
                    // The result of call() must be a Task; anything else throws
                    // ClassCastException, which is also forwarded to the source by the catch
                    // below.
                    @Suppress("UNCHECKED_CAST")
                    (callable!!.call() as Task<Any?>).continueWith(executor!!, androidx.core.app.b_2(source, 8))
                } catch (e: Exception) {
                    // Only Exception is caught, so an Error from call() escapes run and leaves the
                    // source incomplete; a null source makes the !! throw here.
                    source!!.setException(e)
                }
            }
            7 -> pn.e(first as Context?, second as kn?, third as jn?)
            8 -> th.k(first as AdInfo?, second as th?, third as Placement?)
            9 -> xf_2.d(first as InitRequest?, second as Context?, third as InitListener?)
            else -> d_2.a.a(
                first as d_2?,
                second as pd.l_2?,
                third as com.vungle.ads.internal.network.d_2?
            )
        }
    }
}
