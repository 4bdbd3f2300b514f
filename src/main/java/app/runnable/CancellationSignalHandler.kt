/*
 * Cancels the optional signal, then the job, on every call; the cause passed in is ignored.
 */
package app.runnable

import android.os.CancellationSignal
import kotlinx.coroutines.Job

/**
 * Cancels the signal and the job.
 */
class CancellationSignalHandler(
    val signal: CancellationSignal?,
    val job: Job
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        signal?.cancel()
        job.cancel(null)
    }
}
