package com.zalnovex.habittrackingandroid.thanhlv.ui

/**
 * Confirm callback of the splash's update dialog: whichever way the dialog closes (Update, Remind
 * or cancel), the splash goes on as after a dismissed ad.
 */
interface SplashConfirmCallback : BaseActivity.ConfirmCallback {
    fun onAdDismissed()
    /**
     * onAdFailed has no default here; each implementer supplies it.
     */
    fun onAdFailed()

    override fun onPositiveClick() = onAdDismissed()
    override fun onNegativeClick() = onAdDismissed()
    override fun onDismiss() = onAdDismissed()
}
