/*
 * Starts a task from its row: it calls the listener's onPlay, swaps the edit icon for the done
 * checkbox, then asks the adapter to rebind that row.
 */
package habittracker.calendar

import android.view.View
import app.habit.model.TaskItem
import app.listener.TaskActionListener

class PlayClickListener(
    private val listener: TaskActionListener?,
    private val holder: TaskAdapter.TaskViewHolder,
    private val item: TaskItem,
    private val adapter: TaskAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.onPlay(item)
        // Only the onPlay call is null-guarded, so the views switch even when no listener is set.
        holder.binding.editIcon.visibility = View.GONE
        holder.binding.doneCheckBox.visibility = View.VISIBLE
        adapter.notifyItemChanged(holder.layoutPosition)
    }

}
