package app.runnable

import java.util.concurrent.Callable

/**
 * Suspending call of a Callable.
 */
class CallableExecuteSuspend<V>(val callable: Callable<V>) {

    /**
     * Runs the callable on the calling thread without suspending. Any exception it throws
     * propagates unchanged.
     */
    @Throws(Exception::class)
    suspend fun invokeSuspend(): V = callable.call()
}
