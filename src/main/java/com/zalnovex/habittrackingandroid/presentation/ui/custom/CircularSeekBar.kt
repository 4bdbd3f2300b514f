package com.zalnovex.habittrackingandroid.presentation.ui.custom

import android.content.Context
import android.util.AttributeSet
import kotlin.math.roundToInt

/** The detail screen's progress ring. */
class CircularSeekBar(context: Context, attrs: AttributeSet? = null) : CircleSeekBar(context, attrs) {
    /** Shows a percent of the ring. */
    fun setProgress(percent: Float) {
        // With max 100, 37.6 percent gives 38; with max 200 it gives 75.
        progress = (percent * max / 100).roundToInt()
    }
}
