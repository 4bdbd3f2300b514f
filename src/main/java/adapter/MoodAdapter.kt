/*
 * Draws one calendar page for each month in items, as a seven-column grid that shows a mood
 * picture on logged days. onCreateViewHolder makes only the empty GridLayout, and onBindViewHolder
 * fills it on every bind. A bind adds blank cells up to the month's first weekday, then one cell
 * for each day. A day shows the picture from MonthAdapter.moodImage when an entry in
 * MoodActivity.moodList falls on that date, and its number otherwise. cell gives every view an
 * equal share of the grid.
 */
package adapter

import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.habit.model.MonthItem
import app.habit.ui.MonthAdapter
import com.zalnovex.habittrackingandroid.thanhlv.ui.MoodActivity
import java.util.Calendar

/**
 * The pages of the mood journal, one a month of [items]: a calendar of its days, a logged day
 * showing its mood's picture instead of its number.
 */
class MoodAdapter(val activity: MoodActivity) : RecyclerView.Adapter<MoodAdapter.PageHolder>() {
    var items = ArrayList<MonthItem>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val grid = GridLayout(parent.context)
        grid.columnCount = 7
        grid.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return PageHolder(grid)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val month = items[position]
        val grid = holder.itemView as GridLayout
        // Holders are reused, so the cells of the month the holder showed before must go first, or
        // the new days would be appended after them.
        grid.removeAllViews()
        val day = Calendar.getInstance()
        // MonthItem.month counts from 1 and Calendar from 0. For example, month 3 sets Calendar
        // index 2, which is March, on day 1.
        day.set(month.year, month.month - 1, 1)
        // Blank cells up to the first day's weekday, Sunday first.
        repeat(day.get(Calendar.DAY_OF_WEEK) - 1) { grid.addView(cell(View(activity))) }
        for (date in 1..day.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            day.set(Calendar.DAY_OF_MONTH, date)
            // For each day this scans the whole mood list and matches on year plus day of year. If
            // two moods share a day, the first in the list wins.
            val mood = MoodActivity.moodList.firstOrNull {
                val logged = Calendar.getInstance()
                logged.timeInMillis = it.date
                logged.get(Calendar.YEAR) == month.year && logged.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)
            }
            grid.addView(cell(if (mood == null) TextView(activity).apply {
                text = date.toString()
                textAlignment = View.TEXT_ALIGNMENT_CENTER
            } else ImageView(activity).apply { setImageResource(MonthAdapter.moodImage(mood.state)) }))
        }
    }

    /**
     * A 1f weight with a width and height of 0 makes every cell take an equal part of the row and
     * column, including the blank ones.
     */
    private fun cell(view: View) = view.apply {
        layoutParams = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f))
            .apply { width = 0; height = 0 }
    }

    class PageHolder(view: View) : RecyclerView.ViewHolder(view)
}
