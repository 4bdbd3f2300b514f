package app.challenge

import app.ui3.ViewUtils
import com.zalnovex.habittrackingandroid.MyApplication
import com.zalnovex.habittrackingandroid.thanhlv.ui.AdResumeActivity
import action.VoidAction

class ShowAdAction(val activity: AdResumeActivity) : VoidAction {
    override fun invoke() {
        // Sets the full-screen ad flag before notifying the view utilities.
        MyApplication.adFullShowing = true
        ViewUtils.onAdShowing(activity)
    }
}
