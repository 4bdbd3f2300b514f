package com.zalnovex.habittrackingandroid.thanhlv.ui

import app.challenge.FinishAdResumeActivity
import app.challenge.ShowAdAction
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.MyApplication

/**
 * The screen of the app-open ad on a return to the app: it shows the loaded ad and closes with it;
 * without one it asks for the next and closes at once.
 */
class AdResumeActivity : BaseActivity() {
    override fun bindViews() {
        // The base runs bindViews first, so the layout exists before initViews asks for the ad.
        setContentView(R.layout.ad_loading_screen)
    }

    /**
     * The callback is told whether an ad is showing, and each case ends in its own action.
     */
    override fun initViews() {
        (application as MyApplication).appOpenAdManager.showAdIfAvailable(this) { showing ->
            if (showing) FinishAdResumeActivity(this)() else ShowAdAction(this)()
        }
    }
}
