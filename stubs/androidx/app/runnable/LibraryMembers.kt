// Stand-in: the library member the first commit's app.runnable files call under the name R8 gave it:
// CoroutineWorker's listener on its own future (a), which WorkManager runs and the app never posts.
package app.runnable

/**
 * Empty here, unlike CoroutineWorker's own listener, which cancels its job once the future is
 * cancelled.
 */
internal fun androidx.work.CoroutineWorker.a() {}
