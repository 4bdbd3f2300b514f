/*
 * Handles row callbacks of the challenge task list. A click opens a delete-item dialog with a
 * RemoveChallengeDayAction for that row. The delete callback stores the position and launches
 * CreateNewTaskChallengeActivity with the item as JSON via editLauncher, unless a confirmation
 * dialog is shown first.
 */
package app.challenge

import android.content.Intent
import app.habit.model.CreateTaskChallenge
import app.habit.ui.TaskListAdapter
import app.ui.RewardAdHelper
import com.zalnovex.habittrackingandroid.thanhlv.ui.ConfirmDeleteAction
import com.zalnovex.habittrackingandroid.thanhlv.ui.ConfirmDeleteDialog
import com.zalnovex.habittrackingandroid.thanhlv.ui.CreateChallengeActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.CreateNewTaskChallengeActivity
import com.google.gson.Gson

class ChallengeItemActionHandler(private val activity: CreateChallengeActivity) : 
    TaskListAdapter.OnTaskActionListener {

    override fun onTaskClick(item: CreateTaskChallenge, position: Int) {
        // A dialog needs a live window, so nothing is shown while the activity is finishing or
        // destroyed.
        if (!activity.isFinishing && !activity.isDestroyed) {
            val deleteAction = RemoveChallengeDayAction(position, item, activity)
            RewardAdHelper.showDeleteItemDialog(activity, 1, deleteAction)
        }
    }

    override fun onTaskDelete(item: CreateTaskChallenge, position: Int) {
        activity.editPosition = position
        val taskType = item.type

        // For types 0 and 1, when the static list holds more items than the number in limitText,
        // e.g. 8 against 7, a ConfirmDeleteDialog is shown instead of the editor.
        if (taskType == 1 || taskType == 0) {
            if (CreateChallengeActivity.items.isNotEmpty()) {
                val itemCount = CreateChallengeActivity.items.size
                val limitText = activity.binding.limitText.text.toString().toInt()
                if (itemCount > limitText) {
                    val dialog = ConfirmDeleteDialog()
                    val action = ConfirmDeleteAction(activity, item)
                    dialog.action = action
                    dialog.show(activity.supportFragmentManager, "")
                    return
                }
            }

            val intent = Intent(activity, CreateNewTaskChallengeActivity::class.java)
            val itemJson = Gson().toJson(item)
            intent.putExtra("data", itemJson)
            activity.editLauncher.launch(intent)
        } else {
            val intent = Intent(activity, CreateNewTaskChallengeActivity::class.java)
            val itemJson = Gson().toJson(item)
            intent.putExtra("data", itemJson)
            // Only other types carry the action_edit action; types 0 and 1 launch without an
            // action.
            intent.action = "action_edit"
            activity.editLauncher.launch(intent)
        }
    }
}
