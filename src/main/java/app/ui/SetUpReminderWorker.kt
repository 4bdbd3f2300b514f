package app.ui

import androidx.work.t_2

import com.zalnovex.habittrackingandroid.presentation.ui.activity.MainActivity
import com.zalnovex.habittrackingandroid.utils.NotifyTask

import java.util.Collections
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope

import p2.a0_2
import p2.n0_2

class SetUpReminderWorker(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val database = NotifyTask.database
        // Only fills NotifyTask.database when it is still null, so an existing instance is kept.
        if (database == null) {
            NotifyTask.database = activity.appDatabase
        }
        val context = activity
        val workRequest = t_2.a_2(TimeUnit.DAYS).a()
        val workManager = n0_2.b(context)
        println("devlog fun setUpWorker(owner: LifecycleOwner, context: Context) {")
        // The work is enqueued under the unique name "REMINDERWORK", so repeated calls refer to
        // the same named work rather than adding new names.
        a0_2(workManager, "REMINDERWORK", 2, Collections.singletonList(workRequest)).Y()
    }
}
