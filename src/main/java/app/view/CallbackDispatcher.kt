/*
 * Implements many unrelated single-method callback interfaces in one class. The constructor's type
 * code selects the behaviour inside a, apply and f, and the other methods ignore it. f has the
 * largest path: type 6 starts Reporter, type 7 toggles Tracker, and any other type installs a
 * crash handler, uploads stored crash reports as one GraphRequest batch and turns on CrashShield.
 * Several steps first ask CrashShield whether a component is flagged as crashing, and they hand
 * any throwable to CrashShield instead of letting it escape.
 */
package app.view

import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.util.JsonReader
import android.util.Log
import app.crash.CrashHandler
import app.events.Event
import app.events.EventBus
import app.flags.CrashShieldFlags
import app.init.Loader
import app.instrument.CrashReport
import app.instrument.ReportCallback
import app.instrument.ReportFileFilter
import app.json.JsonDecoder
import app.mapping.Mapper
import app.reporting.Reporter
import app.sdk.RequestBatch
import app.sdk.RequestBatchTask
import app.sdk.SdkConfig
import app.sdk.SdkFlags
import app.shield.CrashShield
import app.store.RecordStore
import app.threadcheck.ThreadCheck
import app.tracking.Tracker
import app.versions.VersionComponent
import com.applovin.impl.k6_2
import com.applovin.impl.m2_2
import com.applovin.impl.ql
import com.applovin.impl.yq
import com.facebook.GraphRequest
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.io.File
import org.json.JSONException
import org.json.JSONObject

internal class CallbackDispatcher(private val type: Int) : ViewSupport.Callback, Loader.Listener, m2_2.a_2, Mapper, com.facebook.internal.l_2.a_2, RecordStore.CursorMapper, VersionComponent.Extractor, EventBus.Listener, JsonDecoder.ElementReader, Continuation<Any?, Any?> {
    /**
     * Only type 2 uses k6_2.f_2.b; every other type, including 3 and 4, goes through yq.b.
     */
    override fun a(input: Bundle): m2_2 {
        when (type) {
            2 -> return k6_2.f_2.b(input)
            else -> return yq.b(input)
        }
    }

    /**
     * Types 3 and 4 expect a ql and other types expect a Cursor, so any other input type throws
     * ClassCastException.
     */
    override fun apply(input: Any?): Any? {
        when (type) {
            3 -> return com.applovin.impl.sdk.ad.b_2.I(input as ql)
            4 -> return com.applovin.impl.sdk.ad.b_2.H(input as ql)
            else -> {
                val cursor = input as Cursor
                // Reads the first column of the next row as a Long, so an empty or fully consumed
                // cursor yields null.
                return if (cursor.moveToNext()) cursor.getLong(0) else null
            }
        }
    }

    override fun read(input: JsonReader): Any? = JsonDecoder.decode(input)

    override fun onEvent(event: Event?) {
    }

    /**
     * Resumes the handle at once, whatever the loader is.
     */
    override fun onLoaded(handle: Loader.Handle, loader: Loader?) {
        handle.resume()
    }

    /**
     * Gives the target SDK version as text, for example "34", or an empty string when
     * applicationInfo is absent.
     */
    override fun extract(context: Context): String = context.applicationInfo?.targetSdkVersion?.toString().orEmpty()

    /**
     * Type 6 acts only on true, type 7 mirrors the flag either way, and other types run the crash
     * and instrument setup below.
     */
    override fun f(enabled: Boolean) {
        when (type) {
            6 -> {
                if (enabled) {
                    if (!CrashShield.isCrashing(Reporter::class.java)) {
                        try {
                            Reporter.enabled = true
                            Reporter.start()
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(Reporter::class.java, e)
                        }
                    }
                }
            }
            7 -> {
                if (enabled) {
                    if (!CrashShield.isCrashing(Tracker::class.java)) {
                        try {
                            Tracker.enabled.set(true)
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(Tracker::class.java, e)
                        }
                    }
                } else {
                    if (!CrashShield.isCrashing(Tracker::class.java)) {
                        try {
                            Tracker.enabled.set(false)
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(Tracker::class.java, e)
                        }
                    }
                }
            }
            else -> {
                // Holding the lock makes report sending and handler installation one step, so
                // concurrent calls cannot both install a handler. A repeat call keeps the existing
                // instance and only logs a warning.
                if (enabled) {
                    synchronized(CrashHandler.lock) {
                        if (SdkFlags.isDataCollectionEnabled()) {
                            CrashHandler.Reports.send()
                        }
                        if (CrashHandler.instance != null) {
                            Log.w("v6.b", "Already enabled!")
                        } else {
                            // The current default handler is read before replacement and handed to
                            // the new CrashHandler.
                            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                            CrashHandler.instance = CrashHandler(defaultHandler)
                            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance)
                        }
                    }
                }
                // This block and the ThreadCheck block run whether enabled is true or false; only
                // the l_2.c checks gate them.
                if (com.facebook.internal.l_2.c(com.facebook.internal.l_2.b_2.CrashShield)) {
                    CrashShieldFlags.enabled = true
                    if (SdkFlags.isDataCollectionEnabled() && !com.facebook.internal.g0_2.y()) {
                        // Upload the stored crash reports as one batch
                        val dir = androidx.work.w_2.f()
                        // A null directory gives an empty array, so nothing is uploaded.
                        val files: Array<File> = dir?.listFiles(ReportFileFilter()) ?: arrayOf()
                        val requests = ArrayList<GraphRequest>()
                        for (file in files) {
                            val report = CrashReport(file)
                            // Invalid reports are skipped, and a JSONException drops only that
                            // report.
                            if (report.isValid()) {
                                val params = JSONObject()
                                try {
                                    params.put("crash_shield", report.toString())
                                    // For example, application id "123" gives the path
                                    // "123/instruments".
                                    val path = String.format("%s/instruments", SdkConfig.getApplicationId())
                                    requests.add(GraphRequest.c_2.h(null, path, params, ReportCallback(report)))
                                } catch (e: JSONException) {
                                }
                            }
                        }
                        // No batch is built or run when no report qualified.
                        if (requests.isNotEmpty()) {
                            val batch = RequestBatch(requests)
                            com.facebook.internal.h0_2.c(batch)
                            RequestBatchTask(batch).executeOnExecutor(SdkConfig.getExecutor())
                        }
                    }
                    // Set even when data collection is off and no upload happened.
                    CrashShield.enabled = true
                }
                if (com.facebook.internal.l_2.c(com.facebook.internal.l_2.b_2.ThreadCheck)) {
                    val mode = ThreadCheck.mode
                }
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        return -1
    }
}
