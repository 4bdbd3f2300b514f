// Stand-in for a kotlinx.coroutines internal (name R8 gave it); only an SDK branch of
// app.runnable.SwitchRunnable (case 3) calls it, and nothing posts that branch.
package we

interface l1_2 {
    fun a(cause: Throwable?)
}
