package app.concurrent

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * This Runnable is posted to the handler and resumes the task with Unit.
 */
internal class DispatchTask(
    private val resumer: CancellableContinuation<Unit>,
    private val dispatcher: HandlerContext
) : Runnable {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun run() {
        with(resumer) { dispatcher.resumeUndispatched(Unit) }
    }
}
