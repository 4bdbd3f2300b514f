/*
 * Forwards a tap to the adapter's listener with the mList entry at the captured position.
 */
package app.habit.ui

import android.view.View

class EmojiClickListener(
    val adapter: EmojiAdapter, val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.listener?.onEmojiSelected(adapter.mList[position])
    }
}
