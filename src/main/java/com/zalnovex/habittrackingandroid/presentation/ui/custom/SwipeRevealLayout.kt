/*
 * onInterceptTouchEvent records the press and claims the gesture once a horizontal move passes the
 * touch slop. onTouchEvent then moves the front layer by the finger's offset from where that layer
 * started. On release the layer snaps to open() or close(). Only the x distance counts toward the
 * slop.
 */
package com.zalnovex.habittrackingandroid.presentation.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A task row's frame whose front layer (the last child) slides left to show the actions behind it
 * (the first child): it stays open when dragged past half of their width.
 */
class SwipeRevealLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var startX = 0f
    private var dragging = false
    private val front get() = getChildAt(childCount - 1)
    private val menuWidth get() = getChildAt(0).width.toFloat()

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                // Starting from the current offset lets an open row be dragged further open or
                // back closed.
                startX = front.translationX
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) {
                dragging = true
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // With a 200 px menu, a -150 px drag from closed gives -150, and a -300 px drag is
            // held at -200.
            MotionEvent.ACTION_MOVE -> front.translationX = (startX + ev.x - downX).coerceIn(-menuWidth, 0f)
            // Released at -120 it opens, since -120 < -100; released at -80 it closes.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (front.translationX < -menuWidth / 2) open() else close()
        }
        return true
    }

    fun open() {
        front.translationX = -menuWidth
    }

    fun close() {
        front.translationX = 0f
    }
}
