/*
 * Shows each string in tags as the secondary text of one row, with no click handling.
 */
package app.habit.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.TextPairBinding as ItemTextTag2Binding

/**
 * Keeps the caller's list itself, not a copy, so the caller's later edits appear after a
 * RecyclerView notify call.
 */
class TextTagAdapter(
    val context: Context, val tags: ArrayList<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTextTag2Binding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TextTagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TextTagViewHolder).binding.apply {
            if (tags.isEmpty()) return
            // position indexes tags directly, so there is one row per entry, in list order.
            secondaryText.text = tags[position]
        }

    }

    class TextTagViewHolder(
        val binding: ItemTextTag2Binding
    ) : RecyclerView.ViewHolder(binding.root)


}
