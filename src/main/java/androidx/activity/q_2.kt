package androidx.activity

import com.zalnovex.habittrackingandroid.thanhlv.ui.QuestionFO2Activity

/**
 * R8-merged runnable; kind 5 runs on the questionnaire's waiting screen once the notification
 * permission is granted (CalendarClickListener (9)) and moves on to the welcome screen.
 */
class q_2(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        (target as QuestionFO2Activity).openWelcome()
    }
}
