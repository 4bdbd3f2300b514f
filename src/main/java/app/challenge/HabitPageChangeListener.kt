/*
 * Handles year-page changes in the stats fragment's pager: posts the selected year item to the
 * main thread for the screen update, then enables the next and previous year arrows or dims them
 * to 0.3 at the ends of yearItems.
 */
package app.challenge

import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.FragmentProgressBinding as CalendarBinding
import app.util.ThreadUtils
import dispatch.tasks.ScreenUpdateRunnable

class HabitPageChangeListener(private val fragment: StatsFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        if (!fragment.yearItems.isEmpty() && position < fragment.yearItems.size) {
            val selectedYear = fragment.yearItems[position]
            // Null entries are skipped, as is posting to a fragment that is not added or is
            // detached.
            if (selectedYear != null && fragment.isAdded && !fragment.isDetached) {
                ThreadUtils.runOnMain(ScreenUpdateRunnable(6, fragment, selectedYear))
            }
        }

        // With two years, position 0 enables only next and position 1 enables only prev.
        if (fragment.yearItems.size > 1 && position < fragment.yearItems.size - 1) {
            (fragment.binding as CalendarBinding).nextYearArrow.alpha = 1.0f
            (fragment.binding as CalendarBinding).nextYearArrow.isEnabled = true
        } else {
            (fragment.binding as CalendarBinding).nextYearArrow.alpha = 0.3f
            (fragment.binding as CalendarBinding).nextYearArrow.isEnabled = false
        }

        if (position > 0 && fragment.yearItems.size > 1) {
            (fragment.binding as CalendarBinding).prevYearArrow.alpha = 1.0f
            (fragment.binding as CalendarBinding).prevYearArrow.isEnabled = true
        } else {
            (fragment.binding as CalendarBinding).prevYearArrow.alpha = 0.3f
            (fragment.binding as CalendarBinding).prevYearArrow.isEnabled = false
        }
    }
}
