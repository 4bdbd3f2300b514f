package app.concurrent

import coroutines.ResumableTask
import coroutines.ResumableTaskImpl
import lang.UnitValue

/**
 * This Runnable is posted to the handler and resumes the task with UnitValue.
 */
internal class DispatchTask(
    resumer: ResumableTaskImpl,
    private val context: HandlerContext
) : Runnable {
    private val resumer: ResumableTask = resumer

    override fun run() {
        resumer.resumeUndispatched(context, UnitValue)
    }
}
