// Stand-in: kotlinx.coroutines' MainCoroutineDispatcher, Delay, DisposableHandle and
// CancellableContinuation(Impl) under the names R8 gave them.
package coroutines

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

typealias MainThreadDispatcher = MainCoroutineDispatcher

typealias RewardGrantCallback = DisposableHandle

typealias ResumableTask = CancellableContinuation<Unit>

typealias ResumableTaskImpl = CancellableContinuation<Unit>

@OptIn(InternalCoroutinesApi::class)
interface DelaySupport : Delay {
    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
        super.invokeOnTimeout(timeMillis, block, context)
}
