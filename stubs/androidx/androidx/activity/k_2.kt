// androidx.activity's report-fully-drawn executor under the name R8 gave it (activity 1.3.1 has none):
// j_2 holds the runnable (c) that dispatch.tasks.TargetDispatchRunnable case 0 runs once.
package androidx.activity

class k_2 {
    class j_2 {
        @JvmField
        var c: Runnable? = null
    }
}
