/*
 * Coroutine exception handler that, on API 26 and 27 only, looks up Thread's static
 * getUncaughtExceptionPreHandler once by reflection, caches the outcome in a volatile field and
 * hands each exception to the returned handler on the current thread.
 */
package app.concurrent

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class AndroidExceptionPreHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    /*
     * Cached pre-handler lookup.
     * * this -> not looked up yet
     * * null -> not available
     * * Method -> found
     */
    @Volatile
    private var _preHandler: Any? = this

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        /*
         * The pre-handler is only consulted on API levels 26 and 27.
         */
        if (Build.VERSION.SDK_INT !in 26..27) return
        // The field holds itself as the not-yet-looked-up marker, so a cached null means the
        // lookup already ran and found nothing usable; two racing threads may both do the lookup.
        val phf = _preHandler.let {
            if (it === this) {
                try {
                    Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
                        .takeIf { m ->
                            Modifier.isPublic(m.modifiers) && Modifier.isStatic(m.modifiers)
                        }
                } catch (t: Throwable) {
                    null
                }.also { _preHandler = it }
            } else it
        } as Method?

        val handler = phf?.invoke(null) as? Thread.UncaughtExceptionHandler
        // Nothing happens when the method or its handler is absent.
        handler?.uncaughtException(Thread.currentThread(), exception)
    }
}
