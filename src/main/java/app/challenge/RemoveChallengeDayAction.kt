/*
 * Removes one task item from CreateChallengeActivity.items, reports the removal to the adapter,
 * and hands it the shortened list.
 */
package app.challenge

import app.habit.model.CreateTaskChallenge
import app.habit.ui.TaskListAdapter
import com.zalnovex.habittrackingandroid.thanhlv.ui.CreateChallengeActivity

class RemoveChallengeDayAction(private val position: Int, private val item: CreateTaskChallenge, private val activity: CreateChallengeActivity) : () -> Unit {
    override operator fun invoke() {
        // Removing a type 2 item lowers the following item's type by one, so an item must exist at
        // position + 1.
        if (item.type == 2) {
            CreateChallengeActivity.items[position + 1].type = CreateChallengeActivity.items[position + 1].type - 1
        }
        activity.getAdapter()?.notifyItemRemoved(position)
        CreateChallengeActivity.items.remove(item)
        (activity.getAdapter() as TaskListAdapter?)?.setTasks(CreateChallengeActivity.items)
    }
}
