/*
 * Binds a month grid of days to RecyclerView cells. Each cell shows one of four things: a day
 * number, a mood icon, a progress ring or a done mark, chosen from the day's date, dayStatus,
 * dayTag, selected flag and dayTotal. The owner fills days; onCreateViewHolder inflates
 * item_month_calendar and onBindViewHolder reads days[position] to set the visibility of the four
 * views.
 */
package app.habit.ui

import android.content.Context
import android.icu.util.Calendar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import app.habit.model.DayCalendarModel
import app.ui.binding.ItemMonthCalendarBinding
import com.zalnovex.habittracker.habitplanner.R
import java.text.SimpleDateFormat

/*
 * Adapter for the days of a month calendar
 * */
class CalendarAdapter(val context: Context, callback: OnDayClickListener) :
    RecyclerView.Adapter<CalendarAdapter.DayViewHolder>() {

    /**
     * The adapter never calls a notify method itself, so edits to this list appear only after the
     * owner triggers a rebind.
     */
    var days = mutableListOf<DayCalendarModel>()

    override fun getItemCount(): Int {
        return days.size
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        if (days.isEmpty()) {
            return
        }

        // Get day item
        val day = days[position]

        // Get components
        val binding = holder.binding
        val tvDay = binding.tvDay
        val circularProgressPercent = binding.circleProgress
        val imgMood = binding.imgMood
        // The day text parses date as dd/MM/yyyy and keeps only the day of month, unpadded, so
        // "05" in the day field shows as 5. An empty date gives empty text.
        val imgDone = binding.imgDone

        // Show day number
        tvDay.text = if (day.date.isNotEmpty()) SimpleDateFormat("dd/MM/yyyy").parse(day.date)
            .let { date -> Calendar.getInstance().apply { time = date } }
            .get(Calendar.DATE).toString() else ""

        // If status is 1 or contains Mood record -> show mood
        if (day.dayStatus == 1 || day.dayTag > 0) {
            // Mood branch: a day with dayStatus 1 but dayTag 0 falls to the else case below, so it
            // shows only the number, with no ring or done mark.
            tvDay.visibility = View.GONE
            imgDone.visibility = View.GONE
            circularProgressPercent.visibility = View.GONE
            imgMood.visibility = View.VISIBLE

            // Mood tag 1..5: great, good, neutral, not great, bad
            when (day.dayTag) {
                1 -> {
                    imgMood.setImageResource(R.drawable.ic_mood_great)
                }
                2 -> {
                    imgMood.setImageResource(R.drawable.ic_mood_good)
                }
                3 -> {
                    imgMood.setImageResource(R.drawable.ic_mood_neutral)
                }
                4 -> {
                    imgMood.setImageResource(R.drawable.ic_mood_not_great)
                }
                5 -> {
                    imgMood.setImageResource(R.drawable.ic_mood_bad)
                }
                else -> {
                    // Covers tag 0 and any tag above 5.
                    imgMood.visibility = View.GONE
                    tvDay.visibility = View.VISIBLE
                }
            }

            // Only tagged days pulse; status-only days are left still.
            if (day.dayTag > 0) {
                // Pulse the mood icon
                val anim =
                    AnimationUtils.loadAnimation(context, R.anim.pulse2)
                imgMood.startAnimation(anim)
            }
        } else {
            // An empty date marks a filler cell, so every view is hidden.
            if (day.date.isEmpty()) {
                tvDay.visibility = View.GONE
                circularProgressPercent.visibility = View.GONE
                imgMood.visibility = View.GONE
                imgDone.visibility = View.GONE
            } else {
                tvDay.visibility = View.VISIBLE
                circularProgressPercent.visibility = View.VISIBLE
                imgMood.visibility = View.GONE
                imgDone.visibility = View.GONE

                // Show progress arc for record done by day
                if (day.selected) {
                    // The selected check comes before dayTotal, so a selected day shows an empty
                    // ring even if it is complete.
                    circularProgressPercent.progress = 0
                } else if (day.dayTotal >= 100) {
                    // Show completed days
                    circularProgressPercent.progress = day.dayTotal
                    // For example, dayTotal 100 replaces the number with the done mark.
                    tvDay.visibility = View.GONE
                    imgDone.visibility = View.VISIBLE
                } else {
                    tvDay.visibility = View.VISIBLE
                    imgDone.visibility = View.GONE

                    // A negative total hides the ring; for example, 40 draws a 40 ring and -1
                    // draws none.
                    if (day.dayTotal >= 0) {
                        circularProgressPercent.progress = day.dayTotal
                    } else {
                        circularProgressPercent.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_month_calendar, parent, false)
        val binding = ItemMonthCalendarBinding.bind(view)
        return DayViewHolder(binding)
    }

    class DayViewHolder(val binding: ItemMonthCalendarBinding) : RecyclerView.ViewHolder(binding.rootLayout)

    interface OnDayClickListener {
    }
}
