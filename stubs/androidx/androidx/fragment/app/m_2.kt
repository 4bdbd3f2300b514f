// Stand-in for an androidx.fragment internal (name R8 gave it); only an SDK branch of
// app.runnable.SwitchRunnable (case 0) calls it, and nothing posts that branch.
package androidx.fragment.app

object m_2 {
    @JvmStatic
    fun e(target: Any?) {}
}
