/*
 * Shows one month as a 7-column grid. selectedDate picks the month, and newInstance's
 * "year"/"month" arguments set it. refreshCalendar builds blank cells up to the 1st, then one cell
 * per date. LoadMonthDataTask fills those cells in a coroutine tied to the view's lifecycle, and
 * only then does the adapter receive them.
 */
package com.zalnovex.habittrackingandroid.thanhlv.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.challenge.LoadMonthDataTask
import app.challenge.StatsFragment
import app.habit.model.DayCalendarModel
import app.habit.model.MonthItem
import app.habit.ui.CalendarAdapter
import app.home.MoodClickListener
import app.home.MoodNeutralClickListener
import app.ui.binding.CalendarBaseBinding
import com.zalnovex.habittracker.habitplanner.R
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar

/** A month of days, Monday first, each with the day's progress ring, or a tick when it was done. */
class MonthCalendarFragment : Fragment() {
    lateinit var binding: CalendarBaseBinding
    var selectedDate: Calendar = Calendar.getInstance()
    /**
     * The adapter is created on first use, which needs the fragment attached because of
     * requireContext.
     */
    val adapter by lazy { CalendarAdapter(requireContext(), object : CalendarAdapter.OnDayClickListener {}) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.calender_home, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The argument month is 1-based and Calendar months are 0-based, hence the -1; the day is
        // set to the 1st. Without arguments, selectedDate stays at the current date.
        arguments?.let { selectedDate.set(it.getInt("year"), it.getInt("month") - 1, 1) }
        // A page of the Stats tab's month pager, whose header names the month.
        if (parentFragment is StatsFragment) (binding.monthText.parent as View).visibility = View.GONE
        binding.prevIcon.setOnClickListener(MoodNeutralClickListener(this, 2))
        binding.nextIcon.setOnClickListener(MoodClickListener(this, 2))
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 7)
        binding.recyclerView.adapter = adapter
        refreshCalendar()
    }

    /** Shows the month of selectedDate with each day's progress from the history. */
    fun refreshCalendar() {
        val month = (selectedDate.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        binding.monthText.text = SimpleDateFormat("MMMM yyyy").format(month.time)
        val days = ArrayList<DayCalendarModel>()
        // These are leading blanks for a Monday-first week. Sunday=1 through Saturday=7 maps
        // through (d+5)%7 to Monday 0 and Sunday 6. For example, a month starting on Wednesday (4)
        // gets 2 blanks.
        repeat((month.get(Calendar.DAY_OF_WEEK) + 5) % 7) { days.add(DayCalendarModel("")) }
        for (day in 1..month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            // Keys have the form day/month/year, with a 1-based month and no zero padding. For
            // example, the 5th of March gives "5/3/" followed by the year.
            days.add(DayCalendarModel("$day/${month.get(Calendar.MONTH) + 1}/${month.get(Calendar.YEAR)}"))
        }
        // viewLifecycleOwner throws without a view, so refreshCalendar may only run while the view
        // exists. The scope is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            LoadMonthDataTask(month, this@MonthCalendarFragment, days).run()
            adapter.days = days
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Here item.month must be 1-based, because onViewCreated subtracts 1.
         */
        fun newInstance(item: MonthItem) = MonthCalendarFragment().apply {
            arguments = bundleOf("month" to item.month, "year" to item.year)
        }
    }
}
