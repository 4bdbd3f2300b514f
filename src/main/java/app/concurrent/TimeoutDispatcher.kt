package app.concurrent

import coroutines.DelaySupport
import coroutines.MainThreadDispatcher
import coroutines.RewardGrantCallback
import execution.ExecutionContext

internal abstract class TimeoutDispatcher : MainThreadDispatcher(), DelaySupport {

    override fun invokeOnTimeout(
        timeMillis: Long,
        block: Runnable,
        caller: ExecutionContext
    ): RewardGrantCallback {
        // super<DelaySupport> selects that supertype's implementation when more than one supertype
        // provides this member.
        return super<DelaySupport>.invokeOnTimeout(timeMillis, block, caller)
    }
}
