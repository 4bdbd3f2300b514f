/*
 * Passes the OldTaskAdapter item at the stored position to the adapter's click listener, when one
 * is set.
 */
package app.habit.ui

import android.view.View

class OldTaskClickListener(private val adapter: OldTaskAdapter, private val position:Int): View.OnClickListener {
    override fun onClick(view: View?) {
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener?.onItemClick(adapter.items[position])
        }
    }
}
