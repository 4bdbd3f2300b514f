/*
 * Binds TaskTimelineModel entries to timeline rows, each with a title, a tinted asset icon, an
 * optional day header and a marker image. Rows whose taskNo equals taskStartNo get the header and
 * a taller height. The marker drawable is chosen from type and status together.
 */
package app.habit.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ItemHabitBinding as ItemTaskTimelineFullBinding
import app.util.DisplayMetricsHolder
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.data.model.TaskTimelineModel

import java.text.SimpleDateFormat
import java.util.Calendar

class TaskTimelineAdapter(
    val mContext: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable; RecyclerView shows edits to it only after the caller sends a notify
     * call.
     */
    var tasks = mutableListOf<TaskTimelineModel>()

    /**
     * The taskNo value that gets the day header and the taller row height.
     */
    private val taskStartNo = 0

    override fun getItemCount(): Int {
        return tasks.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTaskTimelineFullBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TimelineViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as TimelineViewHolder).binding.apply {
            if (tasks.isEmpty()) return
            val task = tasks[position]
            root.setOnClickListener(EmptyClickListener(this@TaskTimelineAdapter, position))
            tvTitle.text = task.task.name
            // icon is an asset path. The bitmap is tinted white over a background tinted with the
            // task's color string, and parseColor throws if that string is malformed.
            val bitmap = mContext.assets.open(task.task.icon).use(BitmapFactory::decodeStream)
            iconTask.setImageBitmap(bitmap)
            iconTask.imageTintList=ColorStateList.valueOf(Color.WHITE)
            iconTask.backgroundTintList= ColorStateList.valueOf(Color.parseColor(task.task.color))


            val borderRootLayout = root
            val borderRootText: TextView = tvDay
            // Both branches set visibility and height, so a recycled row never keeps the header
            // state of the task it showed before.
            if(task.task.taskNo==taskStartNo){
                borderRootText.isVisible =true
                if(task.task.startDate!=null){
                    val cal = Calendar.getInstance()
                    // Calendar only turns the millis into a Date. The pattern gives the short
                    // month name in the default locale, then the day number without padding.
                    cal.timeInMillis =task.task.startDate!!
                    val sdf = SimpleDateFormat("MMM d")
                    borderRootText.text=sdf.format(cal.time)
                }else
                    borderRootText.text=mContext.getString(R.string.day_) + " " + task.task.dayNo
                // Header rows are 132 − 13 = 119 dp tall, converted to pixels.
                borderRootLayout.layoutParams.height=(DisplayMetricsHolder.Dp.dpToPx(132f-13f))
            }else{
                borderRootText.isVisible =false
                // Other rows are 183 − 36 − 51 = 96 dp tall.
                borderRootLayout.layoutParams.height=(DisplayMetricsHolder.Dp.dpToPx(183f-36f-51f))
            }

            val bgIcon = vectorTimeline

            // type 3 shows no timeline marker
            if (task.type == 3) {
                bgIcon.isVisible =false
            } else {
                bgIcon.isVisible =true
                // type picks one of three drawable families and status picks the variant. A status
                // with no matching check leaves whatever image is already on the view.
                if (task.type == 0) {
                    if (task.status == 0) bgIcon.setImageResource(R.drawable.ic_timeline_start_no)
                    if (task.status == 1) bgIcon.setImageResource(R.drawable.ic_timeline_start_fill)
                    if (task.status == 2) bgIcon.setImageResource(R.drawable.ic_timeline_start_no_fill)
                    if (task.status == 3) bgIcon.setImageResource(R.drawable.ic_timeline_start_fill_old)
                } else if (task.type == 1) {
                    if (task.status == 0) bgIcon.setImageResource(R.drawable.ic_timeline_no_fill_old)
                    if (task.status == 1) bgIcon.setImageResource(R.drawable.ic_timeline_fill)
                    if (task.status == 2) bgIcon.setImageResource(R.drawable.ic_timeline_no_fill)
                    if (task.status == 3) bgIcon.setImageResource(R.drawable.ic_timeline_fill_old)
                } else if (task.type == 2) {
                    if (task.status == 0) bgIcon.setImageResource(R.drawable.ic_timeline_end)
                    if (task.status == 1) bgIcon.setImageResource(R.drawable.ic_timeline_end_fill)
                    if (task.status == 2) bgIcon.setImageResource(R.drawable.ic_timeline_end_no_fill)
                }
            }

        }

    }

    class TimelineViewHolder(
        val binding: ItemTaskTimelineFullBinding
    ) : RecyclerView.ViewHolder(binding.root)


}
