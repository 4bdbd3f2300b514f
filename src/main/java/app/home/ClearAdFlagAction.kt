/*
 * Callback that clears the global full-screen ad flag, then redraws the create-habit fragment for
 * its selected task.
 */
package app.home

import com.zalnovex.habittrackingandroid.MyApplication

internal class ClearAdFlagAction(private val owner: CreateNewHabitFragment) : () -> Unit {
    override fun invoke() {
        MyApplication.adFullShowing = false
        owner.updateViewBasedOnMode(owner.selectedTask)
    }
}
