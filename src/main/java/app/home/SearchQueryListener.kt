/*
 * Filters the collection screen as the search text changes, using the collection adapter or the
 * habit adapter depending on showCollections. An empty or null query also resets the screen. The
 * search view is hidden, and the empty state, label and filter bar are shown again.
 */
package app.home

import android.view.View
import androidx.appcompat.widget.SearchView
import app.ui.binding.SearchScreenBinding
import habittracker.calendar.CollectionFilter

class SearchQueryListener(private val presenter: CollectionFragment) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(s: String?): Boolean {

        (presenter.binding as SearchScreenBinding).backIcon.setVisibility(View.INVISIBLE)

        if (presenter.showCollections) {

            presenter.collectionAdapter?.let {
                CollectionFilter(it).filter(s)
            }

        } else {

            presenter.habitAdapter?.filter?.filter(s)
        }

        if (s.isNullOrEmpty()) {

            (presenter.binding as SearchScreenBinding).searchView.clearFocus()
            (presenter.binding as SearchScreenBinding).searchView.setVisibility(View.GONE)
            (presenter.binding as SearchScreenBinding).emptyState.layout.visibility = View.VISIBLE
            (presenter.binding as SearchScreenBinding).labelC.visibility = View.VISIBLE
            (presenter.binding as SearchScreenBinding).filterLayout.visibility = View.VISIBLE
        }
        // Returning true marks the change as handled; submit returns false so SearchView keeps its
        // default action.
        return true
    }

    override fun onQueryTextSubmit(query: String?) = false
}
