// ConstraintTrackingWorker's package-private fields (work-runtime 2.7.1), read here for the names R8 gave
// them in app.runnable (ConstraintTrackingMembers.kt).
package androidx.work.impl.workers

fun ConstraintTrackingWorker.lock(): Any = mLock

fun ConstraintTrackingWorker.constraintsUnmet(): Boolean = mAreConstraintsUnmet

fun ConstraintTrackingWorker.resultFuture() = mFuture
