/*
 * Saves an edited collection: writes the typed title into it, clears each habit's collection name,
 * sends a SaveCollection intent, then pops the screen.
 */
package app.home

import app.habit.model.TaskItem
import app.habit.intent.CollectionIntent

class SaveCollectionCoroutine(private val fragment: CreateCollectionFragment) {
    suspend operator fun invoke() {
        fragment.collection.name = fragment.binding.titleEdit.text.toString()
        // set collection of task to null
        fragment.tasks.forEach { it.collectionName = null }
        // A separate list holding the same habits, so later changes to fragment.tasks do not reach
        // the collection.
        val cp = mutableListOf<TaskItem>()
        cp.addAll(fragment.tasks)
        fragment.collection.task = cp
        fragment.collectionViewModel.refreshChannel.send(CollectionIntent.SaveCollection(fragment.collection))
        fragment.parentFragmentManager.popBackStack()
    }
}
