/*
 * Runs one posted task, chosen by kind, against the single object c, so one Runnable class can be
 * posted for many unrelated jobs. Most kinds only cast c and hand it to one static call. Kind 0
 * runs and clears a pending runnable, kind 5 shows either a flash-sale screen or a swipe guide on
 * the home list, kind 6 restarts the flash-sale countdown, and kind 7 scrolls the stats pager to
 * its last month. Kind 8 is the longest path: it turns a graph request's parameters into server
 * event records, appends them to the queue in ConversionsRequests, trims that queue, takes up to
 * ten records off its front and posts them as JSON, then reports the outcome to a ResponseHandler.
 * The queue and credentials live in ConversionsRequests, so every kind 8 run reads and changes
 * that shared state.
 */
package dispatch.tasks

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.activity.k_2
import app.challenge.FlashSaleCountdownTimer
import app.challenge.StatsFragment
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.presentation.ui.custom.SwipeRevealLayout
import com.zalnovex.habittrackingandroid.thanhlv.ui.FlashSaleActivity
import com.facebook.GraphRequest
import com.facebook.internal.g0_2
import com.inmobi.media.ae_2
import com.inmobi.media.d6_2
import com.inmobi.media.e9_2
import com.inmobi.media.fb_2
import com.inmobi.media.hd_2
import com.inmobi.media.m1_2
import com.inmobi.media.o2_2
import com.inmobi.media.o8_2
import com.inmobi.media.w7_2
import com.ironsource.dj
import com.ironsource.ln
import com.ironsource.on
import com.vungle.ads.o0_2
import androidx.core.content.ContextCompat
import conversions.AppDataField
import conversions.AppEventType
import conversions.ConversionsRequests
import conversions.ConversionsTransformer
import conversions.CustomEventField
import conversions.CustomEventSection
import conversions.ResponseHandler
import home.SwipeGuideListener
import app.home.HomeFragment
import app.ui.binding.HomeContentBinding
import app.runnable.QueryInterceptorDatabase
import sdk.LoggingCategory
import sdk.SdkConfig
import showcase.ShowCase
import showcase.ShowCaseBuilder
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// Runs one of several posted tasks on c, chosen by kind.
class TargetDispatchRunnable(@JvmField val c: Any?, @JvmField val kind: Int) : Runnable {
    /**
     * kind selects the branch, and c must be exactly the type that branch casts to, or the cast
     * throws ClassCastException. Any kind outside 0..22, including negatives, takes the final
     * branch.
     */
    override fun run() {
        // kind is fixed at construction, so an instance runs the same branch each time it is
        // posted, and a c of the wrong type fails only when run is called, not when the runnable
        // is built.
        when (kind) {
            0 -> {
                // The nested runnable is run first and its field is cleared afterwards, so if that
                // runnable throws, the field keeps its value and a later kind 0 run would call it
                // again.
                val jVar = c as k_2.j_2
                val runnable = jVar.c
                if (runnable != null) {
                    runnable.run()
                    jVar.c = null
                }
            }
            1 -> {
                val taskList = c as QueryInterceptorDatabase
                throw NullPointerException()
            }
            2 -> {
                // c must be this c_2 type; the branch only passes c to its d function.
                androidx.work.impl.background.systemalarm.c_2.d(c as androidx.work.impl.background.systemalarm.c_2)
            }
            3 -> {
                com.applovin.impl.adview.a_2.p(c as com.applovin.impl.adview.a_2)
            }
            4 -> {
                MaxAdViewImpl.i(c as MaxAdViewImpl)
            }
            5 -> {
                val taskList2 = c as HomeFragment
                // Every failure in this branch, including the !! view lookups and any cast below,
                // is swallowed by the empty catch, so nothing is shown and no error surfaces.
                try {
                    // Adapter position 0 has a view holder only once the list has laid out its
                    // first row; before that, or with an empty list, this is null and the branch
                    // does nothing.
                    val findViewHolderForAdapterPosition =
                        taskList2.binding.itemList.findViewHolderForAdapterPosition(0)
                    // requireContext and requireActivity below throw when the fragment is
                    // detached, so all four checks must pass before either is called.
                    if (taskList2.isAdded && taskList2.activity != null && taskList2.context != null &&
                        findViewHolderForAdapterPosition != null
                    ) {
                        val requireContext = taskList2.requireContext()
                        val sharedPreferences = requireContext.getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", 0)
                        // The flag chooses between two paths: while it is false or not yet stored,
                        // the flash-sale screen opens and the flag is set to true, so the next run
                        // takes the guide path instead. Example: the first run opens
                        // FlashSaleActivity and the second shows the swipe guide.
                        if (!sharedPreferences.getBoolean("SETTINGS_IS_SHOW_FLASH_SALE", false)) {
                            taskList2.startActivity(Intent(taskList2.requireContext(), FlashSaleActivity::class.java))
                            val editor = taskList2.requireContext()
                                .getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", 0).edit()
                            editor.putBoolean("SETTINGS_IS_SHOW_FLASH_SALE", true)
                            // apply updates the in-memory preferences at once and writes to disk
                            // in the background, so a read right after this already sees true.
                            editor.apply()
                        } else {
                            val editor = taskList2.requireContext()
                                .getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", 0).edit()
                            // The guide flag is written before the view lookups, so it stays true
                            // even if a lookup below throws and the showcase never appears.
                            editor.putBoolean("SETTINGS_IS_SHOW_GUIDE_FIRST", true)
                            editor.apply()
                            val viewById = findViewHolderForAdapterPosition.itemView.findViewById<FrameLayout>(R.id.fr_root)!!
                            // INVISIBLE hides the row's root while keeping its layout space;
                            // SwipeGuideListener is handed both this view and the swipe layout
                            // below.
                            viewById.visibility = View.INVISIBLE
                            val swipeRevealLayout =
                                findViewHolderForAdapterPosition.itemView.findViewById<SwipeRevealLayout>(R.id.swipe_layout)!!
                            val requireActivity = taskList2.requireActivity()
                            val showCaseBuilder = ShowCaseBuilder(requireActivity)
                            showCaseBuilder.title = taskList2.getString(R.string.swipe_left_to_edit_pause_or_delete_your_task)
                            val enumViewShowcase = ShowCase.Position.TOP
                            val positions = showCaseBuilder.positions
                            // Clearing first leaves TOP as the only entry in the builder's
                            // position list.
                            positions.clear()
                            positions.add(enumViewShowcase)
                            // Held through a WeakReference, so the builder alone does not keep the
                            // row view from being collected.
                            showCaseBuilder.targetView = WeakReference(viewById)
                            showCaseBuilder.highlightMode = 2
                            showCaseBuilder.backgroundColor =
                                ContextCompat.getColor(taskList2.requireContext(), R.color.jade_black)
                            showCaseBuilder.textColor = -1
                            showCaseBuilder.textSize = 14
                            showCaseBuilder.listener = SwipeGuideListener(viewById, swipeRevealLayout)
                            showCaseBuilder.showCaseId = "BUBBLE_SHOW_CASE_TASK_ID"
                            showCaseBuilder.show()
                        }
                    }
                } catch (e: Exception) {
                }
            }
            6 -> {
                val flashSaleActivity = c as FlashSaleActivity
                // The timer container is made visible even when the activity is finishing and no
                // new timer is started.
                flashSaleActivity.binding.timerContainer.visibility = View.VISIBLE
                val textView = flashSaleActivity.binding.tvTimer
                val previousTimer = flashSaleActivity.countDownTimer
                // Any earlier timer is cancelled first, so a repeated run does not leave two
                // timers updating tvTimer; when the activity is finishing or destroyed, the
                // cancelled timer stays referenced and no replacement is made.
                if (previousTimer != null) {
                    previousTimer.cancel()
                }
                if (!flashSaleActivity.isFinishing && !flashSaleActivity.isDestroyed) {
                    val countDownTimer = FlashSaleCountdownTimer(textView, flashSaleActivity)
                    // Stored before start so that the next kind 6 run can find this timer and
                    // cancel it.
                    flashSaleActivity.countDownTimer = countDownTimer
                    countDownTimer.start()
                }
            }
            7 -> {
                val statsFragment = c as StatsFragment
                // Scrolls with animation to the last month page: with 12 items the target index is
                // 11, and with an empty list the index passed is -1.
                statsFragment.getBinding().monthPager.setCurrentItem(statsFragment.monthItems.size - 1, true)
            }
            8 -> {
                val graphRequest = c as GraphRequest
                // The graph path must split on / into exactly two parts: "123/activities" gives
                // two and passes, while "a/b/c" gives three and a null path gives no list; both
                // fall to the else branch at the end.
                val graphPath = graphRequest.b
                val list = if (graphPath == null) null else graphPath.split("/")
                if (list != null && list.size == 2) {
                    val graphUrl: String
                    try {
                        // Building the endpoint reads the shared credentials; if they have never
                        // been assigned, the access throws UninitializedPropertyAccessException
                        // and the run returns before any event is queued. With baseUrl B and
                        // datasetId D the URL is B/capi/D/events.
                        graphUrl = ConversionsRequests.credentials.baseUrl + "/capi/" +
                            ConversionsRequests.credentials.datasetId + "/events"
                    } catch (e: UninitializedPropertyAccessException) {
                        SdkConfig.isLoggingEnabled(LoggingCategory.DEVELOPER_ERRORS)
                        return
                    }
                    // With null parameters nothing new is built and processedEvents stays null, so
                    // nothing is queued or sent.
                    val parameters = graphRequest.c
                    var processedEvents: List<Map<String, Any?>>? = null
                    if (parameters != null) {
                        // A mutable copy of the converted parameters; custom_events is then set
                        // from graphRequest.e, replacing any custom_events key the parameters
                        // already had.
                        val parameterMap = g0_2.h(parameters).toMutableMap()
                        parameterMap["custom_events"] = graphRequest.e as Any
                        val parameterText = StringBuilder()
                        for (key in parameterMap.keys) {
                            parameterText.append(key)
                            parameterText.append(" : ")
                            parameterText.append(parameterMap[key])
                            parameterText.append(System.getProperty("line.separator"))
                        }
                        SdkConfig.isLoggingEnabled(LoggingCategory.APP_EVENTS)
                        // Four accumulators filled by the loop below: user fields, app fields,
                        // transformed custom events and recognised top-level parameters.
                        val userData = LinkedHashMap<String, Any?>()
                        val appData = LinkedHashMap<String, Any?>()
                        val customEvents = ArrayList<Map<String, Any?>>()
                        val topLevelParameters = LinkedHashMap<String, Any?>()
                        // Only the two listed event strings are handled; any other value maps to
                        // OTHER, which skips both the field loop and record building, leaving
                        // processedEvents null. The event entry must be a String, or the cast
                        // throws.
                        val eventType = when (parameterMap["event"] as String) {
                            "MOBILE_APP_INSTALL" -> AppEventType.MOBILE_APP_INSTALL
                            "CUSTOM_APP_EVENTS" -> AppEventType.CUSTOM
                            else -> AppEventType.OTHER
                        }
                        if (eventType != AppEventType.OTHER) {
                            for ((key, value) in parameterMap) {
                                // Keys that match an AppDataField are routed by the section of
                                // their mapping; a field with no mapping is dropped.
                                val dataField = AppDataField.values().firstOrNull { it.rawValue == key }
                                if (dataField != null) {
                                    val mapping = ConversionsTransformer.dataFieldMappings[dataField]
                                    if (mapping != null) {
                                        // Ordinal 0 is the first declared section and goes to user
                                        // data, ordinal 1 goes to app data, and any later section
                                        // is ignored.
                                        val section = mapping.section.ordinal
                                        if (section != 0) {
                                            if (section == 1) {
                                                val serverField = ConversionsTransformer.dataFieldMappings[dataField]?.field
                                                if (serverField != null) {
                                                    appData[serverField.rawValue] = value
                                                }
                                            }
                                        } else if (dataField == AppDataField.USER_DATA) {
                                            try {
                                                // USER_DATA carries a JSON object string whose
                                                // entries are merged into userData; a value that
                                                // fails to parse is dropped while the other fields
                                                // are kept.
                                                userData.putAll(g0_2.h(JSONObject(value as String)))
                                            } catch (e: JSONException) {
                                                SdkConfig.isLoggingEnabled(LoggingCategory.APP_EVENTS)
                                            }
                                        } else {
                                            val serverField = ConversionsTransformer.dataFieldMappings[dataField]?.field
                                            if (serverField != null) {
                                                // Other user fields are stored under their server
                                                // name, so two keys mapping to the same server name
                                                // leave only the one visited last.
                                                userData[serverField.rawValue] = value
                                            }
                                        }
                                    }
                                } else {
                                    // Keys without an AppDataField: custom_events is parsed only
                                    // for a CUSTOM event with a String value; every other key is
                                    // kept only if it matches an OtherParameter, and then under
                                    // its raw key.
                                    val isCustomEvents = key == "custom_events"
                                    val isString = value is String
                                    if (eventType != AppEventType.CUSTOM || !isCustomEvents || !isString) {
                                        val parameter = ConversionsTransformer.OtherParameter.values()
                                            .firstOrNull { it.rawValue == key }
                                        if (parameter != null) {
                                            topLevelParameters[key] = value
                                        }
                                    } else {
                                        val appEvents = value as String
                                        val parsedEvents = ArrayList<Map<String, Any?>>()
                                        val transformedEvents: ArrayList<Map<String, Any?>>? = run {
                                            try {
                                                // custom_events must be a JSON array whose items are
                                                // each a JSON object encoded as a string; one bad
                                                // item fails the whole parse, so none of the events
                                                // are kept.
                                                for (eventJson in g0_2.g(JSONArray(appEvents))) {
                                                    parsedEvents.add(g0_2.h(JSONObject(eventJson as String)))
                                                }
                                            } catch (e: JSONException) {
                                                SdkConfig.isLoggingEnabled(LoggingCategory.APP_EVENTS)
                                                return@run null
                                            }
                                            // An empty array yields null and leaves customEvents
                                            // empty, which later means no record is built for a
                                            // CUSTOM event.
                                            if (parsedEvents.isEmpty()) {
                                                return@run null
                                            }
                                            val result = ArrayList<Map<String, Any?>>()
                                            for (event in parsedEvents) {
                                                val customData = LinkedHashMap<String, Any?>()
                                                val transformedEvent = LinkedHashMap<String, Any?>()
                                                // Each key is looked up as a CustomEventField; keys
                                                // with no field or no mapping are left out of the
                                                // transformed event.
                                                for (eventKey in event.keys) {
                                                    val eventField = CustomEventField.values()
                                                        .firstOrNull { it.rawValue == eventKey }
                                                    val eventMapping =
                                                        eventField?.let { ConversionsTransformer.customEventMappings[it] }
                                                    if (eventField != null && eventMapping != null) {
                                                        val serverField = eventMapping.field
                                                        val eventSection = eventMapping.section
                                                        // A mapping with a section puts the value into
                                                        // custom_data only for CUSTOM_DATA and drops it for
                                                        // any other section; a mapping without a section is
                                                        // a top-level field, of which only event name and
                                                        // event time are copied.
                                                        if (eventSection != null) {
                                                            if (eventSection == CustomEventSection.CUSTOM_DATA) {
                                                                val serverKey = serverField.rawValue
                                                                customData[serverKey] = ConversionsTransformer.transformValue(
                                                                    event[eventKey] as Any,
                                                                    eventKey
                                                                ) as Any
                                                            }
                                                        } else {
                                                            try {
                                                                val serverKey = serverField.rawValue
                                                                if (eventField == CustomEventField.EVENT_NAME &&
                                                                    event[eventKey] as String? != null
                                                                ) {
                                                                    // A name found in eventNameMappings is replaced by
                                                                    // the mapped raw value, or by an empty string when
                                                                    // that mapping is null; other names are kept as
                                                                    // given.
                                                                    var eventName = event[eventKey] as String
                                                                    val eventNames = ConversionsTransformer.eventNameMappings
                                                                    if (eventNames.containsKey(eventName)) {
                                                                        eventName = eventNames[eventName]?.rawValue ?: ""
                                                                    }
                                                                    transformedEvent[serverKey] = eventName
                                                                } else if (eventField == CustomEventField.EVENT_TIME &&
                                                                    event[eventKey] as Int? != null
                                                                ) {
                                                                    // Event time is taken only when the value casts to
                                                                    // Int; a Long, for instance, throws
                                                                    // ClassCastException, which is caught below so only
                                                                    // that field is skipped and the rest of the event is
                                                                    // still built.
                                                                    transformedEvent[serverKey] = ConversionsTransformer.transformValue(
                                                                        event[eventKey] as Any,
                                                                        eventKey
                                                                    ) as Any
                                                                }
                                                            } catch (e: ClassCastException) {
                                                                e.stackTraceToString()
                                                                SdkConfig.isLoggingEnabled(LoggingCategory.APP_EVENTS)
                                                            }
                                                        }
                                                    }
                                                }
                                                // custom_data is attached only when at least one
                                                // field landed in it; the event itself is added even
                                                // if it ended up empty.
                                                if (customData.isNotEmpty()) {
                                                    transformedEvent["custom_data"] = customData
                                                }
                                                result.add(transformedEvent)
                                            }
                                            result
                                        }
                                        if (transformedEvents != null) {
                                            customEvents.addAll(transformedEvents)
                                        }
                                    }
                                }
                            }
                        }
                        // Each record starts from these common fields: action_source is always
                        // app, followed by user_data, app_data and the recognised top-level
                        // parameters.
                        if (eventType != AppEventType.OTHER) {
                            val installTimestamp = parameterMap["install_timestamp"]
                            val commonFields = LinkedHashMap<String, Any?>()
                            commonFields["action_source"] = "app"
                            commonFields["user_data"] = userData
                            commonFields["app_data"] = appData
                            commonFields.putAll(topLevelParameters)
                            val ordinal = eventType.ordinal
                            // Ordinal 0 needs install_timestamp and yields one MobileAppInstall
                            // record; ordinal 1 yields one record per custom event and none when
                            // customEvents is empty; other ordinals build nothing.
                            if (ordinal != 0) {
                                if (ordinal == 1 && customEvents.isNotEmpty()) {
                                    val events = ArrayList<Map<String, Any?>>()
                                    for (customEvent in customEvents) {
                                        val merged = LinkedHashMap<String, Any?>()
                                        // Common fields go in first, so a custom event key with
                                        // the same name, such as event_name, replaces the shared
                                        // value.
                                        merged.putAll(commonFields)
                                        merged.putAll(customEvent)
                                        events.add(merged)
                                    }
                                    processedEvents = events
                                }
                            } else if (installTimestamp != null) {
                                val installEvent = LinkedHashMap<String, Any?>()
                                installEvent.putAll(commonFields)
                                installEvent["event_name"] = "MobileAppInstall"
                                // The install timestamp is copied as stored, with no conversion.
                                installEvent["event_time"] = installTimestamp
                                processedEvents = listOf(installEvent)
                            }
                        }
                    }
                    if (processedEvents != null) {
                        // processedEvents is non-null only when it holds at least one record, so
                        // the queue is not empty from here on.
                        ConversionsRequests.transformedEvents.addAll(processedEvents)
                        // Keep only the newest 1000 queued events
                        val dropCount = Math.max(0, ConversionsRequests.transformedEvents.size - 1000)
                        // Example: 995 queued plus 10 new makes 1005, so dropCount is 5 and the
                        // five oldest records at the front are removed.
                        if (dropCount > 0) {
                            ConversionsRequests.transformedEvents =
                                ConversionsRequests.transformedEvents.drop(dropCount) as MutableList<Map<String, Any?>>
                        }
                        // Send at most 10 events per request
                        val batchSize = Math.min(ConversionsRequests.transformedEvents.size, 10)
                        // slice copies the first batchSize records before subList(...).clear
                        // removes them from the shared queue; reversing the two steps would lose
                        // the batch. Example: with 23 queued, records 0 to 9 are sent and 13
                        // remain for later runs.
                        val batch = ConversionsRequests.transformedEvents.slice(0..batchSize - 1)
                        ConversionsRequests.transformedEvents.subList(0, batchSize).clear()
                        val bodyMap = LinkedHashMap<String, Any?>()
                        // Request body shape: data holds the batch as a JSON array, and accessKey
                        // comes from the shared credentials.
                        bodyMap["data"] = JSONArray(batch)
                        bodyMap["accessKey"] = ConversionsRequests.credentials.accessKey
                        val jsonBodyStr = JSONObject(bodyMap as Map<*, *>)
                        SdkConfig.isLoggingEnabled(LoggingCategory.APP_EVENTS)
                        val requestBody = jsonBodyStr.toString()
                        val headers = mapOf("Content-Type" to "application/json")
                        // ResponseHandler is built with the exact records in this request, and
                        // invoke later hands it the body and status code.
                        val callback = ResponseHandler(batch)
                        try {
                            val connection = URL(graphUrl).openConnection() as HttpURLConnection
                            connection.requestMethod = "POST"
                            for (header in headers.keys) {
                                connection.setRequestProperty(header, headers[header])
                            }
                            // requestMethod was just set to POST, so doOutput is true and the body
                            // can be written.
                            connection.doOutput = connection.requestMethod == "POST" || connection.requestMethod == "PUT"
                            // Only the connect timeout is set, at 60000 milliseconds; no read
                            // timeout is set here.
                            connection.connectTimeout = 60000
                            val outputStream = BufferedOutputStream(connection.outputStream)
                            val bufferedWriter = BufferedWriter(OutputStreamWriter(outputStream, "UTF-8"))
                            bufferedWriter.write(requestBody)
                            bufferedWriter.flush()
                            bufferedWriter.close()
                            outputStream.close()
                            val sb = StringBuilder()
                            // The body is read only for status codes in acceptableStatusCodes; for
                            // any other code the handler receives an empty string with that code.
                            if (ConversionsRequests.acceptableStatusCodes.contains(connection.responseCode)) {
                                BufferedReader(InputStreamReader(connection.inputStream, "UTF-8")).use { bufferedReader ->
                                    while (true) {
                                        // Lines are appended without separators, so a multi-line
                                        // body arrives as one joined string.
                                        val readLine = bufferedReader.readLine() ?: break
                                        sb.append(readLine)
                                    }
                                }
                            }
                            val response = sb.toString()
                            SdkConfig.isLoggingEnabled(LoggingCategory.APP_EVENTS)
                            callback.invoke(response, connection.responseCode)
                        } catch (e4: UnknownHostException) {
                            SdkConfig.isLoggingEnabled(LoggingCategory.APP_EVENTS)
                            // An unknown host is reported as status 503 with a null body; this
                            // catch has to come before IOException because UnknownHostException is
                            // a subclass of it.
                            callback.invoke(null, 503)
                        } catch (e5: IOException) {
                            // For any other I/O failure the handler is not called for this batch.
                            SdkConfig.isLoggingEnabled(LoggingCategory.DEVELOPER_ERRORS)
                        }
                    }
                } else {
                    // Reached when the graph path does not split into exactly two parts; nothing
                    // is queued or sent.
                    SdkConfig.isLoggingEnabled(LoggingCategory.DEVELOPER_ERRORS)
                }
            }
            // Kinds 9 through 22 and the else branch each cast c and make one call with it, so a c
            // of another type throws ClassCastException out of run.
            9 -> {
                (c as com.google.android.material.timepicker.c_2).l()
            }
            10 -> {
                com.inmobi.ads.controllers.b_2.a(c as com.inmobi.ads.controllers.b_2)
            }
            11 -> {
                ae_2.a(c as ae_2)
            }
            12 -> {
                d6_2.c(c as d6_2)
            }
            13 -> {
                e9_2.C(c as e9_2)
            }
            14 -> {
                fb_2.b(c as fb_2)
            }
            15 -> {
                // Here c must be a HashMap itself, not an hd_2 instance.
                hd_2.a(c as HashMap<*, *>)
            }
            16 -> {
                m1_2.g(c as m1_2)
            }
            17 -> {
                // c must be a List for this kind.
                o2_2.b_2.a(c as List<*>)
            }
            18 -> {
                // c must be a WeakReference; the cast does not check the type of its referent.
                o8_2.b(c as WeakReference<*>)
            }
            19 -> {
                w7_2.e(c as w7_2)
            }
            20 -> {
                dj.P(c as dj)
            }
            21 -> {
                // The cast target is ln, a different class from on, whose g function receives it.
                on.g(c as ln)
            }
            22 -> {
                o0_2.b.a(c as o0_2)
            }
            else -> {
                // c must be this e_2 type for every kind that reaches this branch.
                com.vungle.ads.internal.presenter.e_2.b(c as com.vungle.ads.internal.presenter.e_2)
            }
        }
    }
}
