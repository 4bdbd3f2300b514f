/*
 * Snapshots a platform BackEvent on API 34 or later: the constructor reads touch position,
 * progress and swipe edge once, through the accessor object a_2.a, into read-only properties, and
 * toString prints all four.
 */
package androidx.activity

import android.window.BackEvent
import androidx.annotation.RequiresApi

class BackEventCompat @RequiresApi(34) constructor(backEvent: BackEvent) {
    val touchX: Float

    val touchY: Float

    val progress: Float

    val swipeEdge: Int

    init {
        val save = a_2.a

        touchX = save.d(backEvent)
        touchY = save.e(backEvent)
        progress = save.b(backEvent)
        swipeEdge = save.c(backEvent)
    }

    override fun toString(): String {
        // b_2.f appends swipeEdge and the closing brace to the builder, then returns the builder's
        // text.
        return b_2.f(
                StringBuilder()
                                .append("BackEventCompat{touchX=")
                                .append(touchX)
                                .append(", touchY=")
                                .append(touchY)
                                .append(", progress=")
                                .append(progress)
                                .append(", swipeEdge=")
                , swipeEdge, '}')
    }
}
