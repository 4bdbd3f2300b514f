/*
 * Switches a task row between play and pause, choosing by a shared BooleanRef that is read at
 * click time, not when the listener is built.
 */
package habittracker.calendar

import android.view.View
import app.habit.model.TaskItem
import app.listener.TaskActionListener
import kotlin.jvm.internal.Ref

class PlayPauseClickListener(
    private val isPause: Ref.BooleanRef,
    private val listener: TaskActionListener?,
    private val holder: TaskAdapter.TaskViewHolder,
    private val item: TaskItem,
    private val adapter: TaskAdapter
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A paused task is played, its row switches to the done checkbox and rebinds, while a
        // running task only gets onPause and its row's views are left unchanged here.
        if (isPause.element) {
            listener?.onPlay(item)
            holder.binding.editIcon.visibility = View.GONE
            holder.binding.doneCheckBox.visibility = View.VISIBLE
            adapter.notifyItemChanged(holder.layoutPosition)
        } else {
            listener?.onPause(item)
        }
    }
}
