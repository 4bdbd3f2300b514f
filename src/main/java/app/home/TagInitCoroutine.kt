/*
 * Loads the sheet's tags, selects the first when the title is empty or the one whose name matches
 * the title, then refreshes the adapter.
 */
package app.home

class TagInitCoroutine(val bs: BottomsheetNewHabitFragment) {

    suspend fun initTags() {
        val tags = bs.viewModel.value.getTags()
        bs.tags = tags
        if (bs.title.isEmpty()) {
            bs.tags[0].isSelected = true
        } else {
            val found = bs.tags.indexOfFirst { it.name == bs.title }
            if (found != -1) bs.tags[found].isSelected = true
        }
        bs.tagAdapter?.apply {
            submitList(bs.tags)
            notifyDataSetChanged()
        }
    }
}
