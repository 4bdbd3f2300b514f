/*
 * Filters the collection's items by title for a search query and pushes the result to the
 * collection's habit adapter. A null or blank query keeps every item. Either way, items sharing a
 * title collapse to the first one.
 */
package app.home

import android.widget.Filter
import app.habit.model.TaskItem
import java.util.Locale

internal class SearchFilter(private val fragment: CollectionFragment) : Filter() {

    override fun performFiltering(query: CharSequence?): FilterResults {
        val source = if (query.isNullOrBlank()) fragment.items else {
            // Both sides are lowercased with the default locale, so the match ignores case.
            val needle = query.toString().lowercase(Locale.getDefault())
            fragment.items.filter { it.title.lowercase(Locale.getDefault()).contains(needle) }
        }
        // Keep only the first item for each title
        val seen = hashSetOf<String>()
        val filtered = arrayListOf<TaskItem>()
        // HashSet.add returns false for a title already seen, so later duplicates are dropped.
        for (item in source) { if (seen.add(item.title)) filtered.add(item) }
        val results = FilterResults()
        results.values = filtered
        return results
    }

    override fun publishResults(query: CharSequence?, results: FilterResults?) {
        // A missing or non-list result submits null to the adapter.
        fragment.habitAdapter?.submitList(results?.values as? List<TaskItem>)
        // The full redraw follows the submit, so every row is rebound even when the list is
        // unchanged.
        fragment.habitAdapter?.notifyDataSetChanged()
    }
}
