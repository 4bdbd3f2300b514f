/*
 * Routes work between the main thread and a shared pool of 20 background threads.
 */
package app.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ThreadUtils {
    @JvmField
    var mainHandler: Handler? = null
    @JvmField
    var executor: ExecutorService? = Executors.newFixedThreadPool(20, BackgroundThreadFactory())
    @JvmStatic
    fun runAsync (runnable: Runnable) {
        // Only main-thread callers hand work to the pool; any other thread runs the task inline
        // and blocks until it ends.
        if(Looper.myLooper() == Looper.getMainLooper()) {
            executor!!.execute(runnable)
        } else {
            runnable.run()
        }
    }

    @JvmStatic
    fun runOnMain (runnable: Runnable) {
        if (mainHandler == null) {
            mainHandler = Handler(Looper.getMainLooper())
        }
        mainHandler!!.post(runnable)
    }
}
