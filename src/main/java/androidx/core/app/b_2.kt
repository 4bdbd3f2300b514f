package androidx.core.app

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * Lambdas R8 merged under an androidx name, picked by kind. Kind 8 is play-services-tasks' continuation
 * that hands a task's outcome to the TaskCompletionSource it holds (TaskDispatchRunnable 6). Kind 11
 * is a rewarded ad's revenue report (ads2.RewardedLoadCallback); nothing is reported in this build.
 */
class b_2(private val target: Any?, private val kind: Int) : Continuation<Any?, Any?>, OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {}

    /**
     * kind is not checked, so target must be a TaskCompletionSource or the cast throws.
     */
    override fun then(task: Task<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val source = target as TaskCompletionSource<Any?>
        val error = task.exception
        // Reading the result of a failed task throws, so the exception is checked first.
        if (error != null) source.setException(error) else source.setResult(task.result)
        // The return value goes unused; the outcome travels through source.
        return null
    }
}
