/*
 * Wraps a CoroutineContext as a closeable scope.
 */
package app.scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Holder của CoroutineScope
 */
class CoroutineScopeHolder(override val coroutineContext: CoroutineContext) : CoroutineScope, AutoCloseable {
    /**
     * Cancels the context's Job; does nothing if it has none.
     */
    override fun close() = coroutineContext.cancel()
}
