package touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Shrinks the touched view a little while it is pressed; the click itself still goes through. */
class PressScaleTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start()
            // CANCEL restores the scale as well, so a press that turns into a scroll doesn't leave
            // the view shrunk.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false
    }
}
