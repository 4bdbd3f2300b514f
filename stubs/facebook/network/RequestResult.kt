// Stand-in for the Facebook SDK's GraphResponse (renamed package); no registry serves it.
package network

import org.json.JSONObject

class RequestResult(val error: Any?, val jsonObject: JSONObject?)
