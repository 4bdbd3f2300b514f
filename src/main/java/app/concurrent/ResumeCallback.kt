/*
 * Cancellation callback that removes the given runnable from the owner's handler queue.
 */
package app.concurrent

internal class ResumeCallback(
    private val owner: HandlerContext,
    private val removeCallback: Runnable
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        owner.handler.removeCallbacks(removeCallback)
    }
}
