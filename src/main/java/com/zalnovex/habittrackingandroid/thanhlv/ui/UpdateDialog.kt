package com.zalnovex.habittrackingandroid.thanhlv.ui

/** The splash's update dialog is built in RemoteConfigListener; this holds its callback type. */
object UpdateDialog {
    interface ConfirmCallback : SplashConfirmCallback
}
