// Stand-in for the Facebook SDK's Conversions API gateway (renamed package); no registry serves it. Only
// an SDK branch of dispatch.tasks.TargetDispatchRunnable (case 8) uses it: no credentials are set, so it sends nothing.
package conversions

enum class AppEventType { MOBILE_APP_INSTALL, CUSTOM, OTHER }

enum class AppDataField(val rawValue: String) { USER_DATA("ud") }

enum class CustomEventField(val rawValue: String) { EVENT_NAME("_eventName"), EVENT_TIME("_logTime") }

enum class CustomEventSection { CUSTOM_DATA }

enum class DataSection { USER_DATA, APP_DATA }

class ServerField(val rawValue: String)

class FieldMapping(val section: DataSection, val field: ServerField?)

class CustomEventMapping(val section: CustomEventSection?, val field: ServerField)

object ConversionsTransformer {
    enum class OtherParameter(val rawValue: String)

    val dataFieldMappings = emptyMap<AppDataField, FieldMapping>()
    val customEventMappings = emptyMap<CustomEventField, CustomEventMapping>()
    val eventNameMappings = emptyMap<String, ServerField>()

    fun transformValue(value: Any, key: String): Any? = value
}

class Credentials(val baseUrl: String, val datasetId: String, val accessKey: String)

object ConversionsRequests {
    lateinit var credentials: Credentials
    var transformedEvents: MutableList<Map<String, Any?>> = ArrayList()
    val acceptableStatusCodes = setOf(200)
}

class ResponseHandler(val batch: List<Map<String, Any?>>) {
    fun invoke(response: String?, status: Int) {}
}
