package home

import android.view.View
import com.zalnovex.habittrackingandroid.presentation.ui.custom.SwipeRevealLayout
import showcase.ShowCaseListener

/**
 * The swipe guide on the first home row closed: the row, hidden while the guide drew it, shows
 * again, slid open on the edit, pause and delete actions the guide told of.
 */
class SwipeGuideListener(private val rowRoot: View, private val swipeLayout: SwipeRevealLayout) : ShowCaseListener {
    override fun onDismissed() {
        rowRoot.visibility = View.VISIBLE
        // The row is made visible first, so the slide open happens on a row the user can see.
        swipeLayout.open()
    }
}
