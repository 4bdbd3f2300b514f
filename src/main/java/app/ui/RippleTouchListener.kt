/*
 * Touch listener that, on each press, sets a ripple in a fixed color over the view's background as
 * its foreground, centred on the touch point.
 */
package app.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.view.MotionEvent
import android.view.View

class RippleTouchListener : View.OnTouchListener {
    @JvmField
    val color: String = "#f5f5f5"
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val colorValue: String = color
        if(event.action == MotionEvent.ACTION_DOWN) {
            v.foreground = RippleDrawable(ColorStateList.valueOf(Color.parseColor(colorValue)), null, v.background)
            v.foreground.setHotspot(event.x, event.y)
            // Returning false leaves the event to the view's own click handling.
            return false
        }
        return false
    }
}
