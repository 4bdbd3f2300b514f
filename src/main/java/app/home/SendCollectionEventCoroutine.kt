/*
 * Sends an AddCollection intent carrying the fragment's collection, suspending until the channel
 * accepts it.
 */
package app.home

import app.habit.intent.CollectionIntent

class SendCollectionEventCoroutine(private val fragment: CreateCollectionFragment)  {
    suspend operator fun invoke() {
        fragment.collectionViewModel.refreshChannel.send(CollectionIntent.AddCollection(fragment.collection))
    }
}
