/*
 * Turns the title field's text into a new tag at the end of tagNames, then clears the field and
 * resets the select icon's tint. Empty text adds no tag but still clears and retints.
 */
package app.home

import android.content.res.ColorStateList
import android.graphics.Color

class AddTagAction(private val createNewHabitFragment: CreateNewHabitFragment) : () -> Unit {
    override fun invoke() {
        createNewHabitFragment.binding.content.also {
            it.selectIcon.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#80393E3C"))
            if (!it.titleText.text.isNullOrEmpty()) {
                createNewHabitFragment.tagNames.add(it.titleText.text.toString())
                // The new tag is last, so size-1 is its index: two existing tags plus this one
                // gives size 3 and index 2.
                createNewHabitFragment.tagAdapter?.notifyItemInserted(createNewHabitFragment.tagNames.size-1)
            }
            it.titleText.setText("")
        }
    }
}
