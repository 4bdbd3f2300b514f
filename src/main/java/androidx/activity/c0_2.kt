/*
 * Gathers callback implementations for several libraries into one class, each method standing
 * alone: a component factory, a cursor row check, a JSON reader for a filename and base64
 * contents, an installer-name lookup, a feature-enable toggle and task listeners. The companion
 * holds view-state helpers in one numbering, where 1 means removed and 2, 3 and 4 mean visible,
 * gone and invisible: d and g read a View into it, c applies it and t names it. The rest are
 * StringBuilder and logging shortcuts and name lookups for other numbered states.
 */
package androidx.activity

import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.util.Base64
import android.util.JsonReader
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManagerLogging as FragmentManager
import com.facebook.internal.l_2
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.internal.ads.zzfk
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.inmobi.media.e5_2
import com.inmobi.media.v0_2
import com.ironsource.e8_2
import com.mbridge.msdk.foundation.tools.ad_2
import da.ComponentContainer
import da.ComponentFactory
import k6.FeatureTracker
import k8.RecordStore
import kb.VersionComponent
import la.AuthenticationServices
import ma.JsonTransform
import w6.CrashShield
import kotlinx.coroutines.CoroutineExceptionHandler
import app.concurrent.AndroidExceptionPreHandler
import java.io.IOException
import java.util.ServiceConfigurationError

