/*
 * Flips a feeling tag's selected flag on each tap and restyles its row to match. It then asks the
 * adapter's listener to refresh the submit button.
 */
package app.habit.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

import app.habit.model.FeelingTagModel

class ItemToggleListener(
    val item: FeelingTagModel,
    val holder: ItemSelectionAdapter.ItemViewHolder,
    val adapter: ItemSelectionAdapter,
    position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        item.selected=!item.selected
        val isSelect=item.selected
        holder.binding.primaryText.backgroundTintList = if(isSelect)
            ColorStateList.valueOf(
                Color.parseColor(adapter.selectedColor)
            ) else null
        // Text gets the first literal color only when the row is selected and the adapter's color
        // is that exact string; every other case gets the second.
        val textColor=if(isSelect && adapter.selectedColor=="#8F67B8") "#FFFFFF" else "#393E3C"
        holder.binding.secondaryText.setTextColor(Color.parseColor(textColor))
        adapter.listener?.updateSubmitButton()
    }
}
