/*
 * Wraps a FirebaseAnalytics instance taken from the application context and logs two kinds of
 * event: plain named events and one custom purchase event carrying source, demand and decimal
 * value.
 */
package app.firebase

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import billing.PurchaseInfo
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsTracker(context: Context) {
    @JvmField
    var analytics: FirebaseAnalytics? = null
    init {
        if (analytics == null) {
            analytics = FirebaseAnalytics.getInstance(context.applicationContext)
        }
    }
    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: AnalyticsTracker? = null

        /** The shared tracker, created on first use. */
        @JvmStatic
        fun getInstance(context: Context): AnalyticsTracker {
            // The first context passed decides the tracker; contexts given on later calls are
            // ignored.
            if (instance == null) instance = AnalyticsTracker(context)
            return instance!!
        }
    }
    /**
     * Logs the event named by source with an empty parameter bundle, and does nothing when
     * analytics is null.
     */
    fun logEvent(source: String) {
        analytics?.let {
            val bundle = Bundle()
            it.logEvent(source, bundle)
            System.out.println("devuser logEvent logEventToFirebase $source")
        }
    }

    /**
     * Sends the purchase fields under fixed keys as one custom event, with the value stored as a
     * double.
     */
    fun logPurchase(purchase: PurchaseInfo) {
        analytics?.let {
            val bundle = Bundle()
            bundle.putString("source", purchase.source)
            bundle.putString("demand", purchase.demand)
            bundle.putDouble("decimalvalue", purchase.decimalValue)
            it.logEvent("android_in_app_purchase_custom", bundle)
            println("devuser logEvent logEventPurchaseToFirebase $purchase")
        }
    }
}
