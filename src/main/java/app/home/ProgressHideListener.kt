/*
 * Implements the callback by hiding the search screen's addMoodButton in a(); b() has an empty
 * body.
 */
package app.home

import android.view.View
import app.ui.binding.SearchScreenBinding

class ProgressHideListener(
    private val presenter: CollectionFragment
) : uc.c_2.a_2.a_3 {
    override fun b() {

    }

    override fun a() {

        (presenter.binding as SearchScreenBinding).addMoodButton.visibility = View.GONE
    }
}
