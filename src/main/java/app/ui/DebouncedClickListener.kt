/*
 * Click listener base that passes a click to onDebouncedClick only when more than
 * minIntervalMillis has elapsed since the last accepted one; clickCount is shared by all
 * instances.
 */
package app.ui

import android.os.SystemClock
import android.view.View

abstract class DebouncedClickListener() : View.OnClickListener {
    @JvmField
    var latestClick: Long = 0
    @JvmField
    var minIntervalMillis: Long = DEFAULT_MIN_INTERVAL_MILLIS

    constructor(minIntervalMillis: Long) : this() {
        this.minIntervalMillis = minIntervalMillis
    }

    override fun onClick(v: View) {
        val now: Long = SystemClock.uptimeMillis()
        // With 500 ms, clicks at 1000 and 1500 count as one, while 1501 passes.
        if (now - latestClick <= minIntervalMillis) {
            return
        }
        latestClick = now
        clickCount++
        onDebouncedClick(v)
    }

    abstract fun onDebouncedClick(v: View)
    companion object {
        const val DEFAULT_MIN_INTERVAL_MILLIS = 500L
        @JvmField
        var clickCount = 0L
    }
}
