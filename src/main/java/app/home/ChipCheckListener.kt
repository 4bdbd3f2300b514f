/*
 * Filters the home task list when a chip is checked. Only tasks with an empty subTag qualify. A
 * non-All tag also needs the task's category to equal the tag text. The result replaces
 * owner.filteredTasks, gets an ad placeholder and goes to the adapter. Unchecking only calls
 * updateChip with false and leaves the list as it was.
 */
package app.home

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import app.habit.model.TaskItem

class ChipCheckListener(
    private val chip: Chip,
    private val owner: HomeFragment
) : CompoundButton.OnCheckedChangeListener {
    /**
     * Both arguments go unused; the state comes from the chip given at construction.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val chip: Chip = chip
        val owner: HomeFragment = owner
        if (chip.isChecked()) {
            var list: MutableList<TaskItem> =
                mutableListOf()
            // The tag must match including its surrounding spaces, so a tag of plain All takes the
            // category branch.
            if (chip.getTag().toString().equals("   All   ")) {
                val untaggedTasks: MutableList<TaskItem> =
                    mutableListOf()
                for (taskItem in owner.tasks) {
                    if (taskItem.subTag.isEmpty()) {
                        untaggedTasks.add(
                            taskItem
                        )
                    }
                }
                list = untaggedTasks.toMutableList()
            } else {
                val categoryTasks: MutableList<TaskItem> =
                    mutableListOf()
                for (taskItem in owner.tasks) {
                    if (taskItem.subTag.isEmpty() && taskItem.category.equals(chip.getTag().toString())) {
                        categoryTasks.add(taskItem)
                    }
                }
                list = categoryTasks.toMutableList()
            }
            owner.filteredTasks = list
            // An ad placeholder goes after the first task
            if (!list.isEmpty()) {
                // For tasks [a, b, c] the list becomes [a, ad, b, c]. With one task the index
                // equals the size, so the placeholder lands at the end.
                owner.filteredTasks.add(1, TaskItem(-2, "ads"))
            }
            owner.taskAdapter?.submitList(owner.filteredTasks)
            owner.updateChip(chip, true)
            return
        }
        owner.updateChip(chip, false)
    }
}
