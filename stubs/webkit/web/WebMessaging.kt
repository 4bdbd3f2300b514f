// Stand-in for androidx.webkit's WebMessageListener, WebMessageCompat and JavaScriptReplyProxy under the renamed package `web`, which no registry serves.
package web

import android.net.Uri
import android.webkit.WebView

class WebMessage

class ReplyProxy

interface WebMessaging {
    interface MessageListener {
        fun onPostMessage(view: WebView, message: WebMessage, sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: ReplyProxy)
    }
}
