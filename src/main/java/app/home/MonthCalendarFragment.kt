package app.home

/** The month calendar under the name the app.home click handlers use. */
typealias MonthCalendarFragment = com.zalnovex.habittrackingandroid.thanhlv.ui.MonthCalendarFragment
