// Stand-in for Google User Messaging Platform (consent); no registry serves it. No consent form is needed.
package com.google.android.ump

import android.content.Context

object UserMessagingPlatform {
    @JvmStatic
    fun getConsentInformation(context: Context) = ConsentInformation()
}
