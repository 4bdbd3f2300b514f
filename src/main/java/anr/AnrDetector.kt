/*
 * Checks whether the system lists this app's process as not responding and, if so, reports the
 * main thread's stack once for each distinct stack. checkForAnr returns at once when CrashShield
 * has flagged the class, and any throwable inside goes to CrashShield.handleThrowable rather than
 * escaping. lastStack carries state from call to call.
 */
package anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import androidx.work.w_2
import org.json.JSONArray
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import report.AnrReport
import crashshield.CrashShield
import tasks.ScheduledTask

class AnrDetector {

    companion object {
        val executor: ScheduledExecutorService =
            Executors.newSingleThreadScheduledExecutor()
        var lastStack: String = ""
        val appUid = Process.myUid()
        val checkTask = ScheduledTask(1)

        fun checkForAnr(activityManager: ActivityManager) {
            if (CrashShield.isObjectCrashing(AnrDetector::class.java)) {
                return
            }
            try {
                // A null list means no process is in an error state, so nothing happens; entries
                // that are not NOT_RESPONDING, or that belong to another uid, are skipped.
                activityManager.processesInErrorState?.forEach {
                    if (it.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING ||
                        it.uid != appUid) {
                        return@forEach
                    }

                    val mainThread = Looper.getMainLooper().thread
                    val stackTrace = mainThread.stackTrace
                    val size = stackTrace.size
                    val arr = JSONArray()
                    (0 until size).forEach { index ->
                        val trace = stackTrace[index]
                        arr.put(trace.toString())
                    }
                    val stack = arr.toString()
                    // Comparing with lastStack stops an unchanged stalled stack from being sent on
                    // every check; lastStack changes only when a report is actually sent.
                    if (stack != lastStack && w_2.h(mainThread)) {
                        lastStack = stack
                        AnrReport(it.shortMsg, stack).send()
                    }
                }
            } catch (e: Throwable) {
                CrashShield.handleThrowable(AnrDetector::class.java, e)
            }
        }
    }
}
