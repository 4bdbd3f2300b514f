/*
 * Recomputes the selected day's progress after a challenge is toggled. It sets the matching task's
 * goal progress from the challenge's done state and rebuilds the current entry's day tasks. It
 * then updates the selected week item's percentage, sends an update intent, refreshes the list and
 * shows ads. Nothing changes if there is no current entry or no task matches the challenge.
 */
package app.home

import app.habit.intent.HomeIntent
import app.util.DateUtils
import com.zalnovex.habittrackingandroid.data.model.ChallengeHomeItem
import com.zalnovex.habittrackingandroid.presentation.ui.activity.MainActivity

internal class ChallengeDoneCoroutine(private val homeFragment: HomeFragment, private val challengeItem: ChallengeHomeItem, private val challengeIndex: Int) {
    suspend fun run() {
        val entry = homeFragment.currentEntry ?: return
        val task = homeFragment.tasks.firstOrNull { it.id == challengeItem.idTask } ?: return
        // Goal progress becomes 1 when the challenge at challengeIndex is done and 0 otherwise;
        // tasks without a goal are left unchanged.
        task.goal?.let { it.currentProgress = if (homeFragment.challenges[challengeIndex].stateDone) 1 else 0 }
        entry.tasksInDay = HomeFragment.toTasksInDay(homeFragment.tasks)
        var total = 0
        var done = 0
        // Paused tasks are skipped, and progress of 100 or more counts as done.
        for (t in entry.tasksInDay) { if (!t.isPaused) { total++; if (t.progress >= 100) done++ } }
        homeFragment.weekItems[homeFragment.selectedWeekIndex].progress = DateUtils.percentOf(done, total)
        homeFragment.homeViewModel().refreshChannel.send(HomeIntent.UpdateHistoryIntent(entry))
        homeFragment.refreshTasks(homeFragment.tasks)
        val activity = homeFragment.requireActivity()
        (activity as MainActivity).showAds()
    }
}
