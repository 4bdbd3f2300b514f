// Stand-in for kotlinx-coroutines-android's HandlerContext and AndroidDispatcherFactory (internal
// there): the main dispatcher over a Handler, built from the first commit's app.concurrent parts.
package app.concurrent

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlin.coroutines.CoroutineContext

/**
 * Posts each block to the handler; immediate returns this, unlike kotlinx-coroutines-android's,
 * which runs blocks in place when already on the handler thread.
 */
internal class HandlerContext(val handler: Handler) : TimeoutDispatcher() {
    override val immediate: MainCoroutineDispatcher
        get() = this

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    @OptIn(InternalCoroutinesApi::class)
    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val task = DispatchTask(continuation, this)
        handler.postDelayed(task, timeMillis)
        continuation.invokeOnCancellation(ResumeCallback(this, task))
    }
}

@OptIn(InternalCoroutinesApi::class)
class DefaultServiceProvider : MainDispatcherFactory {
    override val loadPriority: Int
        get() = Int.MAX_VALUE / 2

    override fun createDispatcher(allFactories: List<MainDispatcherFactory>): MainCoroutineDispatcher =
        HandlerContext(HandlerFactory.createHandler(Looper.getMainLooper()))
}
