/*
 * Settings helpers over one private SharedPreferences file; AppPreferences re-exposes the
 * extension reads as plain object calls.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences

fun Context.getPrefs(): SharedPreferences {
    return getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", 0)
}

/**
 * Defaults to true when the key was never written.
 */
fun Context.isFirstOpen(): Boolean = getPrefs().getBoolean("SETTINGS_IS_FIRST_OPEN_APP", true)

fun Context.getLanguage(): String? = getPrefs().getString("LANGUAGE_APP", "en")

fun setStatsShowDay(day : Int, context: Context) {
    val editor = context.getPrefs().edit()
    editor.putInt("SETTINGS_SHOW_STATS_DAY", day)
    // apply() writes to disk asynchronously; the new value is visible in memory at once.
    editor.apply()
}

/** The same settings, called as AppPreferences.x(context). */
object AppPreferences {
    fun getPrefs(context: Context): SharedPreferences = context.getPrefs()
    fun getLanguage(context: Context): String? = context.getLanguage()
    fun isFirstOpen(context: Context): Boolean = context.isFirstOpen()
}
