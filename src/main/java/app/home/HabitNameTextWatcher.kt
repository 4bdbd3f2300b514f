/*
 * Switches the select icon's background tint between two fixed colours as the habit name changes:
 * one while the text is empty and another once it holds anything. Only afterTextChanged acts; the
 * other two callbacks are empty.
 */
package app.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher

class HabitNameTextWatcher(private val createNewHabitFragment: CreateNewHabitFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable) {
        // Any character, whitespace included, counts as non-empty here.
        if (editable.toString().isEmpty()) {
            createNewHabitFragment.binding.content.also {
                it.selectIcon.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#80393E3C"))
            }
        } else {
            createNewHabitFragment.binding.content.also {
                it.selectIcon.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#5b5b5b"))
            }
        }
    }
}
