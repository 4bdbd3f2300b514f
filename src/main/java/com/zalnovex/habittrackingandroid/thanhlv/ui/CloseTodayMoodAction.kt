/*
 * Clears the full-screen-ad flag, then finishes the given TodayMoodActivity when invoked.
 */
package com.zalnovex.habittrackingandroid.thanhlv.ui

import com.zalnovex.habittrackingandroid.MyApplication

class CloseTodayMoodAction(private val activity: TodayMoodActivity) : () -> Unit {
    override fun invoke() {
        MyApplication.adFullShowing = false
        activity.finish()
    }
}
