/*
 * A LinearLayoutManager whose child layout pass catches an IndexOutOfBoundsException, so the
 * exception does not reach the RecyclerView.
 */
package com.zalnovex.habittrackingandroid.utils

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WrapContentLinearLayoutManager : LinearLayoutManager {


    /**
     * Vertical orientation, not reversed.
     */
    constructor(context: Context?) : super(context, VERTICAL, false)

    /**
     * Orientation and the other settings come from the given XML attributes and style.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
        }
    }
}
