/*
 * Forwards a click to the MonthAdapter's listener with the MoodRecord at the position fixed at
 * construction.
 */
package app.habit.ui

import android.view.View
import app.habit.model.MoodRecord

class MoodClickListener(private val adapter: MonthAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.listener?.onMoodSelected(adapter.records[position] as MoodRecord)
    }
}
