/*
 * Bridges a blocking Callable into a coroutine: execute runs the call on the current thread and
 * resumes the waiting continuation with its value, or with whatever it throws.
 */
package app.runnable

import java.util.concurrent.Callable
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Runs the Callable and resumes the continuation with its result.
 */
class CallableJobSuspend<V>(
    val callable: Callable<V>,
    val continuation: CancellableContinuation<Any?>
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
