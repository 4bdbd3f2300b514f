/*
 * Sets the app-wide full-screen-ad flag and passes the activity to ViewUtils.onAdShown;
 * FinishAdResumeActivity clears the flag again.
 */
package app.challenge

import app.util.ViewUtils
import com.zalnovex.habittrackingandroid.MyApplication
import com.zalnovex.habittrackingandroid.thanhlv.ui.AdResumeActivity

class ShowAdAction(val activity: AdResumeActivity) : () -> Unit {
    override fun invoke() {
        MyApplication.adFullShowing = true
        ViewUtils.onAdShown(activity)
    }
}
