// Stand-in for Google User Messaging Platform (consent); no registry serves it. No consent form is needed.
package com.google.android.ump

class ConsentInformation {
    /**
     * Always true here; the platform's answer depends on the consent status.
     */
    fun canRequestAds(): Boolean = true
}
