/*
 * Handles taps and add actions on habit items shown in a DetailCollectionFragment. A tap opens the
 * habit directly for pro users or when the reward flag is off; otherwise the host activity's
 * rewardLevel decides between opening directly, opening the subscription screen or asking for a
 * rewarded ad first. An add action opens the activity's create-habit fragment in a mode chosen by
 * the task's withCollection flag, then launches a coroutine for the task.
 */
package app.home

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.habit.model.TaskItem
import app.ui.binding.AbstractListBinding
import app.ui.RewardAdHelper
import com.zalnovex.habittrackingandroid.presentation.ui.activity.NewHabitActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.SubscriptionsActivity
import config.RemoteConfig
import kotlinx.coroutines.launch
import listener.ItemClickHandler

class HabitItemListener(private val fragment: DetailCollectionFragment) : ItemClickHandler {

    override fun onItemClick(item: TaskItem) {
        // requireContext and requireActivity below would throw if the fragment is detached, so the
        // tap is ignored then.
        if (!fragment.isAdded) return
        val prefs = fragment.requireContext().getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", Context.MODE_PRIVATE)
        val isPro = prefs.getBoolean("SETTINGS_IS_PRO", false)
        if (isPro) {
            DetailCollectionFragment.openHabit(fragment, item)
            return
        }
        if (RemoteConfig.instance == null) {
            RemoteConfig.instance = RemoteConfig()
        }
        if (!RemoteConfig.instance!!.getBoolean("android_reward_more_habit")) {
            DetailCollectionFragment.openHabit(fragment, item)
            return
        }
        // The host activity must be a NewHabitActivity, or this cast throws.
        val activity = fragment.requireActivity() as NewHabitActivity
        val level = activity.rewardLevel
        // Below the free count habits open directly; past the last step the paywall opens,
        // and in between every step-th habit asks for a rewarded ad first.
        if (level < kotlin.jvm.internal.h0_2.c) {
            DetailCollectionFragment.openHabit(fragment, item)
            return
        }
        if (level >= kotlin.jvm.internal.h0_2.c + kotlin.jvm.internal.h0_2.d * kotlin.jvm.internal.h0_2.e) {
            fragment.startActivity(Intent(fragment.requireActivity(), SubscriptionsActivity::class.java))
            return
        }
        // At level equal to c the difference is 0, a multiple of any step, so the first level past
        // the free count asks for an ad.
        if ((level - kotlin.jvm.internal.h0_2.c) % kotlin.jvm.internal.h0_2.e != 0) {
            DetailCollectionFragment.openHabit(fragment, item)
            return
        }

        // The first callback hides the loading view and opens the habit; the second shows the
        // loading view and posts TaskRunnable to the main thread 4000 ms later. Both cast the
        // binding to AbstractListBinding.
        RewardAdHelper.showWatchAdsDialog(fragment.requireActivity(), "more_habit", {
            (fragment.binding as AbstractListBinding).loadingView.visibility = View.GONE
            DetailCollectionFragment.openHabit(fragment, item)
        }, {
            (fragment.binding as AbstractListBinding).loadingView.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(0, fragment, item), 4000)
        })
    }

    override fun onItemAdd(item: Any) {
        val task = item as TaskItem
        val activity = fragment.requireActivity() as NewHabitActivity
        // Prevents adding the same create fragment twice.
        if (activity.createHabitFragment.isAdded) return
        val createFragment = activity.createHabitFragment
        if (task.withCollection) {
            createFragment.mode = CreateNewHabitFragment.Mode.ADDTOROUTINEWITHCOLLECTION
        } else {
            createFragment.mode = CreateNewHabitFragment.Mode.ADDTOROUTINE
        }
        activity.addFragment(createFragment, "CreateNewHabitFragment")
        // Launched after the fragment is added, in this fragment's lifecycleScope.
        fragment.lifecycleScope.launch { DetailItemClickCoroutine(fragment, task).run() }
    }
}
