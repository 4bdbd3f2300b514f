// Stand-in for the Firebase Analytics connector (renamed package); no registry serves it.
package analytics

import crashlytics.AnalyticsListenerAdapter

interface AnalyticsConnector {
    fun registerListener(origin: String, listener: AnalyticsListenerAdapter): Any?
}
