/*
 * Helpers that connect HomeFragment to its binding, its lists, its flows and its view model.
 * History emissions flow into HomeEntriesCollector, which writes per-day progress onto the
 * fragment's week items and keeps the newest entry. Task emissions replace the fragment's task
 * list. Refresh signals launch HomeRefreshRoutine. Two senders push a LoadByDate event for
 * HomeFragment.selectedDate into the view model's refresh channel. The view-model provider reads
 * its store from whatever fragment a FragmentProvider returns.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.habit.model.TaskHistoryEntry
import app.habit.model.TaskItem
import app.habit.viewmodel.HomeViewModel
import app.habit.intent.HomeIntent as HomeEvent
import app.util.DateUtils
import com.zalnovex.habittrackingandroid.data.model.ChallengeHomeItem
import app.ui.binding.HomeContentBinding as FragmentHomeBinding
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.DiffUtil

/**
 * Lets the fragment pass binding inflation around as a three-argument function; the arguments go
 * straight to HomeContentBinding.inflate.
 */
object HomeBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentHomeBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(
            inflater,
            container,
            attachToParent
        )
    }
}

class ChallengeDiffCallback : DiffUtil.ItemCallback<ChallengeHomeItem>() {
    override fun areContentsTheSame(oldItem: ChallengeHomeItem, newItem: ChallengeHomeItem): Boolean {
        return oldItem == newItem
    }

    /**
     * Rows count as the same item when idTask matches; areContentsTheSame then uses full equality
     * to decide whether that row must be rebound.
     */
    override fun areItemsTheSame(oldItem: ChallengeHomeItem, newItem: ChallengeHomeItem): Boolean {
        return oldItem.idTask == newItem.idTask
    }
}

class HomeEntriesCollector(private val fragment: HomeFragment) : FlowCollector<List<TaskHistoryEntry>> {
    override suspend fun emit(value: List<TaskHistoryEntry>) {
        // An empty emission changes nothing, latestEntry included.
        if (!value.isEmpty()) {
            for (taskHistoryEntry in value) {
                for (weekCalenderItem in fragment.weekItems) {
                    val date = taskHistoryEntry.date
                    // The entry date and the week item's date are both reduced to millis and
                    // compared for equality; a null date on either side throws.
                    val timeInMillis = DateUtils.startOfDay(date!!)
                    val calendarDate = weekCalenderItem.localDate
                    val millis = DateUtils.date(calendarDate!!)
                    if (timeInMillis == millis) {
                        val arrayList = java.util.ArrayList<com.zalnovex.habittrackingandroid.data.model.TaskInDay>()
                        for (taskInDay in taskHistoryEntry.tasksInDay) {
                            // As when a habit is checked: tasks at 100 or more count as done, and
                            // paused tasks not at all.
                            if (!taskInDay.isPaused && taskInDay.progress >= 100) {
                                arrayList.add(taskInDay)
                            }
                        }
                        // Done count over the day's tasks that are not paused. For example, 3 done
                        // of 4 passes (3, 4).
                        weekCalenderItem.progress = DateUtils.percentOf(arrayList.size, taskHistoryEntry.tasksInDay.count { !it.isPaused })
                    }
                }
            }
            // Both branches yield the last element, so latestEntry is always the final entry of a
            // non-empty list.
            fragment.latestEntry = if (value.size == 1) value[0] else value.last()
        }
    }
}

class TaskListCollector(private val fragment: HomeFragment) : FlowCollector<List<TaskItem>> {
    override suspend fun emit(value: List<TaskItem>) {
        fragment.taskList = value
    }
}

class HomeRefreshObserver(private val fragment: HomeFragment) : Function1<Boolean, Unit> {
    /**
     * The Boolean is never read; every emission launches a HomeRefreshRoutine in the fragment's
     * lifecycle scope with null as its second argument.
     */
    override fun invoke(isDeleting: Boolean) {
        fragment.lifecycleScope.launch(
            block = HomeRefreshRoutine(
                fragment,
                null
            )
        )
    }
}

class HomeSetEventAltCoroutine(private val fragment: HomeFragment) {
    suspend fun run() {
        // Sends the same event as HomeSetEventCoroutine; send suspends until the channel accepts
        // it.
        fragment.viewModel().refreshChannel.send(HomeEvent.LoadByDate(HomeFragment.selectedDate))
    }
}

class HomeSetEventCoroutine(private val fragment: HomeFragment) {
    suspend fun run() {
        fragment.viewModel().refreshChannel.send(HomeEvent.LoadByDate(HomeFragment.selectedDate))
    }
}

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

class HomeViewModelProvider(
    private val fragment: Fragment,
    private val storeProvider: FragmentProvider
) : Function0<Any> {
    override fun invoke(): Any {
        // The store comes from the provider's fragment, which must implement ViewModelStoreOwner
        // or the cast throws; the creation extras come from the other fragment.
        val viewModelStore = (storeProvider.invoke() as ViewModelStoreOwner).viewModelStore
        val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
        val scope = a.a_2.r(fragment)
        return androidx.work.w_2.k(
            HomeViewModel::class,
            viewModelStore,
            defaultViewModelCreationExtras,
            null,
            scope,
            null
        )
    }
}
