/*
 * Forwards a row click with its bound Challenge to the adapter's current listener, if one is set.
 */
package app.habit.ui

import android.view.View
import app.habit.model.Challenge

class ItemClickListener(
    val adapter: ChallengeListAdapter,
    val item: Challenge
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.listener?.onChallengeClick(item)
    }
}
