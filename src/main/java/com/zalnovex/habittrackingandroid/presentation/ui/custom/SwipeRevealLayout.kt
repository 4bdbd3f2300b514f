package com.zalnovex.habittrackingandroid.presentation.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A task row's frame whose front layer slides to show the actions behind it. */
class SwipeRevealLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
