// WorkManager's SystemAlarmDispatcher under the name R8 gave it; only an SDK branch of
// dispatch.tasks.TargetDispatchRunnable (case 2) posts it, and the app never does: it processes nothing.
package androidx.work.impl.background.systemalarm

class c_2 {
    companion object {
        @JvmStatic
        fun d(dispatcher: c_2) {}
    }
}
