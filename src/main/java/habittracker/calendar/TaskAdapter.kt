/*
 * Draws each task as a swipeable row, or the item with id -2 as a native ad slot. The day lambda
 * gives the day whose pause state decides whether a row shows the done checkbox or the play
 * button. Every row's buttons pass their clicks, with the holder and the item, to the one
 * TaskActionListener in listener, and the play and pause listeners also receive this adapter.
 */
package habittracker.calendar

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ads2.AdsHelper
import app.habit.model.TaskItem
import app.listener.TaskActionListener
import app.settings.getPrefs
import app.ui.adapter.NoOpAdListener
import app.ui.binding.TaskItemBinding
import app.util.ViewUtils
import com.zalnovex.habittracker.habitplanner.R
import kotlin.jvm.internal.Ref

/**
 * The rows of a day's tasks (item_task): a checkbox that marks the goal done, or a play button while
 * the task is paused on that day, and behind the row the pause, edit and delete actions. The ad
 * placeholder (id -2) shows a native ad instead, for free users.
 */
class TaskAdapter(private val day: () -> Long) : ListAdapter<TaskItem, TaskAdapter.TaskViewHolder>(ItemDiffCallback()) {
    /**
     * While this is null, row clicks and checkbox changes reach no one.
     */
    var listener: TaskActionListener? = null

    class TaskViewHolder(val binding: TaskItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** Rows take the new list's task objects, which Home changes and stores, even when they equal the old ones. */
    override fun onCurrentListChanged(previousList: List<TaskItem>, currentList: List<TaskItem>) = notifyDataSetChanged()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder =
        TaskViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_task, parent, false))

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        /**
         * The ad slot hides the swipe row and shows only the ad view; the row's own views stay
         * unbound.
         */
        val isAd = item.id == -2L
        binding.swipeLayout.visibility = if (isAd) View.GONE else View.VISIBLE
        binding.nativeAdView.visibility = if (isAd) View.VISIBLE else View.GONE
        if (isAd) {
            val context = binding.root.context
            // Pro status is read from preferences on every bind, so after a user goes pro, the
            // next bind loads no ad.
            if (!context.getPrefs().getBoolean("SETTINGS_IS_PRO", false)) {
                AdsHelper.BannerAdLoader.loadAd(context, context.getString(R.string.native_id), binding.nativeAdView, NoOpAdListener())
            }
            return
        }
        /**
         * A recycled holder can come back slid open, so it is closed before the row is shown.
         */
        binding.swipeLayout.close()
        val goal = item.goal
        binding.nameText.text = item.name
        /**
         * Progress 3 with target 5 shows 3/5, and a task with no goal shows 0/1.
         */
        binding.goalText.text = "${goal?.currentProgress ?: 0}/${goal?.target ?: 1}"
        binding.unitText.text = goal?.unit
        ViewUtils.setImageFromPath(binding.shapeImage, item.ava)
        /**
         * Color.parseColor throws IllegalArgumentException on a string it cannot parse; a null
         * color uses the fixed default.
         */
        binding.shapeImage.backgroundTintList = ColorStateList.valueOf(Color.parseColor(item.color ?: "#B6D6DD"))
        /**
         * The pause flag is kept in a Ref, so PlayPauseClickListener gets the same mutable holder
         * instead of a copy of the boolean.
         */
        val isPause = Ref.BooleanRef()
        isPause.element = item.isPausedOn(day())
        binding.doneCheckBox.visibility = if (isPause.element) View.GONE else View.VISIBLE
        binding.playIcon.visibility = if (isPause.element) View.VISIBLE else View.GONE
        binding.editIcon.visibility = View.VISIBLE
        binding.skipIcon.setImageResource(if (isPause.element) R.drawable.ic_play else R.drawable.ic_pause)
        /**
         * The old listener is removed before isChecked is set, so setting the box for this item
         * does not fire onCheckChanged with a recycled row's earlier item.
         */
        binding.doneCheckBox.setOnCheckedChangeListener(null)
        /**
         * The box is checked once progress reaches the target: 5/5 and 6/5 are checked, while 4/5
         * and a missing goal are not.
         */
        binding.doneCheckBox.isChecked = goal != null && goal.currentProgress >= goal.target
        /**
         * layoutPosition is read when the box changes, so it gives the row's position at that
         * moment rather than at bind time.
         */
        binding.doneCheckBox.setOnCheckedChangeListener { _, isChecked ->
            listener?.onCheckChanged(holder.layoutPosition, item, isChecked)
        }
        binding.skipIcon.setOnClickListener(PlayPauseClickListener(isPause, listener, holder, item, this))
        binding.playIcon.setOnClickListener(PlayClickListener(listener, holder, item, this))
        binding.editIcon.setOnClickListener(EditClickListener(listener, holder, item))
        binding.deleteIcon.setOnClickListener(ItemSelectListener(listener, holder, item))
        binding.contentLayout.setOnClickListener(PositionItemClickListener(listener, holder, item))
    }
}
