/*
 * Shows a list of CreateTaskChallenge rows whose form depends on each task's type. setTasks copies
 * the given list and rebinds every row. onCreateViewHolder checks the seven child views of
 * item_add_task_challenge and builds the binding. onBindViewHolder attaches click listeners that
 * keep the row position, then sets height, visibility, text and icon. The listeners look the task
 * up in tasks at click time, so the list and the captured positions must stay in step; setTasks
 * keeps them so by rebinding all rows.
 */
package app.habit.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.habit.model.CreateTaskChallenge
import app.ui.binding.ItemAddTaskChallengeBinding
import app.util.DisplayMetricsHolder
import com.zalnovex.habittracker.habitplanner.R
import viewlookup.ChildViewFinder as ViewFinder

class TaskListAdapter(
    val context: Context
) : RecyclerView.Adapter<TaskListAdapter.TaskViewHolder>() {

    var listener: OnTaskActionListener? = null
    /**
     * Public and mutable; assigning it directly skips notifyDataSetChanged, unlike setTasks.
     */
    var tasks: ArrayList<CreateTaskChallenge> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun setTasks(data: List<CreateTaskChallenge>) {
        // Copying means later changes to the caller's list alter neither the rows nor the task a
        // click listener resolves.
        tasks = ArrayList(data)
        // Rebinds every row, which also refreshes the positions captured by the click listeners.
        notifyDataSetChanged()
    }

    interface OnTaskActionListener {
        fun onTaskClick(task: CreateTaskChallenge, position: Int)
        fun onTaskDelete(task: CreateTaskChallenge, position: Int)
    }

    class TaskViewHolder(val binding: ItemAddTaskChallengeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_add_task_challenge, parent, false)
        /**
         * Holds the id of the lookup in progress; e.g. if show_task is missing after the first
         * four lookups succeed, the message names show_task.
         */
        var missingId = R.id.bg_add_img
        val bgAddImg = ViewFinder.find(R.id.bg_add_img, view)
        if (bgAddImg != null) {
            missingId = R.id.btn_delete
            val btnDelete = ViewFinder.find(R.id.btn_delete, view) as ImageView?
            if (btnDelete != null) {
                missingId = R.id.ic_task
                val icTask = ViewFinder.find(R.id.ic_task, view) as AppCompatImageView?
                if (icTask != null) {
                    missingId = R.id.show_btn_add
                    val showBtnAdd = ViewFinder.find(R.id.show_btn_add, view) as ConstraintLayout?
                    if (showBtnAdd != null) {
                        missingId = R.id.show_task
                        val showTask = ViewFinder.find(R.id.show_task, view) as ConstraintLayout?
                        if (showTask != null) {
                            missingId = R.id.tv_day
                            val tvDay = ViewFinder.find(R.id.tv_day, view) as TextView?
                            if (tvDay != null) {
                                missingId = R.id.tv_title
                                val tvTitle = ViewFinder.find(R.id.tv_title, view) as TextView?
                                if (tvTitle != null) {
                                    val root = view as ConstraintLayout
                                    return TaskViewHolder(
                                        ItemAddTaskChallengeBinding(
                                            root, bgAddImg, btnDelete, icTask, showBtnAdd, showTask, tvDay, tvTitle
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        if (tasks.isNotEmpty()) {
            val binding = holder.binding
            // showBtnAdd and tvTitle both report through onTaskDelete, while btnDelete reports
            // through onTaskClick; each listener keeps this bind's position and reads tasks only
            // when clicked.
            binding.showBtnAdd.setOnClickListener(
                TaskDeleteClickListener(
                    this,
                    position
                )
            )
            binding.tvTitle.setOnClickListener(
                TaskDeleteClickListener(
                    this,
                    position
                )
            )
            binding.btnDelete.setOnClickListener(
                TaskEditClickListener(
                    this,
                    position
                )
            )

            val item = tasks[position]
            val type = item.type
            val showBtnAdd = binding.showBtnAdd
            val showTask = binding.showTask
            val root = binding.root
            val tvDay = binding.tvDay
            val icTask = binding.icTask
            val tvTitle = binding.tvTitle
            // Type picks the row form: 1 shows show_btn_add at 96dp, 2 shows the task with a day
            // label at 112dp, 3 shows the task without a day label at 86dp, and any other value
            // shows show_btn_add with a day label at 112dp.
            when (type) {
                1 -> {
                    // dpToPx converts dp for the current screen, and the result is written into
                    // the existing layout params; every branch sets a height because recycled
                    // holders can move between types.
                    root.layoutParams.height = DisplayMetricsHolder.Dp.dpToPx(96.0f)
                    tvDay.visibility = View.GONE
                    showBtnAdd.visibility = View.VISIBLE
                    showTask.visibility = View.GONE
                }
                2 -> {
                    root.layoutParams.height = DisplayMetricsHolder.Dp.dpToPx(112.0f)
                    tvDay.visibility = View.VISIBLE
                    // The label is the day_ string, a space and item.day; e.g. day 3 gives that
                    // string followed by " 3".
                    tvDay.text = "${context.getString(R.string.day_)} ${item.day}"
                    showBtnAdd.visibility = View.GONE
                    showTask.visibility = View.VISIBLE
                    tvTitle.text = item.name
                    // item.icon is an asset path decoded to a bitmap, with use closing the stream;
                    // the icon is tinted white over a background parsed from item.color, which
                    // must be a form Color.parseColor accepts, such as #RRGGBB, or it throws
                    // IllegalArgumentException.
                    icTask.setImageBitmap(context.assets.open(item.icon).use(BitmapFactory::decodeStream))
                    icTask.imageTintList = ColorStateList.valueOf(Color.WHITE)
                    icTask.backgroundTintList = ColorStateList.valueOf(Color.parseColor(item.color))
                }
                3 -> {
                    root.layoutParams.height = DisplayMetricsHolder.Dp.dpToPx(86.0f)
                    tvDay.visibility = View.GONE
                    showBtnAdd.visibility = View.GONE
                    showTask.visibility = View.VISIBLE
                    tvTitle.text = item.name
                    icTask.setImageBitmap(context.assets.open(item.icon).use(BitmapFactory::decodeStream))
                    icTask.imageTintList = ColorStateList.valueOf(Color.WHITE)
                    icTask.backgroundTintList = ColorStateList.valueOf(Color.parseColor(item.color))
                }
                else -> {
                    // Unlike types 2 and 3, this branch leaves the title and icon as a recycled
                    // holder had them, since showTask is hidden.
                    tvDay.text = "${context.getString(R.string.day_)} ${item.day}"
                    root.layoutParams.height = DisplayMetricsHolder.Dp.dpToPx(112.0f)
                    tvDay.visibility = View.VISIBLE
                    showBtnAdd.visibility = View.VISIBLE
                    showTask.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemCount(): Int = tasks.size
}
