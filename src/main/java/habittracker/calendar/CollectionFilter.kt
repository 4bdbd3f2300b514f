/*
 * Filters a CollectionAdapter's items by a case-insensitive match on the name, then returns the
 * matches to the adapter in publishResults.
 */
package habittracker.calendar

import android.widget.Filter
import com.zalnovex.habittrackingandroid.data.model.HabitCollection
import java.util.Locale

class CollectionFilter(private val adapter: CollectionAdapter) : Filter() {
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val filterResults = FilterResults()
        // A null or empty query gives back adapter.items unfiltered.
        val filteredList: List<HabitCollection> = if (constraint.isNullOrEmpty()) {
            adapter.items // No filter, return all items
        } else {
            adapter.items.filter {
                // Example: the query "Run" matches the names "morning run" and "RUNNING".
                it.name.lowercase().contains(constraint.toString().lowercase(Locale.getDefault()))
                && it.name.isNotEmpty() // Ensure items have non-empty names
            }.toList()
        }

        filterResults.values = filteredList
        return filterResults
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        // If the result is null or not a list, the safe cast passes null on.
        adapter.updateItems(results?.values as? List<HabitCollection>)
    }
}
