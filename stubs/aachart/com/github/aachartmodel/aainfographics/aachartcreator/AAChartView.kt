// Stand-in for AAChartCore's chart view (no registry here serves it): a plain column chart of the
// values it is given, each a percent from 0 to 100.
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * This stub is a plain View that draws bars, unlike AAChartCore's chart view, which is a WebView.
 */
class AAChartView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var values: List<Float> = emptyList()
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x2E, 0x9E, 0x74) }

    override fun onDraw(canvas: Canvas) {
        if (values.isEmpty()) return
        val slot = width.toFloat() / values.size
        values.forEachIndexed { i, value ->
            val top = height * (1 - value.coerceIn(0f, 100f) / 100f)
            canvas.drawRect(i * slot + slot / 5, top, (i + 1) * slot - slot / 5, height.toFloat(), paint)
        }
    }
}
