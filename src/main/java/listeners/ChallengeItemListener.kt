package listeners

import app.ui.adapter.BindingListAdapter
import com.zalnovex.habittrackingandroid.data.model.ChallengeHomeItem

/** Clicks on a challenge card of item_challenge_home: the card and its two action buttons. */
interface ChallengeItemListener : BindingListAdapter.ItemListener {
    fun onItemClick(item: ChallengeHomeItem)

    /**
     * Both action buttons call this, so which button was pressed is not passed.
     */
    fun onItemAction(position: Int, item: ChallengeHomeItem)
}
