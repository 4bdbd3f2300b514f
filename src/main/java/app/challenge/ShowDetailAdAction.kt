/*
 * Marks a full-screen ad as showing app-wide and hands the DetailChallengeActivity to
 * ViewUtils.onChallengeAdShowing; ShowDetailErrorToastAction and StartChallengeAfterAdAction clear
 * the flag.
 */
package app.challenge

import app.util.ViewUtils
import com.zalnovex.habittrackingandroid.MyApplication
import com.zalnovex.habittrackingandroid.thanhlv.ui.DetailChallengeActivity
import action.VoidAction

class ShowDetailAdAction(val activity: DetailChallengeActivity) : VoidAction {
    override fun invoke() {
        MyApplication.adFullShowing = true
        ViewUtils.onChallengeAdShowing(activity)
    }
}
