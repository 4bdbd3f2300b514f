/*
 * Handles a click by its type code: 0 casts its two arguments to a click callback and a collection
 * view holder and reports the holder's position, and any other code hands both arguments and the
 * view to o8_2.a.
 */
package habittracker.calendar

import android.view.View
import app.listener.OnItemClickAdapter
import com.inmobi.media.c8_2
import com.inmobi.media.o8_2

class TypedClickListener (
    private val type: Int,
    private val first: Any,
    private val second: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (first as OnItemClickAdapter).onItemClick((second as CollectionAdapter.CollectionSecondaryViewHolder).adapterPosition)

            }
            else -> {
                // Each argument must have the type cast for the chosen code, or the click throws
                // ClassCastException.
                o8_2.a(
                    first as o8_2,
                    second as c8_2,
                    v
                )

            }
        }
    }
}
