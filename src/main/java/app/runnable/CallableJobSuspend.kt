package app.runnable

import java.util.concurrent.Callable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Execute le Callable et reprend la continuation avec son resultat
 */
class CallableJobSuspend<V>(
    val callable: Callable<V>,
    val continuation: we.i_2<Any?>
) {
    fun execute() {
        try {
            val result: Any? = callable.call()
            continuation.resume(result)
        } catch (e: Throwable) {
            continuation.resumeWithException(e)
        }
    }
}
