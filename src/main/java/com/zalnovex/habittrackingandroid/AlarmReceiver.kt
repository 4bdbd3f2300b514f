/*
 * Turns a reminder broadcast into a notification. onReceive reads the "type" and "TaskName"
 * extras, builds the text from a string resource, wraps a MainActivity launch in a PendingIntent
 * and posts it on the "reminder" channel, using "type" as the notification id.
 */
package com.zalnovex.habittrackingandroid

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.annotation.RequiresPermission
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.presentation.ui.activity.MainActivity

class AlarmReceiver : BroadcastReceiver() {
    @RequiresPermission(Manifest.permission.POST_NOTIFICATIONS)
    override fun onReceive(context: Context?, intent: Intent?) {
        println("jdoe override fun onReceive(context: Context?, intent: Intent?) ==== $intent")
        if (context != null) {
            // A non-null context is taken to mean a non-null intent; a missing "type" extra falls
            // back to 0.
            val type: Int = intent!!.getIntExtra("type", 0)
            val taskName = intent.getStringExtra("TaskName")
            // A null or empty task name gives empty content text instead of a formatted sentence.
            val message = if (!taskName.isNullOrEmpty()) {
                context.getString(R.string.it_s_time_to_finish_your_task_s).format(taskName)
            } else {
                ""
            }
            //open to mainActivity
            val intent = Intent(context, MainActivity::class.java)
            // These flags bring an existing MainActivity to the top instead of stacking a new
            // copy.
            intent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            // Only the low 32 bits of the clock survive, so the code may be negative; it just
            // needs to differ between calls.
            val requestCode = System.currentTimeMillis().toInt()
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            val pendingIntent = PendingIntent.getActivity(context, requestCode, intent, flags)

            val builder = NotificationCompat.Builder(context, "reminder")
            builder.apply {
                setSmallIcon(R.mipmap.ic_launcher_round)
                setContentTitle(context.getString(R.string.app_name))
                setContentText(message)
                setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                setDefaults(Notification.DEFAULT_SOUND)
                setAutoCancel(true)
                priority = NotificationCompat.PRIORITY_HIGH
                setContentIntent(pendingIntent)
            }
            with(NotificationManagerCompat.from(context)) {
                // A repeated type replaces the earlier notification with that id instead of adding
                // another.
                notify(type, builder.build())
            }
        }
    }
}
