/*
 * Single-layout list adapter. Each row's data binding receives the item, its position and an
 * optional listener, and DiffUtil decides which rows change. Rows bound as ImageActionBinding2 or
 * AbstractAdBinding get their icon tinted from the item's color. Ad rows marked
 * "ads_native_inline" also start a native ad load.
 */
package app.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ads2.AdsHelper
import app.habit.model.TaskItem
import app.ui.binding.AbstractAdBinding
import app.ui.binding.ImageActionBinding2
import com.zalnovex.habittracker.habitplanner.R

class BindingListAdapter<T : Any>(
    @LayoutRes val layoutId: Int,
    val inflater: LayoutInflater,
    itemCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, BindingListAdapter.BindingViewHolder>(itemCallback) {
    var listener: ItemListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // layoutId must be a data binding layout, and every row uses it, so viewType is ignored.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false, null)!!
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        if (currentList.isEmpty()) return

        val item = getItem(position) ?: return
        holder.binding.apply {
            // Variables are set by fixed id. setVariable returns false for an id the layout lacks,
            // and that result is ignored, so the value is dropped.
            setVariable(11, item)
            setVariable(13, position)
            listener?.let { setVariable(12, it) }
            // Runs the binding expressions now rather than on the next frame.
            executePendingBindings()
            when (this) {
                is ImageActionBinding2 -> {
                    // These branches cast the item to TaskItem. Its color must parse, such as
                    // "#FF5722", or parseColor throws IllegalArgumentException.
                    val tint = ColorStateList.valueOf(Color.parseColor((item as TaskItem).color))
                    imageA.setImageTintList(tint)
                }

                is AbstractAdBinding -> {
                    val colorStateList = ColorStateList.valueOf(Color.parseColor((item as TaskItem).color))
                    iconView.setImageTintList(colorStateList)
                    if (item.adsType == "ads_native_inline") {
                        // load native inline
                        AdsHelper.BannerAdLoader.loadAd(root.context, root.context.getString(R.string.native_id), adView, NoOpAdListener())
                    }
                }
            }
        }
    }

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    interface ItemListener
}
