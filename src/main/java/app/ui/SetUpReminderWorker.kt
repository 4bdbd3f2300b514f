/*
 * Schedules a daily NotifyTaskWorker under the unique name REMINDERWORK, after giving NotifyTask a
 * database if it has none.
 */
package app.ui

import androidx.work.ExistingWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl

import com.zalnovex.habittrackingandroid.presentation.ui.activity.MainActivity
import com.zalnovex.habittrackingandroid.utils.NotifyTask

import java.util.Collections
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope

class SetUpReminderWorker(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val database = NotifyTask.database
        // An existing NotifyTask database is kept; the activity's one is only assigned when none
        // is set.
        if (database == null) {
            NotifyTask.database = activity.appDatabase
        }
        val context = activity
        val workRequest = PeriodicWorkRequest.Builder(NotifyTask.NotifyTaskWorker::class.java, 1, TimeUnit.DAYS).build()
        val workManager = WorkManagerImpl.getInstance(context)
        println("devlog fun setUpWorker(owner: LifecycleOwner, context: Context) {")
        // KEEP leaves unfinished work under this name in place, so repeated calls do not stack
        // duplicate schedules.
        WorkContinuationImpl(workManager, "REMINDERWORK", ExistingWorkPolicy.KEEP, Collections.singletonList(workRequest)).enqueue()
    }
}
