package app.home

/** The profile tab under the name a_2 (6), its premium button, gives it. */
typealias SettingsFragment = com.zalnovex.habittrackingandroid.thanhlv.ui.ProfileFragment