class c0_2 : l_2.a_2, RecordStore.Function, VersionComponent.VersionExtractor, JsonTransform.ObjectParser,
    SuccessContinuation<Any?, Any?>, OnSuccessListener<Any?>, ComponentFactory {

    override fun create(container: ComponentContainer) = FirebaseSessionsRegistrar.a(container)

    /**
     * Casting fails with ClassCastException for anything but a Cursor; the result is true only
     * when the cursor has at least one row.
     */
    override fun apply(o: Any?): Any {
        val cursor = o as Cursor
        val logTag = RecordStore.LOG_TAG
        return cursor.count > 0
    }

    /**
     * Reads one JSON object; filename and contents are both required, other keys are skipped, and
     * a repeated key keeps its last value.
     */
    @Throws(IOException::class)
    override fun parse(reader: JsonReader): AuthenticationServices {
        val jsonEncoder = JsonTransform.JSON_ENCODER
        var str1: String? = null
        var contents: ByteArray? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val nextName = reader.nextName()
            // Names are bucketed by hash code and then compared with the literal, so a different
            // name sharing the hash is skipped rather than misread.
            when (nextName!!.hashCode()) {
                -567321830 -> {
                    if (nextName != "contents") {
                        reader.skipValue()
                    } else {
                        // Decodes the base64 text to bytes; a null from the decoder becomes an
                        // explicit NullPointerException.
                        contents = Base64.decode(reader.nextString(), 2)
                        if (contents == null) {
                            throw NullPointerException("Null contents")
                        }
                    }
                }
                -734768633 -> {
                    if (nextName != "filename") {
                        reader.skipValue()
                    } else {
                        str1 = reader.nextString()
                        if (str1 == null) {
                            throw NullPointerException("Null filename")
                        }
                    }
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Builds the list of missing names: with both absent, str becomes " filename contents" and
        // the message reads Missing required properties: filename contents.
        var str = ""
        if (str1 == null) {
            str = " filename"
        }
        if (contents == null) {
            str = "$str contents"
        }
        if (str.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        }
        return AuthenticationServices(str1, contents)
    }

    /**
     * Returns an empty string when the package manager reports no installer, otherwise the
     * installer name passed through FirebaseCommonRegistrar.a.
     */
    override fun extract(context: Context): String {
        val packageManager: PackageManager = context.packageManager
        val installingPackageName = packageManager.getInstallerPackageName(context.packageName)
        return if (installingPackageName != null) FirebaseCommonRegistrar.a(installingPackageName) else ""
    }

    /**
     * Does nothing for false or while CrashShield.isCrashing reports FeatureTracker; otherwise
     * initializes it and sets isActive only if pending has entries, handing any Throwable to
     * CrashShield instead of letting it propagate.
     */
    override fun f(enabled: Boolean) {
        if (enabled) {
            if (!CrashShield.isCrashing(FeatureTracker::class.java)) {
                try {
                    FeatureTracker.INSTANCE.initialize()
                    if (FeatureTracker.pending.isNotEmpty()) {
                        FeatureTracker.isActive = true
                    }
                } catch (th: Throwable) {
                    CrashShield.handleThrowable(FeatureTracker::class.java, th)
                }
            }
        }
    }

    override fun onSuccess(o: Any?) {
        val appSetIdInfo: AppSetIdInfo = o as AppSetIdInfo
        v0_2.a(appSetIdInfo)
    }

    /**
     * Ignores its input and returns an already completed task whose result is null.
     */
    override fun then(o: Any?): Task<Any?> {
        return Tasks.forResult(null)
    }

    companion object {
        // State 1 removes the view from its parent; 2, 3 and 4 make it visible, gone or invisible.
        @JvmStatic
        fun c(
                        visibility: Int, view: View) {
            // 0 throws NullPointerException, while values above 4 or below 0 leave the view
            // untouched.
            when (visibility) {
                0 -> throw NullPointerException()
                1 -> {
                    // A parent that is not a ViewGroup makes this cast throw; a detached view has
                    // no parent and is left as is.
                    val viewparent: ViewGroup? = view.parent as ViewGroup?
                    if (viewparent != null) {
                        // Level 2 is Log.VERBOSE, so the message is written only when verbose
                        // FragmentManager logging is on.
                        if (FragmentManager.isLoggingEnabled(2)) {
                            Log.v("FragmentManager", "SpecialEffectsController: Removing view $view from container $viewparent")
                        }
                        viewparent.removeView(view)
                    }
                }
                2 -> {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to VISIBLE")
                    }
                    // 0, 8 and 4 are View.VISIBLE, View.GONE and View.INVISIBLE.
                    view.visibility = 0
                }
                3 -> {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to GONE")
                    }
                    view.visibility = 8
                }
                4 -> {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to INVISIBLE")
                    }
                    view.visibility = 4
                }
            }
        }

        // Maps a View visibility constant to the state numbering used by c().
        @JvmStatic
        fun d(visibility: Int): Int {
            // Example: View.GONE is 8, so d(8) returns 3, which t names GONE; any other input
            // throws.
            return when (visibility) {
                0 -> 2
                4 -> 4
                8 -> 3
                else -> throw IllegalArgumentException("Unknown visibility $visibility")
            }
        }

        /**
         * A view still VISIBLE but with alpha 0 counts as state 4, invisible; a transparent GONE
         * view still maps through d(8) to 3.
         */
        @JvmStatic
        fun g(view: View): Int {
            return if (view.alpha == 0.0f && view.visibility == 0) {
                4
            } else d(view.visibility)
        }

        /**
         * Passes 1 to 4 through unchanged and throws NullPointerException for anything else, 0
         * included.
         */
        @JvmStatic
        fun h(state: Int): Int {
            return when (state) {
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                else -> throw NullPointerException()
            }
        }

        /**
         * True for 4 and 5, false for 1 to 3, NullPointerException otherwise.
         */
        @JvmStatic
        fun i(state: Int): Boolean {
            return when (state) {
                1, 2, 3 -> false
                4, 5 -> true
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun j(edge: Int): Int {
            return when (edge) {
                1 -> 1
                2 -> 2
                else -> throw NullPointerException()
            }
        }

        /**
         * Integer arithmetic with the product taken before the division: k(3, 10, 4, 5) = 5 + 30 /
         * 4 = 5 + 7 = 12; an f of 0 throws ArithmeticException.
         */
        @JvmStatic
        fun k(tab:Int, w: Int, f:Int, v:Int): Int {
            return v+tab*w/f
        }

        /**
         * Hands the exception to e8_2.d().a first, then returns a fresh builder holding prefix for
         * the caller to extend.
         */
        @JvmStatic
        fun l(
            exc: Exception,
            prefix: String
        ): StringBuilder {
            e8_2.d().a(exc)
            return StringBuilder(prefix)
        }

        @JvmStatic
        fun m(
            prefix: String,
            number: Int,
            suffix: String
        ): StringBuilder {
            val builder = StringBuilder(prefix)
            builder.append(number)
            builder.append(suffix)
            return builder
        }

        @JvmStatic
        fun n(
            part1: String,
            number1: Int,
            separator: String,
            number2: Int,
            part2: String
        ): StringBuilder {
            val builder = StringBuilder(part1)
            builder.append(number1)
            builder.append(separator)
            builder.append(number2)
            builder.append(part2)
            return builder
        }

        /**
         * Yields one AndroidExceptionPreHandler; a failure while creating it is rethrown as
         * ServiceConfigurationError with the original as cause.
         */
        @JvmStatic
        fun o(): Iterator<CoroutineExceptionHandler> {
            return try {
                listOf(AndroidExceptionPreHandler()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
        }

        @JvmStatic
        fun p(
            message: String,
            value: Int,
            tag: String
        ) {
            val fullMessage = StringBuilder(message)
            fullMessage.append(value)
            Log.w(tag, fullMessage.toString())
        }

        /**
         * Passes the value from com.inmobi.ads.controllers.a_2.k() together with action to
         * placementType.c.
         */
        @JvmStatic
        fun q(
            context: String,
            placementType: e5_2,
            action: String
        ) {
            val sessionId = com.inmobi.ads.controllers.a_2.k()
            placementType.c(sessionId, action)
        }

        /**
         * A null context is appended as the text null, so placementType followed by null is passed
         * as the second argument.
         */
        @JvmStatic
        fun r(
            context: String?,
            placementType: String,
            action: String
        ) {
            zzfk.zzf(action, placementType + context)
        }

        /**
         * Mutates the caller's builder by appending the throwable message, or null when it has
         * none, before passing tag and the text to ad_2.a.
         */
        @JvmStatic
        fun s(
            throwable: Throwable,
            builder: StringBuilder,
            tag: String
        ) {
            builder.append(throwable.message)
            ad_2.a(tag, builder.toString())
        }

        /**
         * Names the states used by c and d; values outside 1 to 4 give the text null.
         */
        @JvmStatic
        fun t(state: Int): String {
            return when (state) {
                1 -> "REMOVED"
                2 -> "VISIBLE"
                3 -> "GONE"
                4 -> "INVISIBLE"
                else -> "null"
            }
        }

        /**
         * Values outside 1 to 6 give the text null; v follows the same rule.
         */
        @JvmStatic
        fun u(type: Int): String {
            return when (type) {
                1 -> "NOT_REQUIRED"
                2 -> "CONNECTED"
                3 -> "UNMETERED"
                4 -> "NOT_ROAMING"
                5 -> "METERED"
                6 -> "TEMPORARILY_UNMETERED"
                else -> "null"
            }
        }

        @JvmStatic
        fun v(source: Int): String {
            return when (source) {
                1 -> "INITIALIZE"
                2 -> "RESOURCE_CACHE"
                3 -> "DATA_CACHE"
                4 -> "SOURCE"
                5 -> "ENCODE"
                6 -> "FINISHED"
                else -> "null"
            }
        }
    }
}
