/*
 * List adapter that binds the same item, position and listener variables as BindingListAdapter.
 * Through Filterable it exposes a Filter supplied from outside. originalData keeps the list passed
 * to the constructor, while setData replaces the rows shown.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.home.TaskDiffCallback
import com.zalnovex.habittracker.habitplanner.R

/**
 * Unchecked cast: T must be the type TaskDiffCallback compares, or comparisons fail at runtime.
 * All rows use the fixed layout item_detail_collection.
 */
class FilterableListAdapter<T>(
    val inflater: LayoutInflater,
    itemCallback: TaskDiffCallback,
    originalData: ArrayList<T>
) :
    ListAdapter<T, FilterableListAdapter.BindingViewHolder>(itemCallback as DiffUtil.ItemCallback<T>), Filterable {
    var listener: BindingListAdapter.ItemListener? = null
    /**
     * Public so callers can install the Filter; getFilter returns null until then.
     */
    @JvmField
    var filter: Filter? = null

    @LayoutRes
    val layoutId: Int = R.layout.item_detail_collection
    /**
     * Holds the constructor's list object itself. submitList never changes it, so after setData it
     * can differ from currentList.
     */
    val originalData: List<T> = originalData

    /**
     * submitList diffs on a background thread and applies the result later, so currentList is not
     * yet updated when this returns.
     */
    fun setData(data: List<T>) = submitList(data)

    override fun getFilter(): Filter? {
        return filter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false, null)!!
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            setVariable(11, item)
            setVariable(13, position)
            listener?.let { setVariable(12, it) }
            executePendingBindings()
        }
    }

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
