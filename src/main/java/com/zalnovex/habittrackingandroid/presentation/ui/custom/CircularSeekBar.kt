package com.zalnovex.habittrackingandroid.presentation.ui.custom

import android.content.Context
import android.util.AttributeSet

/** The detail screen's progress ring. */
class CircularSeekBar(context: Context, attrs: AttributeSet? = null) : CircleSeekBar(context, attrs)
