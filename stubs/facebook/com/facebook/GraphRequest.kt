// Stand-in for the Facebook SDK's GraphRequest; no registry serves it. No request is ever sent.
package com.facebook

import android.os.Bundle
import network.RequestResult
import org.json.JSONObject

class GraphRequest {
    /** The graph path, the graph object and the custom events of the request; never set here. */
    @JvmField
    var b: String? = null
    @JvmField
    var c: JSONObject? = null
    @JvmField
    var e: Any? = null

    /** Runs the request and waits: no request is sent, so the response is empty. */
    fun c(): RequestResult = RequestResult(null, null)

    interface b_2 {
        fun a(response: RequestResult)
    }

    object c_2 {
        @JvmStatic
        fun h(accessToken: Any?, graphPath: String?, parameters: JSONObject?, callback: b_2?): GraphRequest = GraphRequest()

        @JvmStatic
        fun i(graphPath: String?, parameters: Bundle?, callback: b_2?): GraphRequest = GraphRequest()
    }
}
