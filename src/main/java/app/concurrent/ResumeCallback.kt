package app.concurrent

import functions.UnaryFunction
import lang.UnitValue

internal class ResumeCallback(
    private val owner: HandlerContext,
    private val removeCallback: Runnable
) : UnaryFunction<Throwable?, UnitValue> {
    /**
     * For any cause, even null, removeCallback is taken out of the handler queue.
     */
    override fun invoke(cause: Throwable?): UnitValue {
        owner.handler.removeCallbacks(removeCallback)
        return UnitValue
    }
}
