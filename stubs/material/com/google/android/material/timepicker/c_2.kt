// Material's time-picker internals under the name R8 gave them; only an SDK branch of
// dispatch.tasks.TargetDispatchRunnable (case 9) posts one, and the app never does: it updates nothing.
package com.google.android.material.timepicker

class c_2 {
    fun l() {}
}
