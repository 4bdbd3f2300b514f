// WorkManager's WorkManagerImpl and WorkContinuationImpl under the names R8 gave them, mapped onto
// work-runtime 2.7.1. R8 unboxed ExistingWorkPolicy to its ordinal + 1.
package p2

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkRequest
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl

/** WorkManagerImpl: b is getInstance. */
object n0_2 {
    fun b(context: Context): WorkManagerImpl = WorkManagerImpl.getInstance(context)
}

/** WorkContinuationImpl of unique work: Y is enqueue. */
class a0_2(workManager: WorkManagerImpl, name: String, policy: Int, work: List<WorkRequest>) :
    WorkContinuationImpl(workManager, name, ExistingWorkPolicy.values()[policy - 1], work) {
    fun Y() = enqueue()
}
