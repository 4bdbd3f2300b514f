/*
 * Declares a synchronous source that returns the full list of habit collections.
 */
package repository

import com.zalnovex.habittrackingandroid.data.model.HabitCollection

interface HabitCollectionSource {
    fun getCollections(): List<HabitCollection>
}
