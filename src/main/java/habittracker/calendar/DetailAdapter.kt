/*
 * Shows one month as a grid of DetailData cells for a task's history. setData builds the cells
 * Monday first from the history list and submits them, and onBindViewHolder draws each cell by its
 * progress code. The codes are -2 for a day with no entry, which is greyed when still to come, -1
 * for a paused day, and any other value as a progress bar, where 100 also hides the date text.
 * setData reads the mutable month field, so month must be set before it is called.
 */
package habittracker.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.WeekProgressBinding as DetailTaskCalendarBinding
import app.util.DateUtils
import com.zalnovex.habittrackingandroid.data.model.DataTaskHistory
import com.zalnovex.habittracker.habitplanner.R
import java.util.Calendar

class DetailAdapter : ListAdapter<DetailData, DetailAdapter.DetailViewHolder>(DetailDiffCallback()) {


    class DetailDiffCallback : DiffUtil.ItemCallback<DetailData>() {
        override fun areItemsTheSame(oldItem: DetailData, newItem: DetailData): Boolean {
            // Identity is full data-class equality, so any change to progress or state makes
            // DiffUtil see a new item rather than an update.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: DetailData, newItem: DetailData): Boolean {
            return oldItem.day == newItem.day
        }
    }

    inner class DetailViewHolder(val binding: DetailTaskCalendarBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.dateText.text = item.day

        val textView = binding.dateText
        /**
         * Colour and visibility are reset first, because a recycled holder may still carry grey
         * text or a hidden label from another cell.
         */
        textView.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.bottle_green
            )
        )
        textView.visibility = View.VISIBLE

        when (item.progress) {
            -2 -> {
                binding.progressBar.visibility = View.GONE
                // textDateState is false only for days after today, so only future days without
                // history turn grey.
                if (!item.textDateState) {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context, R.color.gray
                        )
                    )
                }else{
                    textView.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context, R.color.bottle_green
                        )
                    )
                }
            }
            -1 -> {
                // Logic when progress is exactly -1
                binding.progressBar.visibility = View.GONE
                textView.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.bottle_green
                    )
                )

            }
            else -> {
                // Logic for any other progress value
                binding.progressBar.visibility = View.VISIBLE
                // Full progress fills the bar to its own max and hides the day number.
                if (item.progress == 100) {
                    binding.progressBar.setProgressDisplayAndInvalidate(binding.progressBar.max)
                    textView.visibility = View.GONE
                }else {
                    binding.progressBar.visibility = View.VISIBLE
                    // Partial progress, such as 40, is drawn as it is with grey day text; 0 also
                    // takes this branch.
                    binding.progressBar.setProgressDisplayAndInvalidate(item.progress)
                    textView.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.grey
                        )
                    )
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DetailTaskCalendarBinding.inflate(inflater, parent, false)
        return DetailViewHolder(binding)
    }

    /** The first day of the month shown. */
    var month = DateUtils.startOfMonth(System.currentTimeMillis())

    /**
     * Shows the days of the month, Monday first: a day of the task's history with its progress, or
     * -1 when it was paused; any other day with none, greyed when it is still to come.
     */
    fun setData(history: List<DataTaskHistory>) {
        // The calendar starts on the month's first day, so its DAY_OF_WEEK gives the number of
        // blank leading cells.
        val calendar = Calendar.getInstance().apply { timeInMillis = month }
        val cells = ArrayList<DetailData>()
        // Calendar numbers Sunday 1 to Saturday 7, so (d + 5) % 7 gives Monday 0 blanks and Sunday
        // 6. Example: a month starting on Wednesday (4) gets (4 + 5) % 7 = 2 empty cells, which
        // bind as -2 with the default state.
        repeat((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7) { cells.add(DetailData("")) }
        // Today's start, compared with each day's timestamp below to tell past and present days
        // from future ones.
        val today = DateUtils.startOfDay(System.currentTimeMillis())
        for (day in 1..calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            calendar.set(Calendar.DAY_OF_MONTH, day)
            // An entry matches when its date, taken to the start of its day, equals this day's
            // timestamp; if several match, the last one in the list wins.
            val entry = history.lastOrNull { DateUtils.startOfDay(it.date) == calendar.timeInMillis }
            // Example: an entry marked isPause gives -1 whatever its progress, and a day with no
            // entry gives -2.
            val progress = if (entry == null) -2 else if (entry.isPause) -1 else entry.taskInDay.progress
            // The third argument is true for today and earlier days.
            cells.add(DetailData(day.toString(), progress, calendar.timeInMillis <= today))
        }
        // ListAdapter diffs the new cells against the previous list in the background before
        // updating.
        submitList(cells)
    }
}
