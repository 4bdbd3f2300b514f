package app.util

import android.content.Context
import android.net.ConnectivityManager
import app.settings.getPrefs
import com.zalnovex.habittracker.habitplanner.R

/** Helpers shared by the habit and collection screens. */
object AppUtils {
    val habitColors = listOf(R.color.blue, R.color.green, R.color.greeny)

    /** A free user with a network connection, the one who is shown ads. */
    fun isNonProOnline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Pro users always get false. With no active network the info is null, which the == true
        // check counts as offline.
        return !context.getPrefs().getBoolean("SETTINGS_IS_PRO", false) && manager.activeNetworkInfo?.isConnected == true
    }
}
