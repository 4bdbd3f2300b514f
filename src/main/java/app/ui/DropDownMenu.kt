/*
 * Builds a focusable popup from the inflated edit/delete layout and wires its two texts to the
 * caller's callbacks. Each click dismisses the popup before the callback runs, so the popup is
 * already closed when the callback starts.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import app.ui.binding.TaskMenuBinding
import com.zalnovex.habittracker.habitplanner.R

/** The edit/delete popup (menu_edit_task) of a habit or a collection; a choice closes it first. */
class DropDownMenu(context: Context, onEdit: () -> Unit, onDelete: () -> Unit) : PopupWindow(context) {
    init {
        // The !! turns a null inflation result into an immediate failure here instead of a later
        // one.
        val binding = DataBindingUtil.inflate<TaskMenuBinding>(LayoutInflater.from(context), R.layout.menu_edit_task, null, false)!!
        contentView = binding.root
        // Being focusable and outside-touchable lets a tap outside the popup close it without
        // either choice running.
        isFocusable = true
        isOutsideTouchable = true
        binding.editText.setOnClickListener {
            dismiss()
            onEdit()
        }
        binding.deleteText.setOnClickListener {
            dismiss()
            onDelete()
        }
    }
}
