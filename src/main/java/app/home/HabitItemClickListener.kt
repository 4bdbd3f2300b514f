/*
 * Handles taps in the habit collection list. A plain tap selects the habit directly for pro users
 * or when the remote flag is off; otherwise the activity's reward level decides between selecting
 * directly, showing a rewarded-ad dialog, or opening the subscription screen. The ad dialog's
 * success and failure callbacks are the two nested actions. The add action switches the activity
 * to the create-habit fragment in a mode chosen by whether the item is in a collection.
 */
package app.home

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.habit.model.TaskItem
import app.ui.RewardAdHelper
import com.zalnovex.habittrackingandroid.presentation.ui.activity.NewHabitActivity
import dispatch.tasks.DispatchRunnable
import com.zalnovex.habittrackingandroid.thanhlv.ui.SubscriptionsActivity
import config.RemoteConfig
import kotlinx.coroutines.launch
import listener.ItemClickHandler

internal class HabitItemClickListener(private val fragment: CollectionFragment) : ItemClickHandler {
    override fun onItemClick(item: TaskItem) {
        val ctx = fragment.requireContext()
        // The pro flag is read from the app settings preferences, defaulting to false when unset.
        val isPro = ctx.getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", 0).getBoolean("SETTINGS_IS_PRO", false)
        if (isPro) { CollectionFragment.onHabitSelected(fragment, item); return }
        // RemoteConfig is created on first use so the flag lookup below has an instance.
        if (RemoteConfig.instance == null) RemoteConfig.instance = RemoteConfig()
        if (!RemoteConfig.instance!!.getBoolean("android_reward_more_habit")) {
            CollectionFragment.onHabitSelected(fragment, item)
            return
        }
        // From the threshold on, every interval-th habit needs a rewarded ad; past the last cycle the subscription screen opens
        val activity = fragment.requireActivity() as NewHabitActivity
        val level = activity.rewardLevel
        val threshold = kotlin.jvm.internal.h0_2.c
        if (level >= threshold) {
            // For example, with threshold 3, interval 2 and multiplier 4 the bound is 11: levels
            // 3, 5, 7 and 9 show the ad dialog, 4, 6, 8 and 10 select directly, and 11 or more
            // open subscriptions.
            val upperBound = kotlin.jvm.internal.h0_2.d * kotlin.jvm.internal.h0_2.e + threshold
            if (level >= upperBound) {
                fragment.startActivity(Intent(fragment.requireActivity(), SubscriptionsActivity::class.java))
            } else {
                val diff = level - threshold
                if (diff % kotlin.jvm.internal.h0_2.e == 0) {
                    val hostActivity = fragment.requireActivity()
                    RewardAdHelper.showWatchAdsDialog(hostActivity, "more_habit", RewardAdSuccessAction(fragment, item), RewardAdFailureAction(fragment, item))
                } else {
                    CollectionFragment.onHabitSelected(fragment, item)
                }
            }
        } else {
            CollectionFragment.onHabitSelected(fragment, item)
        }
    }

    override fun onItemAdd(item: Any) {
        val taskItem = item as TaskItem
        val ctx = fragment.requireActivity()
        val activity = ctx as NewHabitActivity
        // Returns when the create fragment is already attached, so it is not added a second time.
        if (activity.createHabitFragment.isAdded) return
        val createFragment = activity.createHabitFragment
        // Items already in a collection use the collection variant of the add-to-routine mode.
        createFragment.mode = if (taskItem.inCollection) CreateNewHabitFragment.Mode.ADDTOROUTINEWITHCOLLECTION else CreateNewHabitFragment.Mode.ADDTOROUTINE
        val activityTag = "CreateNewHabitFragment"
        activity.replaceFragment(createFragment, activityTag)
        // The click action runs in the fragment's lifecycle scope after the fragment swap, so it
        // is cancelled if the fragment is destroyed.
        fragment.lifecycleScope.launch { CollectionTaskClickAction(fragment, taskItem).run() }
    }

    /**
     * After a successful ad, frameC is hidden before the habit is selected.
     */
    private class RewardAdSuccessAction(private val fragment: CollectionFragment, private val item: TaskItem) : () -> Unit {
        override fun invoke() {
            fragment.binding.frameC.visibility = View.GONE
            CollectionFragment.onHabitSelected(fragment, item)
        }
    }

    /**
     * After a failed ad, frameC is shown and a DispatchRunnable with code 6 is posted to the main
     * thread four seconds later.
     */
    private class RewardAdFailureAction(private val fragment: CollectionFragment, private val item: TaskItem) : () -> Unit {
        override fun invoke() {
            fragment.binding.frameC.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(6, fragment, item), 4000L)
        }
    }
}
