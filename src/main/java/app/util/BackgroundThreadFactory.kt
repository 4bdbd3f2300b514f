package app.util

import android.os.Process
import java.util.concurrent.ThreadFactory

/** Makes the threads of ThreadUtils' pool, at background priority. */
class BackgroundThreadFactory : ThreadFactory {
    override fun newThread(runnable: Runnable) = Thread {
        // setThreadPriority applies to the calling thread, so it must run inside the new thread.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
        runnable.run()
    }
}
