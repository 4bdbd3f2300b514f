/*
 * Shows FeelingTagModel entries as chips. setData swaps the whole list in. Each bind tints the
 * chip and sets its text colour from the item's selected flag and selectedColor. Taps go to
 * ItemToggleListener with the item, the holder, this adapter and the position, so the flag can
 * change and the row be redrawn.
 */
package app.habit.ui

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.habit.model.FeelingTagModel
import app.ui.binding.TextPairBinding

/**
 * The tags the mood-note dialog offers, feelings or reasons; a tap toggles one (ItemToggleListener)
 * and tells [listener]. A selected tag takes [selectedColor].
 */
class ItemSelectionAdapter(var selectedColor: String) : RecyclerView.Adapter<ItemSelectionAdapter.ItemViewHolder>() {

    interface SelectionListener {
        fun updateSubmitButton()
    }

    var listener: SelectionListener? = null
    private var items = ArrayList<FeelingTagModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: ArrayList<FeelingTagModel>) {
        // Keeps the caller's list object itself, so a later change the caller makes to it shows up
        // at the next notify.
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(TextPairBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.binding.secondaryText.text = item.describe
        holder.binding.primaryText.backgroundTintList =
            if (item.selected) ColorStateList.valueOf(Color.parseColor(selectedColor)) else null
        holder.binding.secondaryText.setTextColor(
            Color.parseColor(if (item.selected && selectedColor == "#8F67B8") "#FFFFFF" else "#393E3C")
        )
        holder.itemView.setOnClickListener(ItemToggleListener(item, holder, this, position))
    }

    class ItemViewHolder(val binding: TextPairBinding) : RecyclerView.ViewHolder(binding.root)
}
