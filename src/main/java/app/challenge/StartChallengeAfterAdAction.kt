/*
 * Clears the full-screen-ad flag first, then runs a JoinChallengeLoader built from the activity,
 * true and null as the coroutine body, blocking the calling thread until that body finishes.
 */
package app.challenge

import com.zalnovex.habittrackingandroid.MyApplication
import com.zalnovex.habittrackingandroid.thanhlv.ui.DetailChallengeActivity
import action.VoidAction
import kotlinx.coroutines.runBlocking

class StartChallengeAfterAdAction(val activity: DetailChallengeActivity) : VoidAction {
    override fun invoke() {
        MyApplication.adFullShowing = false
        runBlocking(
            block = JoinChallengeLoader(
                activity,
                true,
                null
            )
        )
    }
}
