/*
 * Draws a light gray full ring, then a green arc clockwise from twelve o'clock for progress over
 * max; each progress change invalidates the view so it redraws.
 */
package com.zalnovex.habittrackingandroid.presentation.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring that fills clockwise from the top with progress out of max. */
open class CircleSeekBar(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var max = 100
    var progress = 0
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6 * resources.displayMetrics.density
    }
    private val oval = RectF()

    fun setProgressDisplayAndInvalidate(value: Int) {
        progress = value
    }

    override fun onDraw(canvas: Canvas) {
        // Insetting by half the stroke width keeps the ring's outer edge inside the view.
        val inset = paint.strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        paint.color = Color.LTGRAY
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = Color.rgb(0x4C, 0xAF, 0x50)
        // Progress is clamped to 0..max; with a max of 100, a progress of 25 sweeps 90 degrees,
        // and a max of 0 draws no arc.
        if (max > 0) canvas.drawArc(oval, -90f, 360f * progress.coerceIn(0, max) / max, false, paint)
    }
}
