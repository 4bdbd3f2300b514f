// Stand-in for the Facebook SDK's GraphResponse (renamed package); no registry serves it.
package network

import org.json.JSONObject

class RequestResult(val error: Any?, val jsonObject: JSONObject?) {
    /** The response's JSON under the name R8 gave it. */
    val b: JSONObject? get() = jsonObject
}
