/*
 * Implements several callback interfaces in one class, with num choosing the behaviour where a
 * method has more than one. apply throws a LockTimeoutException wrapping its argument unless num
 * is 1. f, on success, loads remote settings into AppFeatureSettings when num is 2 and otherwise
 * collects stored error reports and uploads them. The other methods pass straight through: the
 * registrar's components, the target's notification, the app's minSdkVersion as text, and a no-op
 * for errors.
 */
package app.init

import android.content.Context
import com.applovin.impl.ql
import com.facebook.internal.g0_2
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import errorreport.ErrorReport
import errorreport.ErrorReportComparator
import errorreport.ErrorReportFileFilter
import eventstore.EventStore
import locking.LockTimeoutException
import mapping.Mapper
import registry.RegistrarProcessor
import safety.CrashGuard
import sdk.SdkContext
import sdk.SdkFlags
import sdk.UploadCallback
import settings.AppFeatureSettings
import transport.ErrorListener
import versioning.VersionSource
import java.io.File
import org.json.JSONArray

class InitTask(val num: Int): EventHub.Action, Mapper, com.facebook.internal.l_2.a_2, ErrorListener,
    EventStore.Operation, VersionSource.Extractor, RegistrarProcessor {

    override fun apply(obj: Any): Any {
        when (num) {
            // For any num but 1, obj must be a Throwable or the cast throws ClassCastException; it
            // becomes the exception's cause, so apply never returns on that path.
            1 -> return com.applovin.impl.sdk.ad.b_2.F(obj as ql)
            else -> {
                val cause = obj as Throwable
                throw LockTimeoutException("Timed out while trying to acquire the lock.", cause)
            }
        }

    }

    override fun extractVersion(context: Context): String {
        val applicationInfo = context.applicationInfo
        // Returns an empty string when applicationInfo is null.
        return applicationInfo?.minSdkVersion?.toString() ?: ""
    }

    override fun onError(e: Exception) {}
    override fun collectComponents(componentRegistrar: ComponentRegistrar): List<Component<*>> {
        return componentRegistrar.components
    }

    override fun perform(target: EventHub.Target, status: EventHub) {
        target.onNotify()
    }

    override fun f(isSuccess: Boolean) {
        when (num) {
            2 -> {
                // CrashGuard is checked for both the class and the object, and a Throwable from
                // either stage goes to CrashGuard.handle instead of propagating.
                if (isSuccess && !CrashGuard.isBlocked(AppFeatureSettings::class.java)) {
                    try {
                        val settings = AppFeatureSettings
                        if (!CrashGuard.isBlocked(settings)) {
                            try {
                                val fetched = com.facebook.internal.p_2.h(SdkContext.applicationId(), false)
                                if (fetched != null) {
                                    AppFeatureSettings.remoteConfig = fetched.o
                                }
                            } catch (th: Throwable) {
                                CrashGuard.handle(settings, th)
                            }
                        }
                        // isEnabled becomes true whenever remoteConfig is set, including a value
                        // kept from an earlier call when this fetch failed or returned null.
                        if (AppFeatureSettings.remoteConfig != null) {
                            AppFeatureSettings.isEnabled = true
                        }
                    } catch (th: Throwable) {
                        CrashGuard.handle(AppFeatureSettings::class.java, th)
                    }
                }
            }
            else -> {
                if (isSuccess) {
                    if (SdkFlags.isEnabled() && !g0_2.y()) {
                        val reportDir = androidx.work.w_2.f()
                        // A null directory yields an empty array; the upload call below still
                        // runs, with an empty JSON array.
                        val files: Array<File> = if (reportDir == null) {
                            arrayOf()
                        } else {
                            reportDir.listFiles(ErrorReportFileFilter())
                        }
                        val reports = ArrayList<ErrorReport>()
                        for (file in files) {
                            val report = ErrorReport(file)
                            // Reports lacking a message or a timestamp are dropped before sorting.
                            if (report.message != null && report.timestamp != null) {
                                reports.add(report)
                            }
                        }
                        reports.sortWith(ErrorReportComparator())
                        // Only the first 1000 sorted reports are sent
                        val array = JSONArray()
                        var i = 0
                        while (i < reports.size && i < 1000) {
                            array.put(reports[i])
                            i++
                        }
                        // The callback gets the full filtered list, including any reports beyond
                        // the first 1000.
                        androidx.work.w_2.l("error_reports", array, UploadCallback(reports, 1))
                    }
                }
            }
        }
    }

}
