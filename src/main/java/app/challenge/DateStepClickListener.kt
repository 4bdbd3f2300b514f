/*
 * Steps the stats screen's period forward on an arrow tap. Mode 0 moves the owner's yearStart
 * through DateUtils.nextMonth, relabels the heading and advances the calendar pager. Other modes
 * step weekStart by the owner's viewMode, rewrite the title and subtitle, then let the owner
 * refresh its arrows and title. All state lives in the owner, so each click builds on the last
 * stored value.
 */
package app.challenge

import android.view.View
import app.ui.binding.FragmentProgressBinding as CalendarBinding
import app.util.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar

class DateStepClickListener(val owner: StatsFragment, val mode: Int) : View.OnClickListener {


    override fun onClick(v: View) {
        when (mode) {
            0 -> applyDayStep()
            else -> applyWeekStep()
        }
    }

    private fun applyDayStep() {
        var dayStart = owner.yearStart
        dayStart = DateUtils.nextMonth(dayStart)
        owner.yearStart = dayStart
        // Month names follow the default locale, as none is given.
        val dateFormat = SimpleDateFormat("MMMM yyyy")
        val yearCalendar = Calendar.getInstance()
        yearCalendar.timeInMillis = dayStart
        val monthYear = dateFormat.format(yearCalendar.time)
        owner.getBinding().monthYearText.text = monthYear

        owner.updateDayArrows(owner.yearStart)

        val currentItemX = (owner.getBinding() as CalendarBinding).calendarPager.currentItem
        (owner.getBinding() as CalendarBinding).calendarPager.c(currentItemX + 1, true)
    }

    private fun applyWeekStep() {
        val mode = owner.viewMode
        var d = 1
        when (mode) {
            1 -> {
                val _time = owner.weekStart
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = _time
                // Move to the following Monday
                if (calendar.get((Calendar.DAY_OF_WEEK)) != Calendar.SUNDAY) d = 9 - calendar.get(
                    Calendar.DAY_OF_WEEK
                )
                // Calendar numbers Sunday 1 to Saturday 7, so Wednesday (4) gives d = 9 - 4 = 5,
                // Monday gives 7 and Sunday keeps 1; a day-of-year past the year's end rolls into
                // the next year since Calendar is lenient by default.
                val i = calendar.get(Calendar.DAY_OF_YEAR) + d
                calendar.set(Calendar.DAY_OF_YEAR, i)
                owner.weekStart = calendar.timeInMillis
                owner.getBinding().periodTitle.text = DateUtils.formatWeekRange(owner.weekStart)
                owner.getBinding().periodSubtitle.text = DateUtils.formatYear(owner.weekStart)
                (owner.getBinding() as CalendarBinding).periodSubtitle.visibility = View.VISIBLE
            }
            2 -> {
                owner.weekStart = DateUtils.nextMonth(owner.weekStart)
                val weekCalendar = Calendar.getInstance()
                weekCalendar.timeInMillis = owner.weekStart
                val monthFormat = SimpleDateFormat("MMMM").format(weekCalendar.time)
                owner.getBinding().periodTitle.text = monthFormat
                // The subtitle is made visible in modes 1 and 2 because mode 3 hides it and that
                // setting persists across clicks.
                owner.getBinding().periodSubtitle.text = DateUtils.formatYear(owner.weekStart)
                (owner.getBinding() as CalendarBinding).periodSubtitle.visibility = View.VISIBLE
            }
            3 -> {
                owner.weekStart = DateUtils.nextYear(owner.weekStart)
                owner.getBinding().periodTitle.text = DateUtils.formatYear(owner.weekStart)
                (owner.getBinding() as CalendarBinding).periodSubtitle.visibility = View.GONE
            }
        }
        // Runs for every viewMode, including values outside 1 to 3 that leave weekStart unchanged.
        owner.updateArrowsForMode(owner.viewMode, owner.weekStart)
        owner.updateTitleForMode(owner.viewMode, owner.weekStart)
    }

}
