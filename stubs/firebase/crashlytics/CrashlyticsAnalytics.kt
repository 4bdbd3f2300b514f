// Stand-in for the Crashlytics analytics deferred proxy and its listener (renamed package); no registry serves it.
package crashlytics

import events.ListenerRegistry
import events.TimedListener

class CrashlyticsAnalytics {
    val pendingListeners = ArrayList<Any>()
    var listenerRegistry: ListenerRegistry? = null
    var timedListener: TimedListener? = null
}

class AnalyticsListenerAdapter {
    var listenerRegistry: ListenerRegistry? = null
    var timedListener: TimedListener? = null
}
