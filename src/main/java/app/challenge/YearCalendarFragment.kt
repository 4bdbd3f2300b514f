/*
 * Shows one year's heat map. newInstance puts the year in the arguments. onCreateView inflates the
 * layout and wraps it in a hand-built binding, and onViewCreated reads the year back. It then
 * posts an ActionRunnable of kind 9, which fills the grid once the view is laid out.
 */
package app.challenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.habit.ui.YearCalendarAdapter
import app.runnable.ActionRunnable
import app.ui.binding.TaskListBinding as FragmentYearCalendarBinding
import com.zalnovex.habittracker.habitplanner.R
import java.util.Calendar

/** A year's heat map: a row of 31 days for each month, coloured by each day's progress. */
class YearCalendarFragment : Fragment() {
    lateinit var binding: FragmentYearCalendarBinding
    var adapter: YearCalendarAdapter? = null
    var year = Calendar.getInstance().get(Calendar.YEAR)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_year_calendar, container, false)
        // Builds the binding from the root and two views found by id. The !! throws if the layout
        // lacks loading_view or recycler_view.
        binding = FragmentYearCalendarBinding(root as ConstraintLayout, root.findViewById(R.id.loading_view)!!, root.findViewById(R.id.recycler_view)!!)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Falls back to the current year, the field's starting value, when the argument is absent.
        year = requireArguments().getInt("year", year)
        // The grid, filled by YearCalendarDataLoader.
        view.post(ActionRunnable(this, 9))
    }

    companion object {
        /**
         * Passing the year through arguments lets a recreated fragment keep its year.
         */
        fun newInstance(year: Int) = YearCalendarFragment().apply { arguments = bundleOf("year" to year) }
    }
}
