/*
 * Binds each MonthCalenderModel to an item_home_calender cell through data binding, then sets the
 * container's visibility, selected state and background level directly. When cellsPerRow is
 * positive, each new cell gets an equal share of the parent's inner width.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BindingListAdapter
import app.ui.binding.DayItemBinding
import app.ui.listener.DayPresenter
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.data.model.MonthCalenderModel

/**
 * Day cells (item_home_calender) of the home week strip and the calendar dialog: the cell marks the
 * selected day and fills with the day's done percentage. cellsPerRow fixes a strip's cell width.
 */
class DayCellAdapter(private val listener: DayPresenter<MonthCalenderModel>, private val cellsPerRow: Int = 0) :
    RecyclerView.Adapter<BindingListAdapter.BindingViewHolder>() {
    /**
     * Replacing the list does not notify the adapter, so the caller must call a notify method.
     */
    var items: List<MonthCalenderModel> = emptyList()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingListAdapter.BindingViewHolder {
        val binding = DataBindingUtil.inflate<DayItemBinding>(LayoutInflater.from(parent.context), R.layout.item_home_calender, parent, false)
        if (cellsPerRow > 0) {
            // Before layout the parent is 0 wide, so the screen width is used instead. For
            // example, 1080 px with 24 px padding on each side and 7 cells gives 147 px.
            val width = parent.width.takeIf { it > 0 } ?: parent.resources.displayMetrics.widthPixels
            binding.root.layoutParams.width = (width - parent.paddingStart - parent.paddingEnd) / cellsPerRow
        }
        return BindingListAdapter.BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingListAdapter.BindingViewHolder, position: Int) {
        val binding = holder.binding as DayItemBinding
        val item = items[position]
        binding.setVariable(11, item)
        binding.setVariable(12, listener)
        binding.executePendingBindings()
        // INVISIBLE keeps the slot of an empty day, so the days after it stay in their columns.
        binding.container.visibility = if (item.day.isEmpty()) View.INVISIBLE else View.VISIBLE
        binding.container.isSelected = item.isSelected
        // A progress of 45 gives level 4500, within the drawable level range of 0 to 10000.
        binding.container.background?.level = item.progress * 100
    }
}
