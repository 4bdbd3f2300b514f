package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import app.home.CollectionFragment

/** An app click handler R8 put under an SDK name; [action] selects which handler runs on [target]. */
class b_2(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // The new-habit screen's back arrow, shown while searching: the search closes.
            3 -> (target as CollectionFragment).toggleSearch()
        }
    }
}
