/*
 * A month calendar dialog. calendar starts at HomeFragment.selectedDate. onCreateView sets up a
 * seven-column grid backed by DayCellAdapter, hands the arrows to DispatchClickListener and
 * ScreenClickListener with codes 1 and 2, and fills the month with updateCalendar(true). A tap on
 * a day cell with a label reports that day's start-of-day date to listener. CalendarDateListener
 * then closes the dialog and moves Home to the day.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.DispatchClickListener
import app.ui.binding.CalendarBaseBinding
import app.util.DateUtils
import listener.ScreenClickListener
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.data.model.MonthCalenderModel
import java.text.SimpleDateFormat
import java.util.Calendar

/** A month calendar (calender_custom) to pick Home's day; the arrows change the month. */
class CalendarDialogFragment : DialogFragment() {
    fun interface Listener {
        fun onDateSelected(date: Long)
    }

    /** The shown month. */
    val calendar: Calendar = Calendar.getInstance().apply { timeInMillis = HomeFragment.selectedDate }
    /**
     * While null, a day tap does nothing.
     */
    var listener: Listener? = null
    private lateinit var binding: CalendarBaseBinding
    /**
     * The leading filler cells have an empty day label, so tapping them is ignored.
     */
    private val days = DayCellAdapter({ day -> if (day != null && day.day.isNotEmpty()) listener?.onDateSelected(day.date) })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.calender_custom, container, false)
        // Seven columns, one per weekday, with Monday first.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 7)
        binding.recyclerView.adapter = days
        binding.prevIcon.setOnClickListener(DispatchClickListener(this, 1))
        binding.nextIcon.setOnClickListener(ScreenClickListener(this, 2))
        updateCalendar(true)
        return binding.root
    }

    /** Shows the month's title and, when the month changed, its days from Monday on. */
    fun updateCalendar(monthChanged: Boolean) {
        // The title is refreshed on every call. The cells are rebuilt only when monthChanged is
        // true.
        binding.monthText.text = SimpleDateFormat("MMMM yyyy").format(calendar.time)
        if (!monthChanged) return
        val day = calendar.clone() as Calendar
        day.set(Calendar.DAY_OF_MONTH, 1)
        val today = DateUtils.startOfDay(System.currentTimeMillis())
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so (dow+5)%7 gives the blank cells before
        // a Monday-first grid. A month starting on Wednesday (4) gets 9%7=2 blanks; one starting
        // on Sunday (1) gets 6.
        val cells = MutableList((day.get(Calendar.DAY_OF_WEEK) + 5) % 7) { MonthCalenderModel() }
        for (d in 1..day.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            day.set(Calendar.DAY_OF_MONTH, d)
            // Normalised so it can be compared with today. It matches the selected day only when
            // HomeFragment.selectedDate is itself a start-of-day value.
            val date = DateUtils.startOfDay(day.timeInMillis)
            cells.add(MonthCalenderModel("$d", date, date == HomeFragment.selectedDate, date == today))
        }
        // Replaces the whole list and redraws every cell.
        days.items = cells
        days.notifyDataSetChanged()
    }
}

/** Moves Home to the day picked in the calendar and closes it. */
class CalendarDateListener(private val fragment: HomeFragment, private val dialog: CalendarDialogFragment) :
    CalendarDialogFragment.Listener {
    override fun onDateSelected(date: Long) {
        // The dialog is dismissed before Home moves to the date.
        dialog.dismiss()
        fragment.selectDate(date)
    }
}
