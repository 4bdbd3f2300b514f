// Stand-in for the Facebook SDK's settings and upload callback (renamed package); no registry serves it.
// The SDK is off and has no application id.
package sdk

import com.facebook.GraphRequest
import errorreport.ErrorReport
import network.RequestResult

object SdkContext {
    @JvmStatic
    fun applicationId(): String? = null
}

object SdkFlags {
    @JvmStatic
    fun isEnabled(): Boolean = false
}

class UploadCallback(val reports: List<ErrorReport>, val kind: Int) : GraphRequest.b_2 {
    override fun a(response: RequestResult) {}
}

enum class LoggingCategory { APP_EVENTS, DEVELOPER_ERRORS }

object SdkConfig {
    @JvmStatic
    fun isLoggingEnabled(category: LoggingCategory): Boolean = false
}
