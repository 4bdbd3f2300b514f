// Stand-in for the BubbleShowCase library, which R8 renamed to showcase.* and no registry serves. show()
// dims the screen, draws the target over the dim and the title in a bubble under it, once per
// showCaseId; a tap closes it and tells the listener.
package showcase

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.drawToBitmap
import java.lang.ref.WeakReference

class ShowCaseBuilder(private val activity: Activity) {
    var title: String? = null
    /**
     * Never read here, so the bubble always goes under the target, while BubbleShowCase places it
     * by these positions.
     */
    val positions = ArrayList<ShowCase.Position>()
    var targetView: WeakReference<View>? = null

    /** 2: the target's own drawing shows through the dim. */
    var highlightMode = 0
    var backgroundColor = 0
    var textColor = 0
    var textSize = 14
    var listener: ShowCaseListener? = null
    var showCaseId: String? = null

    fun show() {
        val shown = activity.getSharedPreferences("showcase", 0)
        if (showCaseId != null && shown.getBoolean(showCaseId, false)) return
        if (showCaseId != null) shown.edit().putBoolean(showCaseId, true).apply()
        val overlay = FrameLayout(activity)
        overlay.setBackgroundColor(0x99000000.toInt())
        val target = targetView?.get()
        val location = IntArray(2)
        target?.getLocationInWindow(location)
        if (target != null && highlightMode == 2) {
            val image = ImageView(activity)
            image.setImageBitmap(target.drawToBitmap())
            overlay.addView(image, place(target.width, location[0], location[1]))
        }
        val bubble = TextView(activity)
        bubble.text = title
        bubble.setTextColor(textColor)
        bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        bubble.setPadding(32, 24, 32, 24)
        bubble.background = GradientDrawable().apply { setColor(backgroundColor); cornerRadius = 24f }
        overlay.addView(bubble, place(ViewGroup.LayoutParams.WRAP_CONTENT, location[0], location[1] + (target?.height ?: 0)))
        val decor = activity.window.decorView as ViewGroup
        overlay.setOnClickListener {
            decor.removeView(overlay)
            listener?.onDismissed()
        }
        decor.addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun place(width: Int, left: Int, top: Int) =
        FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT).apply { leftMargin = left; topMargin = top }
}
