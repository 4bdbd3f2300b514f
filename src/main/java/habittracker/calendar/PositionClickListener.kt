/*
 * Passes the tapped collection row's adapter position to OnItemClickAdapter.onItemClick.
 */
package habittracker.calendar

import android.view.View
import app.listener.OnItemClickAdapter

class PositionClickListener  (
    private val onItemClickAdapter: OnItemClickAdapter,
    private val holder: CollectionAdapter.CollectionViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Read at click time, this may be RecyclerView.NO_POSITION (-1) while the row is being
        // removed.
        onItemClickAdapter.onItemClick(holder.adapterPosition)

    }
}
