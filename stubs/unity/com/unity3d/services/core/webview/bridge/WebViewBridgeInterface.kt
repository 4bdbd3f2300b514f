// Stand-in for the Unity Ads SDK's WebViewBridgeInterface; no registry serves it.
package com.unity3d.services.core.webview.bridge

import android.net.Uri
import android.webkit.WebView
import web.ReplyProxy
import web.WebMessage

class WebViewBridgeInterface {
    fun onHandleInvocation(view: WebView, message: WebMessage, sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: ReplyProxy) {}
}
