/*
 * Base for data-binding activities. Before any resource loads it applies the saved app language.
 * It then inflates the layout into binding and calls setupViews and setupObservers in that order.
 * It toasts the outcome of notification permission results and, on grant, registers a silent
 * notification channel. It hides the navigation bar on each resume. Lifecycle entry points are
 * final, so subclasses work only through the abstract hooks.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ads.WindowInsetsHelper
import app.util.ViewUtils
import com.zalnovex.habittracker.habitplanner.R
import java.util.Locale

abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {
    /**
     * Assigned in onCreate before the hooks run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    val notificationPermission = android.Manifest.permission.POST_NOTIFICATIONS
    val notificationRequestCode = 11256

    val notificationChannelId: String = "tape_measure_notification_channel"

    /**
     * Runs before onCreate, so the locale is fixed before any lookup. A stored "de" becomes
     * Locale("de") and strings resolve from de-qualified resources; a missing key gives "en".
     * setDefault also changes the process-wide default used for formatting.
     */
    final override fun attachBaseContext(base: Context) {
        val sharedPreferences =
            base.getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", Context.MODE_PRIVATE)
        val lang = sharedPreferences.getString("LANGUAGE_APP", "en") ?: "en"
        val res: Resources = base.resources
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val config = res.configuration
        config.setLocale(locale)
        val context = base.createConfigurationContext(config)
        super.attachBaseContext(context)
    }

    @SuppressLint("CommitTransaction")
    fun addFragment(
        containerId: Int,
        fragment: BaseBindingFragment<*>,
        tag: String?
    ) {
        // Committing on a destroyed manager throws, and so does adding an already added fragment,
        // so both are skipped. commit() runs later and throws if the activity state was already
        // saved.
        if (!supportFragmentManager.isDestroyed) {
            if (!fragment.isAdded) {
                supportFragmentManager.beginTransaction()
                    .add(containerId, fragment, tag)
                    .commit()
            }
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        ViewUtils.setupActivity(this)
        setupViews()
        setupObservers()
    }

    abstract fun getLayoutId(): Int
    abstract fun setupViews()
    abstract fun setupObservers()

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any request code lands here, and the outcome is read from checkSelfPermission rather
        // than grantResults. Below Android 13 the permission is not a runtime one, so nothing
        // happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    notificationPermission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                Toast.makeText(
                    this,
                    getString(R.string.notification_access_granted),
                    Toast.LENGTH_SHORT
                ).show()
                // A failure creating the channel ends the handler quietly, after the grant toast.
                try {
                    val notifier =
                        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val prompt = "Tape Measure"
                        // Low importance with lights, vibration and sound off makes the channel
                        // silent. Creating it again on a later grant keeps any user changes.
                        val channel: NotificationChannel = NotificationChannel(
                            notificationChannelId,
                            prompt,
                            NotificationManager.IMPORTANCE_LOW
                        )
                        channel.description = prompt
                        channel.enableLights(false)
                        channel.enableVibration(false)
                        channel.vibrationPattern = LongArray(0)
                        channel.setShowBadge(true)
                        channel.setSound(null, null)
                        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                        notifier.createNotificationChannel(channel)
                    }
                } catch (ignored: java.lang.Exception) {
                }
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.notification_access_denied),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= 30) {
            window.insetsController!!.hide(WindowInsets.Type.navigationBars())
            WindowInsetsHelper.configure(window.insetsController!!)
        }
        // Sticky immersive lets a swipe show the bars briefly before they hide again. Setting this
        // on every resume hides them whenever the activity returns to front.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }
}
