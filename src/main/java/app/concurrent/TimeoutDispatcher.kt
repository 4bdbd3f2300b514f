package app.concurrent

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
internal abstract class TimeoutDispatcher : MainCoroutineDispatcher(), Delay {

    override fun invokeOnTimeout(
        timeMillis: Long,
        block: Runnable,
        caller: CoroutineContext
    ): DisposableHandle {
        // super<Delay> selects that supertype's implementation when more than one supertype
        // provides this member.
        return super<Delay>.invokeOnTimeout(timeMillis, block, caller)
    }
}
