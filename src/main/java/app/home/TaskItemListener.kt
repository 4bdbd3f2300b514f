/*
 * Reacts to actions on home-screen task rows. Opening details or editing starts an activity with
 * the task wrapped in a binder, and deleting offers two actions in a dialog. Pausing shows a
 * duration sheet, and resetting clears progress before a coroutine runs. Checking a row updates
 * the adapter and totals at once, then a lifecycle coroutine rewrites the history entry and emits
 * it to the view model.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.habit.model.TaskItem
import app.habit.intent.HomeIntent
import app.ui.adapter.ItemCheckCallback
import app.ui.binding.HomeContentBinding
import app.util.DateUtils
import app.ui.RewardAdHelper
import app.ui.TaskBinder
import com.zalnovex.habittrackingandroid.presentation.ui.activity.DetailTaskActivity
import com.zalnovex.habittrackingandroid.presentation.ui.activity.MainActivity
import com.zalnovex.habittrackingandroid.presentation.ui.activity.NewHabitActivity
import kotlinx.coroutines.launch

class TaskItemListener(private val fragment: HomeFragment) : ItemCheckCallback<TaskItem> {
    override fun openDetail(position: Int, item: TaskItem) {
        val intent = Intent(fragment.requireActivity(), DetailTaskActivity::class.java)
        val bundle = Bundle().apply {
            putBinder(
                "EditTask",
                TaskBinder(item)
            )
            // -1 is sent when the fragment has no history entry.
            putLong("IDHISTORY", fragment.historyEntry?.id ?: -1L)
        }
        intent.putExtras(bundle)
        fragment.startActivity(intent)
    }

    override fun onCheckChanged(position: Int, item: TaskItem, isChecked: Boolean) {
        if (isChecked) {
            // Checking fills the goal to its target and unchecking sets it to zero; a task without
            // a goal keeps its progress.
            item.goal?.let { goal -> goal.currentProgress = goal.target }
            val lottieView = (fragment.binding as HomeContentBinding).lottieView
            lottieView.playAnimation()
        } else {
            item.goal?.currentProgress = 0
        }
        fragment.taskAdapter?.notifyItemChanged(position)
        fragment.refreshProgress(fragment.tasks)
        val scope = fragment.lifecycleScope
        scope.launch {
            // Nothing is written when the fragment has no history entry.
            fragment.historyEntry?.let {
                val tasksInDay = fragment.buildTasksInDay(fragment.tasks)
                it.tasksInDay = tasksInDay
                // Only tasks that are not paused count towards the day's progress
                var completedTasks = 0
                var totalTasks = 0
                for (task in tasksInDay) {
                    if (!task.isPaused) {
                        totalTasks++
                        if (task.progress >= 100) completedTasks++
                    }
                }
                // For example, three unpaused tasks with two at 100 or more give percentOf(2, 3);
                // paused tasks are left out of both counts.
                val progress = DateUtils.percentOf(completedTasks, totalTasks)
                // Only the cell at the selected week index is updated and redrawn.
                val current = fragment.weekItems[fragment.selectedWeekIndex]
                current.progress = progress
                fragment.weekAdapter.notifyItemChanged(fragment.selectedWeekIndex)
                val event = HomeIntent.UpdateHistoryIntent(it)
                val viewModel = fragment.viewModel()
                viewModel.intentFlow.emit(event)
                (fragment.requireActivity() as MainActivity).refreshHome()
            }
        }
    }

    override fun onDelete(position: Int, item: TaskItem) {
        val selfClick = ApplyEndDateAction(item, fragment)
        val doSuspend = DeleteTaskWithUndoAction(fragment, position, item)
        RewardAdHelper.showDeleteTaskDialog(fragment.requireContext(), selfClick, doSuspend)
    }


    override fun onPause(item: TaskItem) {
        val sheet = fragment.pauseSheet
        // The tag lookup keeps the sheet from being shown a second time while it is already
        // attached.
        if (fragment.childFragmentManager.findFragmentByTag(sheet.tag) == null) {
            sheet.onDurationSelected = ValueSelectedHandler(item, fragment)
            // Any exception from show is swallowed, so a failed show leaves the handler set but no
            // sheet visible.
            try {
                sheet.show(fragment.childFragmentManager, sheet.tag)
            } catch (_: Exception) {
            }
        }
    }

    override fun onReset(item: TaskItem) {
        // Progress and history are cleared on the item before the launch, so the coroutine is
        // handed the already reset item.
        item.apply {
            progress = 0
            history = null
        }
        fragment.lifecycleScope.launch(block = ResetTaskCoroutine(fragment, item))
    }

    override fun onEdit(item: TaskItem) {
        val intent = Intent(fragment.requireActivity(), NewHabitActivity::class.java)
        val bundle = Bundle().apply {
            putBinder(
                "EditTask",
                TaskBinder(item)
            )
        }
        intent.putExtras(bundle)
        fragment.startActivity(intent)
    }
}
