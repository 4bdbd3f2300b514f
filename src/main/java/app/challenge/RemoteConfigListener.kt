/*
 * Handles the result of an asynchronous config fetch started from the splash screen and acts only
 * when the task succeeded. It first stores the supplied AppConfig in the RemoteConfig singleton,
 * which the update check then reads back. For a returning user it may show an update dialog and
 * records in the activity's updateDialogShowing whether one appeared. On a first launch it instead
 * posts a welcome notification that opens MainActivity.
 */
package app.challenge

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.media.RingtoneManager
import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import appconfig.AppConfig
import channels.NotificationChannels
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.presentation.ui.activity.MainActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.SplashActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.UpdateDialogHelper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import androidx.appcompat.content.res.AppCompatResources
import config.RemoteConfig
import kotlin.random.Random

/**
 * The task's result is never read; the config applied is the one given to the constructor, and the
 * task is checked only for success.
 */
class RemoteConfigListener(
    val config: AppConfig,
    val splashActivity: SplashActivity,
) : OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        // On a failed task nothing runs: no config is stored, no dialog or notification appears,
        // and updateDialogShowing is left untouched.
        if (task.isSuccessful) {
            // Initialize the shared RemoteConfig instance with data from the new AppConfig.
            println("devuser private fun loadRemoteConfigs() { ---- ")
            // This must run before the update check, which reads every value through
            // RemoteConfig.getInstance().appConfig rather than through config.
            RemoteConfig.getInstance().appConfig = config

            var isForceUpdateProcessed = false

            // The first-open flag defaults to true, so a missing key counts as a first launch;
            // read the same way again further down, it sends each launch down either the dialog
            // path or the notification path, not both.
            val prefs = splashActivity.getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", Context.MODE_PRIVATE)
            val isFirstOpenApp =
                prefs.getBoolean("SETTINGS_IS_FIRST_OPEN_APP", true)

            // Checking isFinishing first means no dialog or helper is built for an activity that
            // is already closing.
            if (!isFirstOpenApp && !splashActivity.isFinishing) {
                val updateDialogHelper = UpdateDialogHelper(splashActivity)

                try {
                    // This is plain string inequality, not a version ordering, so "0.2.6" as well
                    // as "0.2.8" counts as an update.
                    val isUpdate =
                        RemoteConfig.getInstance().appConfig.latestVersion != "0.2.7"
                    if (isUpdate) {
                        val isForceUpdate =
                            RemoteConfig.getInstance().appConfig.isForceUpdate
                        val canSkip = RemoteConfig.getInstance().appConfig.isSuggestUpdate
                        val message =
                            RemoteConfig.getInstance().appConfig.updateMessage

                        val builder = AlertDialog.Builder(splashActivity)
                            .setTitle(splashActivity.getString(R.string.new_update_available))

                        // A forced update wins when both flags are true; the dialog cannot be
                        // cancelled and offers only the update button.
                        if (isForceUpdate) {
                            // Logic for a FORCE update
                            val forceUpdateMessage = message
                            builder.setMessage(forceUpdateMessage).setCancelable(false)

                            builder.setPositiveButton(
                                splashActivity.getString(R.string.update),
                                ForceUpdateClickListener(updateDialogHelper, splashActivity)
                            )

                        } else {
                            // Logic for a NON-FORCE (optional) update
                            if (canSkip) {
                                builder.setMessage(message).setCancelable(true)

                                builder.setPositiveButton(
                                    splashActivity.getString(R.string.update),
                                    UpdateClickListener(updateDialogHelper, splashActivity)
                                )
                                // The remind button and a cancel both hand the helper the value 0,
                                // so they are treated alike.
                                builder.setNegativeButton(
                                    splashActivity.getString(R.string.remind),
                                    RemindClickListener(updateDialogHelper, 0)
                                )
                                builder.setOnCancelListener(DismissClickListener(updateDialogHelper, 0))
                            }
                        }

                        // Only a forced or an optional update shows a dialog.
                        if (isForceUpdate || canSkip) {
                            val dialog = builder.create()

                            // The activity may have started finishing since the first check, and
                            // showing a dialog on a finishing activity can fail, so it is checked
                            // again.
                            if (!splashActivity.isFinishing) {
                                dialog.show()
                                isForceUpdateProcessed = true
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any failure counts as no dialog shown.
                    isForceUpdateProcessed = false
                }

                // updateDialogShowing ends up true only when a dialog was actually shown; a failure or no
                // dialog leaves it false. It is assigned only on the non-first-open path.
                splashActivity.updateDialogShowing = isForceUpdateProcessed
            }

            // Post a welcome notification if it's the first app launch.
            val prefs2 = splashActivity.getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", Context.MODE_PRIVATE)
            if (prefs2.getBoolean("SETTINGS_IS_FIRST_OPEN_APP", true)) {
                val splashContext: Context = splashActivity.applicationContext
                val context = splashContext.applicationContext
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val headerMessage = context.getString(R.string.full_app_name)
                // With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
                // activities above it are closed.
                val appStartIntent = Intent(splashContext, MainActivity::class.java)
                appStartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                appStartIntent.setAction("action_start")
                // FLAG_IMMUTABLE stops the receiver from changing the intent and is required for
                // apps targeting Android 12 or newer.
                val appStartPending = PendingIntent.getActivity(
                    context,
                    0,
                    appStartIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                val ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                // Build a simple welcome notification.
                val builder = NotificationCompat.Builder(
                    splashContext,
                    "tape_measure_notification_channel"
                )
                builder.setSmallIcon(R.drawable.ic_icon_add)
                // If the drawable cannot be loaded, the large icon stays null and the notification
                // is posted without it.
                val d = AppCompatResources.getDrawable(context, R.drawable.ic_icon_add)
                // Render the icon at its intrinsic size for the large icon.
                val largePictureBitmap: Bitmap? = d?.let { drawable ->
                    val width = drawable.intrinsicWidth
                    val height = drawable.intrinsicHeight

                    // A bitmap already at the intrinsic size is reused as is, any other is scaled
                    // to it, and a missing bitmap throws; this block is outside the try, so that
                    // exception leaves onComplete.
                    if (drawable is BitmapDrawable) {
                        return@let drawable.bitmap?.takeIf { it.width == width && it.height == height }
                            ?: drawable.bitmap?.let {
                                Bitmap.createScaledBitmap(it, width, height, true)
                            }
                            ?: throw IllegalArgumentException("bitmap is null")
                    } else {
                        // Bounds are saved, temporarily set to 0,0,width,height for drawing into a
                        // fresh ARGB_8888 bitmap, then restored, so any other user of this
                        // drawable keeps its original bounds.
                        val originalBounds = drawable.bounds
                        val originalLeft = originalBounds.left
                        val originalTop = originalBounds.top
                        val originalRight = originalBounds.right
                        val originalBottom = originalBounds.bottom

                        val bitmap = Bitmap.createBitmap(
                            width,
                            height,
                            Bitmap.Config.ARGB_8888
                        )

                        drawable.setBounds(0, 0, width, height)
                        drawable.draw(Canvas(bitmap))
                        drawable.setBounds(
                            originalLeft,
                            originalTop,
                            originalRight,
                            originalBottom
                        )
                        return@let bitmap
                    }
                }
                builder.setLargeIcon(largePictureBitmap)
                builder.setContentTitle(headerMessage)
                builder.setContentText("Welcome to Habit")
                builder.setAutoCancel(true)
                builder.setPriority(1)
                builder.setSound(ringtoneUri)
                builder.setContentIntent(appStartPending)
                val notificationManager1 = splashContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Channels exist only from API 26; on those versions the channel is prepared, then
                // created and registered before notify, and registering an id that already exists
                // does not duplicate it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Create a notification channel for Android 8.0 and higher.
                    NotificationChannels.prepare()
                    val notificationChannel =
                        NotificationChannels.create()
                    notificationManager1.createNotificationChannel(notificationChannel)
                }
                // A random id keeps each posted notification separate instead of replacing an
                // earlier one with the same id.
                notificationManager1.notify(Random.Default.nextInt(), builder.build())
            }
        }
    }
}
