/*
 * Each call sets MyApplication.adFullShowing to true, then passes the held TodayMoodActivity to
 * ViewUtils.onAdShown.
 */
package com.zalnovex.habittrackingandroid.thanhlv.ui

import com.zalnovex.habittrackingandroid.MyApplication
import app.util.ViewUtils

class FullAdShowCallback(val activity: TodayMoodActivity) : () -> Unit {
    override operator fun invoke() {
        MyApplication.adFullShowing = true
        ViewUtils.onAdShown(activity)

    }

}
