package app.home

import androidx.fragment.app.Fragment
import app.util.DateUtils
import com.zalnovex.habittrackingandroid.presentation.ui.activity.MainActivity
import java.time.LocalDate

/** Steps Home's day back and forth (a_2 case 5, MoodBadClickListener case 2). */
class DateNavFragment : Fragment() {
    var selectedDate: LocalDate = LocalDate.now()

    /** Shows the stepped day on Home. */
    fun updateDate() {
        // selectedDate is written even when the host is not MainActivity; Home is then not
        // refreshed.
        HomeFragment.selectedDate = DateUtils.toEpochMillis(selectedDate)
        (activity as? MainActivity)?.refreshHome()
    }

    fun updateDisplay() = updateDate()
}

/**
 * A negative count steps back: addDays(-1) gives the day before.
 */
fun LocalDate.addDays(days: Int): LocalDate = plusDays(days.toLong())
