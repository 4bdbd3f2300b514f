package channels

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.zalnovex.habittracker.habitplanner.R

/**
 * The app's notification channels: the general one, with the settings app.ui.adapter.BaseActivity
 * gives it, and "reminder", on which AlarmReceiver posts a habit's reminder.
 */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannels {
    /**
     * Once the system has a channel, the app cannot change its importance or sound. Changing them
     * needs a new ID.
     */
    private const val ID = "tape_measure_notification_channel"
    private const val NAME = "Tape Measure"

    /** Nothing to prepare: the channel is built whole in create(). */
    fun prepare() {}

    fun create(): NotificationChannel {
        val channel = NotificationChannel(ID, NAME, NotificationManager.IMPORTANCE_LOW)
        channel.description = NAME
        channel.enableLights(false)
        channel.enableVibration(false)
        // The empty pattern, together with enableVibration(false), keeps the channel from
        // vibrating.
        channel.vibrationPattern = LongArray(0)
        channel.setShowBadge(true)
        channel.setSound(null, null)
        // VISIBILITY_PRIVATE hides the content on a secure lock screen.
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        return channel
    }

    /**
     * High importance lets reminders make sound and appear as heads-up notifications.
     */
    fun reminder(context: Context) =
        NotificationChannel("reminder", context.getString(R.string.reminder_channel), NotificationManager.IMPORTANCE_HIGH)
}
