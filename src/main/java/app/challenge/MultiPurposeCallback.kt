/*
 * Routes six unrelated callback interfaces through one class. Each callback casts target to the
 * type it needs, so an instance only works for the callback that matches what it was built with,
 * and any other call fails with ClassCastException. The billing callback hands purchases to a
 * SplashActivity, and the cursor function marks each row as failed. The provider listener wires an
 * analytics connector into crash reporting, and the web listener forwards messages to a bridge.
 * execute either runs a worker or reschedules pending tasks, depending on kind.
 */
package app.challenge

import android.database.Cursor
import android.net.Uri
import android.util.Log
import android.webkit.WebView
import com.zalnovex.habittrackingandroid.thanhlv.ui.SplashActivity
import com.ironsource.un
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface
import java.util.concurrent.TimeUnit
import logging.Logger
import analytics.AnalyticsConnector
import crashlytics.AnalyticsListenerAdapter
import crashlytics.CrashlyticsAnalytics
import metrics.DroppedEvent.SendFailureReason
import events.AnalyticsWrapper
import events.ListenerRegistry
import events.TimedListener
import scheduling.TaskScheduler
import store.RecordStore
import store.Worker
import sync.SyncGuard
import deps.DeferredProvider
import deps.Provider
import web.ReplyProxy
import web.WebMessage
import web.WebMessaging

/**
 * kind is read only by execute; every other callback ignores it.
 */
class MultiPurposeCallback(
        val target: Any,
        val kind: Int,) : com.android.billingclient.api.l_2, SyncGuard.Block, RecordStore.CursorFunction,
        DeferredProvider.Listener, com.ironsource.mediationsdk.p_2.c_2, WebMessaging.MessageListener {
    /**
     * Handles purchases only when billingResult.a is 0 and, unlike AdLoadedAndPurchaseCallback.b,
     * issues no follow-up call.
     */
    override fun b(billingResult: com.android.billingclient.api.g_2, purchases: List<*>) {
        val activity = target as SplashActivity
        if (billingResult.a == 0) {
            activity.handlePurchases(purchases)
        }
    }

    override fun a(message: String) {
        un.b(target as un.a_2, message)
    }

    /**
     * Consumes the cursor from its current position: each row's column 0 is the id and column 1
     * the details passed to recordFailure. An empty cursor records nothing, the cursor is not
     * closed here, and the result is always null.
     */
    override fun apply(value: Any?): Any? {
        val store = target as RecordStore
        val cursor = value as Cursor
        while (cursor.moveToNext()) {
            val id = cursor.getInt(0)
            val details = cursor.getString(1)
            store.recordFailure(id, SendFailureReason.MAX_RETRIES_REACHED, details)
        }
        return null
    }

    override fun onProviderAvailable(provider: Provider) {
        val crashlytics = target as CrashlyticsAnalytics
        val logger = Logger.instance
        logger.log("AnalyticsConnector now available.")
        val analyticsConnector = provider.get() as AnalyticsConnector
        val wrapper = AnalyticsWrapper(analyticsConnector)
        val listenerAdapter = AnalyticsListenerAdapter()
        // The "clx" origin is tried first; only if that returns null is the "crash" origin tried,
        // with a warning logged when the fallback succeeds.
        var registration = analyticsConnector.registerListener("clx", listenerAdapter)
        if (registration == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d(
                        "FirebaseCrashlytics",
                        "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null,
                )
            }
            registration = analyticsConnector.registerListener("crash", listenerAdapter)
            if (registration != null) {
                Log.w(
                        "FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                        null,
                )
            }
        }
        if (registration != null) {
            logger.log("Registered Firebase Analytics listener.")
            val registry = ListenerRegistry()
            val timedListener = TimedListener(wrapper, TimeUnit.MILLISECONDS)
            // Pending listeners are copied into the new registry and all four fields are set while
            // holding the crashlytics lock, so other code synchronizing on that object does not
            // see them half-updated.
            synchronized(crashlytics) {
                for (analyticsEventListener in crashlytics.pendingListeners) {
                    registry.add(analyticsEventListener)
                }
                listenerAdapter.listenerRegistry = registry
                listenerAdapter.timedListener = timedListener
                crashlytics.listenerRegistry = registry
                crashlytics.timedListener = timedListener
            }
        } else {
            logger.warn(
                    "Could not register Firebase Analytics listener; a listener is already registered.",
                    null,
            )
        }
    }

    override fun onPostMessage(
            view: WebView,
            message: WebMessage,
            sourceOrigin: Uri,
            isMainFrame: Boolean,
            replyProxy: ReplyProxy,) {
        val webBridgeInterface = target as WebViewBridgeInterface
        webBridgeInterface.onHandleInvocation(view, message, sourceOrigin, isMainFrame, replyProxy)
    }

    override fun execute(): Any? {
        // kind 1 returns the Worker's result; any other value, including 0, schedules every
        // pending task with 1 and returns null.
        when (kind) {
            1 -> {
                return (target as Worker).perform()
            }
            else -> {
                val taskScheduler = target as TaskScheduler
                val pendingTasks = taskScheduler.repository.pendingTasks()
                for (task in pendingTasks) {
                    taskScheduler.dispatcher.schedule(task, 1)
                }
                return null
            }
        }
    }
}
