// Stand-in for the Crashlytics analytics event loggers (renamed package); no registry serves it.
package events

import analytics.AnalyticsConnector
import java.util.concurrent.TimeUnit

class AnalyticsWrapper(val connector: AnalyticsConnector)

class TimedListener(val wrapper: AnalyticsWrapper, val unit: TimeUnit)

class ListenerRegistry {
    fun add(listener: Any) {}
}
