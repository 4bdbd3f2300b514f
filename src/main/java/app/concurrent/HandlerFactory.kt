/*
 * Builds asynchronous Handlers for a looper through reflection, choosing the route by platform
 * level.
 */
package app.concurrent

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal object HandlerFactory {
    init {
        val mainDispatcher: TimeoutDispatcher? = try {
            HandlerContext(createHandler(Looper.getMainLooper()))
        } catch (t: Throwable) {
            Result.failure<Any>(t)
        } as? TimeoutDispatcher
    }
    @Volatile
    private var choreographer: Choreographer? = null

    // Creates an asynchronous handler for the given looper, falling back to a plain one.
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        // From API 28 the static Handler.createAsync factory is used; reflection errors here are
        // not caught and reach the caller.
        if (Build.VERSION.SDK_INT >= 28) {
            val method = Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
            return method.invoke(null, looper) as Handler
        }

        // Below 28 the hidden (Looper, Callback, Boolean) constructor is tried, and its true
        // argument marks messages asynchronous.
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.java
            )
        } catch (ignore: NoSuchMethodException) {
            // Without that constructor, a plain synchronous Handler is returned.
            return Handler(looper)
        }
        return constructor.newInstance(looper, null, true)
    }
}
