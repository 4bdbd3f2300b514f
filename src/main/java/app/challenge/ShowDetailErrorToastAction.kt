/*
 * Clears the app-wide full-screen-ad flag, as StartChallengeAfterAdAction also does, and shows the
 * something-went-wrong string as a long toast over the DetailChallengeActivity; unlike that
 * action, it starts no further work.
 */
package app.challenge

import android.widget.Toast
import com.zalnovex.habittrackingandroid.MyApplication
import com.zalnovex.habittrackingandroid.thanhlv.ui.DetailChallengeActivity
import com.zalnovex.habittracker.habitplanner.R
import action.VoidAction

class ShowDetailErrorToastAction(val activity: DetailChallengeActivity) : VoidAction {
    override fun invoke() {
        MyApplication.adFullShowing = false
        Toast.makeText(
            activity,
            activity.getString(R.string.something_went_wrong_please_try_again),
            Toast.LENGTH_LONG,
        ).show()
    }
}
