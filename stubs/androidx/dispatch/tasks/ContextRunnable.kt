// Stand-in for the profile installer's delayed write (R8-merged under this name): with no ART profile
// to install it does nothing.
package dispatch.tasks

import android.content.Context

class ContextRunnable(val context: Context, val kind: Int) : Runnable {
    override fun run() {}
}
