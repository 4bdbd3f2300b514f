/*
 * Tells DiffUtil how to compare HabitCollection entries: name and image together decide identity,
 * while contents are judged by name alone.
 */
package habittracker.calendar

import androidx.recyclerview.widget.DiffUtil
import com.zalnovex.habittrackingandroid.data.model.HabitCollection

class CollectionDiffCallback : DiffUtil.ItemCallback<HabitCollection>() {
    override fun areItemsTheSame(oldItem: HabitCollection, newItem: HabitCollection): Boolean {
        // A changed image makes DiffUtil treat the entry as removed and reinserted rather than
        // updated.
        return oldItem.name == newItem.name && oldItem.image == newItem.image
    }

    override fun areContentsTheSame(oldItem: HabitCollection, newItem: HabitCollection): Boolean {
        return oldItem.name == newItem.name
    }
}
