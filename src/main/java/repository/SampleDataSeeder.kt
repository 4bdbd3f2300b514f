/*
 * Holds ten sample habit tasks, built when the seeder is created, that read their icon name from
 * the context's resources. Each task has id 0, a number from 1 to 10 as its name, no date, and the
 * golf drawable as its icon. The tasks are spread over four collection labels.
 */
package repository

import android.content.Context
import app.habit.model.TaskItem
import com.zalnovex.habittracker.habitplanner.R

class SampleDataSeeder(
    private val context: Context
) : HistoryRepository {
    /**
     * The labels are split as tag1 for four tasks, tag2 for three, tag3 for two and tag4 for one.
     * Id 0 is the value DatabaseRepositoryImpl.insertTask treats as new, so each task would take
     * the id the DAO returns. getResourceEntryName gives the bare resource name, such as ic_golf,
     * rather than the numeric id, so the icon is stored as a string.
     */
    private val sampleData = arrayListOf(
        TaskItem(
            0L,
            name = "1",
            date = null,
            context.resources.getResourceEntryName(R.drawable.ic_golf),
            collectionLabel = "tag1"
        ),
        TaskItem(
            0L,
            name = "2",
            date = null,
            context.resources.getResourceEntryName(R.drawable.ic_golf),
            collectionLabel = "tag1"
        ),
        TaskItem(
            0L,
            name = "3",
            date = null,
            context.resources.getResourceEntryName(R.drawable.ic_golf),
            collectionLabel = "tag2"
        ),
        TaskItem(
            0L,
            name = "4",
            date = null,
            context.resources.getResourceEntryName(R.drawable.ic_golf),
            collectionLabel = "tag3"
        ),
        TaskItem(
            0L,
            name = "5",
            date = null,
            context.resources.getResourceEntryName(R.drawable.ic_golf),
            collectionLabel = "tag4"
        ),
        TaskItem(
            0L,
            name = "6",
            date = null,
            context.resources.getResourceEntryName(R.drawable.ic_golf),
            collectionLabel = "tag2"
        ),
        TaskItem(
            0L,
            name = "7",
            date = null,
            context.resources.getResourceEntryName(R.drawable.ic_golf),
            collectionLabel = "tag3"
        ),
        TaskItem(
            0L,
            name = "8",
            date = null,
            context.resources.getResourceEntryName(R.drawable.ic_golf),
            collectionLabel = "tag2"
        ),
        TaskItem(
            0L,
            name = "9",
            date = null,
            context.resources.getResourceEntryName(R.drawable.ic_golf),
            collectionLabel = "tag1"
        ),
        TaskItem(
            0L,
            name = "10",
            date = null,
            context.resources.getResourceEntryName(R.drawable.ic_golf),
            collectionLabel = "tag1"
        )
    )
}
