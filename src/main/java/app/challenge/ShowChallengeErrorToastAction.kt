/*
 * Clears the app-wide adFullShowing flag and shows a long toast with the generic retry message.
 * requireContext throws if the fragment is detached.
 */
package app.challenge

import android.widget.Toast
import com.zalnovex.habittrackingandroid.MyApplication
import com.zalnovex.habittracker.habitplanner.R

class ShowChallengeErrorToastAction(private val fragment: ChallengeFragment) : () -> Unit {
    override fun invoke() {
        MyApplication.adFullShowing = false
        Toast.makeText(
            fragment.requireContext(),
            fragment.getString(R.string.something_went_wrong_please_try_again),
            Toast.LENGTH_LONG,
        ).show()
    }
}
