/*
 * Posts one reminder that lists the given tasks' names, and registers its channel with the manager
 * before every post.
 */
package helpers

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import app.habit.model.TaskItem
import channels.NotificationChannels
import com.zalnovex.habittracker.habitplanner.R

/** The daily reminder: one notification naming the open habits due today. */
object Notifications {
    /**
     * The id is fixed, so each post replaces the previous reminder instead of adding another one.
     */
    private const val ID = 1001

    fun show(context: Context, tasks: List<TaskItem>) {
        // An empty list posts nothing and leaves any earlier reminder in place.
        if (tasks.isEmpty()) return
        val manager = context.getSystemService(NotificationManager::class.java)!!
        val channel = NotificationChannels.create()
        manager.createNotificationChannel(channel)
        // Names are joined with ", " and a null name becomes an empty entry, so Walk and a null
        // name give "Walk, ".
        val notification = NotificationCompat.Builder(context, channel.id)
            .setSmallIcon(R.drawable.ic_check)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(tasks.joinToString { it.name.orEmpty() })
            .setAutoCancel(true)
            .build()
        manager.notify(ID, notification)
    }
}
