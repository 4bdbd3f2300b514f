/*
 * Passes three untyped values to one of seven callbacks chosen by an integer selector, casting
 * each value to the type that branch needs. Selector 1 feeds a BiConsumer directly, selector 0
 * only checks types and throws, and the rest forward to a single call each.
 */
package app.runnable

import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.common.util.BiConsumer
import com.inmobi.media.o8_2
import com.inmobi.media.w8_2
import com.ironsource.e4_2
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.th
import com.ironsource.vh
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest

/** Runs one of several three-argument callbacks, selected by [mode]. */
class ServiceDispatchRunnable(val first: Any?, val second: Any?, val third: Any?, val mode: Int) : Runnable {
    override fun run() {
        // Selectors of 6 and up, or below 0, all reach the else branch.
        when (mode) {
            0 -> {
                first as QueryInterceptorDatabase
                second as String
                third as List<*>
                throw NullPointerException()
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val consumer = first as BiConsumer<String?, mb.f_2?>
                // The consumer and both values must be non-null (BiConsumer takes no null).
                consumer.accept(second as String, third as mb.f_2)
            }
            2 -> o8_2.a(first as o8_2?, second as w8_2?, third as ViewGroup?)
            3 -> e4_2.b(first as e4_2?, second as ImpressionDataListener?, third as ImpressionData?)
            4 -> th.h(first as AdInfo?, second as th?, third as Placement?)
            5 -> vh.d(first as Context?, second as LevelPlayInitRequest?, third as LevelPlayInitListener?)
            else -> com.vungle.ads.internal.network.e_2.a(
                first as com.vungle.ads.internal.network.e_2?,
                second as String?,
                third as String?
            )
        }
    }
}
