package app.feature

import app.sdk.SdkConfig
import app.shield.CrashShield
import com.facebook.internal.g0_2

object FeatureGate {
    // Purchase-related event names
    @JvmField
    val purchaseEvents = setOf(
        "fb_mobile_purchase",
        "StartTrial",
        "Subscribe"
    )

    /**
     * Returns `true` when tracking is not limited for the application context, data processing
     * is not restricted and the checked service is available; `false` otherwise or on failure.
     */
    @JvmStatic
    val isAutoLogEnabled: Boolean
        get() {
            // Once the shield has recorded a crash for this class, this always reports false.
            if (CrashShield.isCrashing(FeatureGate::class.java)) return false
            try {
                return if (SdkConfig.isTrackingLimited(SdkConfig.getApplicationContext()) || g0_2.y()) {
                    false
                } else {
                    // The service lookup result is cached after the first check
                    if (!CrashShield.isCrashing(ServiceChecker::class.java)) {
                        try {
                            if (ServiceChecker.available == null) {
                                val context = SdkConfig.getApplicationContext()
                                ServiceChecker.available = ServiceChecker.findService(context) != null
                            }
                            // The field is nullable, so this keeps the Boolean result non-null.
                            ServiceChecker.available ?: false
                        } catch (e: Throwable) {
                            // A failed lookup leaves the cached value unset, so the next check
                            // retries it.
                            CrashShield.handleThrowable(ServiceChecker::class.java, e)
                            false
                        }
                    } else {
                        false
                    }
                }
            } catch (e: Throwable) {
                // Any failure is handed to the shield and treated as disabled.
                CrashShield.handleThrowable(FeatureGate::class.java, e)
                return false
            }
        }
}
