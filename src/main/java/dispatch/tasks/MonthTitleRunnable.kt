package dispatch.tasks

import app.challenge.StatsFragment

/**
 * [kind] selects the action run on [target] with [arg]; only the kinds this
 * build uses are here.
 */
class MonthTitleRunnable(val kind: Int, val target: Any, val arg: Any?) : Runnable {
    override fun run() {
        // Other kinds do nothing; for kind 6, arg must be a String or the cast throws.
        when (kind) {
            // The Stats tab's month calendar title.
            6 -> (target as StatsFragment).binding.monthYearText.text = arg as String
        }
    }
}
