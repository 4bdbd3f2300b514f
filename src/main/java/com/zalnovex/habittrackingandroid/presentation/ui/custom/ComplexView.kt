package com.zalnovex.habittrackingandroid.presentation.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** The container drawn behind the save and add-routine buttons. */
class ComplexView(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs)
