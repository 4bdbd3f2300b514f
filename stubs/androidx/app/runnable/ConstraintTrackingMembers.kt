// Stand-in: the WorkManager members app.runnable's StateDispatchRunnable calls under the names R8 gave
// them, mapped onto work-runtime 2.7.1: ConstraintTrackingWorker's mLock (c), mAreConstraintsUnmet (d)
// and mFuture (f); SettableFuture's set (h) and setFuture (j).
package app.runnable

import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.impl.workers.constraintsUnmet
import androidx.work.impl.workers.lock
import androidx.work.impl.workers.resultFuture
import com.google.common.util.concurrent.ListenableFuture

internal val ConstraintTrackingWorker.c: Any get() = lock()

internal val ConstraintTrackingWorker.d: Boolean get() = constraintsUnmet()

internal val ConstraintTrackingWorker.f get() = resultFuture()

internal fun <V> SettableFuture<V>.h(value: V) = set(value)

internal fun <V> SettableFuture<V>.j(future: ListenableFuture<out V>) = setFuture(future)
