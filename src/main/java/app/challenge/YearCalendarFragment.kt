package app.challenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.habit.model.DayCalendarModel
import app.habit.ui.YearCalendarAdapter
import app.ui.binding.TaskListBinding as FragmentYearCalendarBinding
import com.zalnovex.habittracker.habitplanner.R
import kotlinx.coroutines.launch
import java.util.Calendar

/** A year's heat map: a row of 31 days for each month, coloured by each day's progress. */
class YearCalendarFragment : Fragment() {
    lateinit var binding: FragmentYearCalendarBinding
    var adapter: YearCalendarAdapter? = null
    var year = Calendar.getInstance().get(Calendar.YEAR)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_year_calendar, container, false)
        binding = FragmentYearCalendarBinding(root as ConstraintLayout, root.findViewById(R.id.loading_view)!!, root.findViewById(R.id.recycler_view)!!)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        year = requireArguments().getInt("year", year)
        // The branch of ActionRunnable (9), which is not in the build yet: the grid, filled by
        // YearCalendarDataLoader.
        adapter = YearCalendarAdapter(requireContext())
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 31)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        val list = ArrayList<DayCalendarModel>()
        for (index in 1 until 373) list.add(DayCalendarModel(""))
        viewLifecycleOwner.lifecycleScope.launch {
            YearCalendarDataLoader(year, this@YearCalendarFragment, list, null)(this)
            adapter!!.days = list
            adapter!!.notifyDataSetChanged()
            binding.loadingView.visibility = View.GONE
        }
    }

    companion object {
        fun newInstance(year: Int) = YearCalendarFragment().apply { arguments = bundleOf("year" to year) }
    }
}
