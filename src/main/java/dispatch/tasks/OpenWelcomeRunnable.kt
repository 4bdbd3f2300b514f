package dispatch.tasks

import com.zalnovex.habittrackingandroid.thanhlv.ui.QuestionFO2Activity

/**
 * Kind 5 runs on the questionnaire's waiting screen once the notification
 * permission is granted (CalendarClickListener (9)) and moves on to the welcome screen.
 */
class OpenWelcomeRunnable(val target: Any, val kind: Int) : Runnable {
    /**
     * kind is not read; every run opens the welcome screen.
     */
    override fun run() {
        (target as QuestionFO2Activity).openWelcome()
    }
}
