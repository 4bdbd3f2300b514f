/*
 * Builds two fixed collections, each with two suggested tasks, from string and color resources in
 * the current locale.
 */
package repository

import android.content.Context
import app.habit.model.TaskItem
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.data.model.HabitCollection

/**
 * The built-in collections offered beside the user's own; their tasks are suggestions.
 */
class HabitCollectionSourceImpl(
    private val context: Context
) : HabitCollectionSource {
    /**
     * Each suggestion gets id 0, no date, and the entry name of R.drawable.ic_golf as its fourth
     * argument; group is set to the collection's name string, and inCollection is set to true.
     */
    private fun task(name: Int, collection: Int): TaskItem {
        val task = TaskItem(0L, name = context.getString(name), date = null,
            context.resources.getResourceEntryName(R.drawable.ic_golf))
        task.group = context.getString(collection)
        task.inCollection = true
        return task
    }

    /**
     * Each call builds new HabitCollection and TaskItem objects rather than returning stored ones.
     */
    override fun getCollections(): List<HabitCollection> = listOf(
        HabitCollection(
            name = context.getString(R.string.collection_morning),
            task = listOf(task(R.string.task_drink_water, R.string.collection_morning),
                task(R.string.task_stretch, R.string.collection_morning)),
            resColorBg = R.color.blue,
        ),
        HabitCollection(
            name = context.getString(R.string.collection_health),
            task = listOf(task(R.string.task_walk, R.string.collection_health),
                task(R.string.task_sleep_early, R.string.collection_health)),
            resColorBg = R.color.green,
        ),
    )
}
