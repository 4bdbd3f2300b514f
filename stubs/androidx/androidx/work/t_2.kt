// WorkManager's PeriodicWorkRequest under the name R8 gave it, mapped onto work-runtime 2.7.1. R8 folded
// the app's one use into its Builder: the worker (NotifyTask.NotifyTaskWorker) and the interval (1).
package androidx.work

import com.zalnovex.habittrackingandroid.utils.NotifyTask
import java.util.concurrent.TimeUnit

object t_2 {
    /** PeriodicWorkRequest.Builder: build() is a(). */
    class a_2(unit: TimeUnit) {
        private val builder = PeriodicWorkRequest.Builder(NotifyTask.NotifyTaskWorker::class.java, 1, unit)

        fun a(): PeriodicWorkRequest = builder.build()
    }
}
