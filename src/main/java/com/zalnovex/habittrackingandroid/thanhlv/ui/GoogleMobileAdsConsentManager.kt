package com.zalnovex.habittrackingandroid.thanhlv.ui

import android.content.Context
import com.google.android.ump.UserMessagingPlatform

/** Whether the user's ad consent lets the app request ads. */
class GoogleMobileAdsConsentManager(context: Context) {
    private val consentInformation = UserMessagingPlatform.getConsentInformation(context)

    /**
     * Read anew on each access, not fixed when the manager is built.
     */
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()
}
