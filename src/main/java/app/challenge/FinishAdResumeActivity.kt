/*
 * Clears the app-wide full-screen-ad flag and finishes the AdResumeActivity, as a no-argument
 * callback.
 */
package app.challenge

import com.zalnovex.habittrackingandroid.MyApplication
import com.zalnovex.habittrackingandroid.thanhlv.ui.AdResumeActivity

class FinishAdResumeActivity(val activity: AdResumeActivity) : () -> Unit {
    override fun invoke() {
        MyApplication.adFullShowing = false
        activity.finish()
    }
}
