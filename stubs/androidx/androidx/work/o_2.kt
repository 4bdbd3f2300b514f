// WorkManager's ListenableWorker (o_2) and ListenableWorker.Result (a_2) under the names R8 gave them,
// mapped onto work-runtime 2.7.1: a_2 is a Result, b_2() is Result.retry().
package androidx.work

object o_2 {
    abstract class a_2 : ListenableWorker.Result() {
        companion object {
            @JvmStatic
            fun b_2(): ListenableWorker.Result = retry()
        }
    }
}
