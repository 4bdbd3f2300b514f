package app.runnable

import android.os.CancellationSignal
import we.a2_2

/**
 * Annule le signal et le job
 */
class CancellationSignalHandler(
    val signal: CancellationSignal?,
    val job: a2_2
) : Function1<Throwable?, Unit> {
    /**
     * Cancels the signal, when there is one, and then the job. The cause is ignored.
     */
    override fun invoke(cause: Throwable?) {
        signal?.cancel()
        job.a(null)
    }
}
