/*
 * Shows habit collections in a RecyclerView with two cell kinds: a named collection with its
 * label, icon and tint, and a create cell for a collection whose name is empty. The adapter keeps
 * the full list in items, while ListAdapter's current list, set through updateItems and diffed by
 * CollectionDiffCallback, is what is drawn. Each cell passes its clicks to the shared
 * OnItemClickAdapter through a click listener built around its holder.
 */
package habittracker.calendar

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.listener.OnItemClickAdapter
import app.ui.binding.CollectionItemBinding
import app.ui.binding.FrameLayoutBinding
import app.util.setImageFromPath
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.data.model.HabitCollection

/**
 * The collections grid of the new-habit screen. items is the whole list, the one CollectionFilter
 * searches; a collection with no name is the "create collection" cell.
 */
class CollectionAdapter(
    private val context: Context,
    val items: MutableList<HabitCollection>,
    private val listener: OnItemClickAdapter,
) : ListAdapter<HabitCollection, RecyclerView.ViewHolder>(CollectionDiffCallback()) {

    class CollectionViewHolder(val binding: CollectionItemBinding) : RecyclerView.ViewHolder(binding.root)

    class CollectionSecondaryViewHolder(val binding: FrameLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /** Shows the filtered list; null shows nothing. */
    fun updateItems(list: List<HabitCollection>?) = submitList(list)

    /**
     * Type 1 marks the create cell: a collection named "" gets 1 and one named "Morning" gets 0,
     * and onCreateViewHolder picks the layout by this number.
     */
    override fun getItemViewType(position: Int) = if (getItem(position).name.isEmpty()) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // The create cell gets its click listener once here and is never bound afterwards.
        if (viewType == 1) {
            val binding = DataBindingUtil.inflate<FrameLayoutBinding>(inflater, R.layout.item_create_collection, parent, false)!!
            return CollectionSecondaryViewHolder(binding).also {
                it.itemView.setOnClickListener(TypedClickListener(0, listener, it))
            }
        }
        val binding = DataBindingUtil.inflate<CollectionItemBinding>(inflater, R.layout.item_collection, parent, false)!!
        return CollectionViewHolder(binding).also { it.itemView.setOnClickListener(PositionClickListener(listener, it)) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val collection = getItem(position)
        // The create cell shows no data, so binding stops after the lookup.
        if (holder !is CollectionViewHolder) return
        holder.binding.labelText.text = collection.name
        // Only a non-empty image path is loaded; a null or empty path sets nothing.
        collection.image?.takeIf { it.isNotEmpty() }?.let { holder.binding.iconView.setImageFromPath(it) }
        collection.resColorBg?.let {
            // resColorBg is a color resource id, resolved through the context before it tints the
            // row.
            holder.binding.rowLayout.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, it))
        }
    }
}
