// Stand-in for the Facebook SDK's GraphRequest; no registry serves it. No request is ever sent.
package com.facebook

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

    interface b_2 {
        fun a(response: RequestResult)
    }

    object c_2 {
        @JvmStatic
        fun h(accessToken: Any?, graphPath: String?, parameters: JSONObject?, callback: b_2?): GraphRequest = GraphRequest()
    }
}
