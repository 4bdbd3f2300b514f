package app.util

/** The date helper under the name DayOfMonthAdapter uses. */
typealias DateUtils = app.ui2.DateUtils
