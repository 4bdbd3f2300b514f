/*
 * Handles month-page changes in the stats calendar pager: formats the selected month as a title
 * posted to the main thread, then enables the next and previous arrows or dims them to 0.3 at the
 * ends of monthItems.
 */
package app.challenge

import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.FragmentProgressBinding as CalendarBinding
import app.util.ThreadUtils
import java.text.SimpleDateFormat
import java.util.Calendar

class CalendarPageChangeListener(private val fragment: StatsFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        if (!fragment.monthItems.isEmpty() && position < fragment.monthItems.size) {
            val selectedMonth = fragment.monthItems[position]
            selectedMonth?.let {
                // Day is set to 1 first so a shorter target month cannot roll over, e.g. from the
                // 31st.
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.set(Calendar.YEAR, it.year)
                // Items use 1-based months and Calendar is 0-based: month 3 becomes index 2, which
                // formats as March in an English locale.
                calendar.set(Calendar.MONTH, it.month - 1)
                val dateFormat = SimpleDateFormat("MMMM yyyy")
                val monthYear = dateFormat.format(calendar.time)
                if (fragment.isAdded && !fragment.isDetached) {
                    ThreadUtils.runOnMain(dispatch.tasks.MonthTitleRunnable(6, fragment, monthYear))
                }
            }
        }

        // With three months, position 2 disables next and position 0 disables prev; a single month
        // disables both.
        if (fragment.monthItems.size > 1 && position < fragment.monthItems.size - 1) {
            (fragment.binding as CalendarBinding).nextMonthArrow.alpha = 1.0f
            (fragment.binding as CalendarBinding).nextMonthArrow.isEnabled = true
        } else {
            (fragment.binding as CalendarBinding).nextMonthArrow.alpha = 0.3f
            (fragment.binding as CalendarBinding).nextMonthArrow.isEnabled = false
        }

        if (position > 0 && fragment.monthItems.size > 1) {
            (fragment.binding as CalendarBinding).prevMonthArrow.alpha = 1.0f
            (fragment.binding as CalendarBinding).prevMonthArrow.isEnabled = true
        } else {
            (fragment.binding as CalendarBinding).prevMonthArrow.alpha = 0.3f
            (fragment.binding as CalendarBinding).prevMonthArrow.isEnabled = false
        }
    }
}
