/*
 * Converts dp to whole pixels using the system Resources' display metrics, which are read once
 * when the object is first used.
 */
package app.util

import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue

/**
 * 一个单例 持有DisplayMetrics.
 */
object DisplayMetricsHolder {
    @JvmField
    val displayMetrics: DisplayMetrics
    init {
        val res: Resources = Resources.getSystem()
        displayMetrics = res.displayMetrics
    }

    /** Dp.dpToPx for whole dp, as CalendarClickListener calls it. */
    fun dpToPx(dp: Int): Int = Dp.dpToPx(dp.toFloat())

    object Dp {
        @JvmStatic
        fun dpToPx(dp: Float): Int {
            // Truncates instead of rounding: 1 dp at density 1.5 gives 1 pixel.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics).toInt()
        }
    }
}
