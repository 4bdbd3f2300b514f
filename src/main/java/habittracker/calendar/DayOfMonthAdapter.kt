package habittracker.calendar

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.listener.OnItemSelectListener
import app.ui.binding.TextBinding
import app.util.DateUtils
import com.zalnovex.habittracker.habitplanner.R
import java.time.YearMonth

/**
 * Adapter for one month's day cells; yearMonth decides which days count as selectable.
 */
class DayOfMonthAdapter(private var yearMonth: YearMonth) :
    ListAdapter<CalenderData, DayOfMonthAdapter.DayViewHolder>(
        DayDiffCallback()
    ) {
    var listener: OnItemSelectListener<CalenderData>? = null
    /**
     * Hex string parsed on every bind for a selected cell; a value Color.parseColor cannot read
     * throws there.
     */
    var selectedColor : String = "#B6D6DD"


    inner class DayViewHolder(val binding: TextBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Item identity is full data-class equality, so toggling isSelected makes the row a different
     * item to DiffUtil rather than a changed one.
     */
    class DayDiffCallback : DiffUtil.ItemCallback<CalenderData>() {
        override fun areItemsTheSame(oldItem: CalenderData, newItem: CalenderData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CalenderData, newItem: CalenderData): Boolean {
            return oldItem.day == newItem.day
        }
    }

    /**
     * Views are recycled, so every branch must set text colour, background and click listener or a
     * cell keeps state from an earlier day.
     */
    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        val day = item.day
        binding.label.text = day
        // Only non-empty days after the current date can be selected
        if (day.isNotEmpty() && !yearMonth.isBefore(YearMonth.from(DateUtils.currentDate)) && yearMonth.atDay(day.toInt())
                .compareTo(DateUtils.currentDate) > 0
        ) {
            // Set the background to a circular vector drawable
            if (item.isSelected) {
                // Apply the circular selector for selected dates
                binding.label.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white
                    )
                ) // Change text color to white when selected
                // The background tint is applied after the drawable is set so it colours the
                // circle.
                binding.label.setBackgroundResource(R.drawable.bg_circle)
                binding.label.backgroundTintList = ColorStateList.valueOf(Color.parseColor(selectedColor))
            } else {

                // No selection - reset to default state
                binding.label.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.bottle_green
                    )
                )
                // Clearing the background here also drops any tint shown by a previously selected
                // cell.
                binding.label.background = null // No background when not selected
            }

            // Add a click listener to the day view
            binding.root.setOnClickListener(DayClickListener(item, this, holder))

        } else {
            binding.label.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.gray
                )
            ) // Reset text color for non-valid dates
            binding.label.background = null // Reset background for non-valid dates
            // Removing the listener stops a recycled cell from keeping a click handler bound to
            // another day.
            binding.root.setOnClickListener(null) // Non-valid dates are not clickable
        }
    }

    /**
     * The cell is inflated without attaching, as RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = TextBinding.inflate(inflater, parent, false)
        return DayViewHolder(binding)

    }
}
