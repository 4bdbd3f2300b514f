/*
 * Binds a RecyclerView of DayCalendarModel cells inflated from item_year_calendar, choosing each
 * cell's background from the day's total and its selection state.
 */
package app.habit.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.habit.model.DayCalendarModel
import app.ui.binding.RelativeRootBinding
import com.zalnovex.habittracker.habitplanner.R
import viewlookup.ChildViewFinder as ViewFinder

class YearCalendarAdapter(
    val context: Context
) : RecyclerView.Adapter<YearCalendarAdapter.YearDayViewHolder>() {
    var days: List<DayCalendarModel> = ArrayList()

    class YearDayViewHolder(val binding: RelativeRootBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YearDayViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_year_calendar, parent, false)
        // The elvis throw names item_day when the layout lacks it, so a broken layout fails when
        // the holder is created rather than on bind.
        val itemDay = ViewFinder.find(R.id.item_day, view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.item_day)
            )
        val layout = view as RelativeLayout
        return YearDayViewHolder(RelativeRootBinding(itemDay, layout))
    }

    override fun onBindViewHolder(holder: YearDayViewHolder, position: Int) {
        if (days.isNotEmpty()) {
            val item = days[position]
            val binding = holder.binding
            // Unselected days with dayTotal of 100 or more get background 2, and those from 0 to
            // 99 get background 1, e.g. 40 gives 1; selected or negative days are not set here and
            // keep whatever background the view already has.
            if(!item.selected && item.dayTotal >= 100)
                binding.divider.background = context.getDrawable(R.drawable.bg_item_yearly_calendar_2)
            else if (!item.selected && item.dayTotal >= 0)
                binding.divider.background = context.getDrawable(R.drawable.bg_item_yearly_calendar_1)
        }
    }

    override fun getItemCount(): Int = days.size
}
