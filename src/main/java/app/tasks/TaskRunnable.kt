/*
 * Runs one deferred job per instance: run() switches on taskType and casts payload to the type
 * that branch expects, so a mismatched pair fails with a ClassCastException when the job runs.
 * Most branches pass the payload to another object's method. Several analytics branches first
 * check Utility.isShielded for the owning class and send any Throwable to Utility.handleThrowable.
 * Branch 5 calls sendAppEvents, which turns a GraphRequest's parameters into conversions-endpoint
 * events, appends them to the shared EventStore.transformedEvents queue, removes up to ten from
 * its head, POSTs them and reports the outcome to a ResponseCallback. taskType 13, negative values
 * and values above 24 all reach the else branch, which expects a map of flag-listener sets.
 */
package app.tasks

import analytics.AppEventTask
import analytics.AttributionProvider
import analytics.EventLogger
import analytics.EventQueue
import analytics.FlushReason

import animation.CacheHolder
import animation.TaskExecutor

import callbacks.ResponseCallback

import common.PrefsQueue
import common.SideSheetRunnable

import conversions.EventCategory
import conversions.EventKey
import conversions.EventRegistry
import conversions.EventStore
import conversions.ParamField
import conversions.ParamKind
import conversions.ParamType

import errors.StateError

import fetch.FetchTask
import fetch.Fetcher

import flags.FlagListener

import handlers.MessageHandler

import helpers.ViewHelper

import hooks.ShutdownHook

import indexing.AppIndexingManager
import indexing.SessionTracker

import inputs.ChoiceField
import inputs.Resettable

import polling.Trigger

import privacy.SensitiveViews

import queue.FetchQueue

import scanning.ActivityScanner
import scanning.ViewTree

import sdk.GraphRequest
import sdk.HttpMethod
import sdk.LogManager
import sdk.LoggingBehavior

import shield.Utility

import stream.EventStream
import stream.ReadyState

import streams.StreamUtils

import util.AnnotationUtils
import util.FeatureCheck
import util.Features

import views.ViewActions

import workers.Worker

import wrappers.TaskWrapper

import android.app.Activity
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.util.Log

import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.D_2
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation

import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayDeque
import java.util.Locale
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.ZipInputStream

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * taskType selects the branch in run() and payload is its input; both are vals, so running the
 * same instance again takes the same branch with the same payload reference.
 */
class TaskRunnable(@JvmField val taskType: Int,
                   @JvmField val payload: Any?) : Runnable
{

    // Only the matching branch runs. Exceptions leave run() unless that branch catches them, so a
    // failed cast or an uncaught error reaches whatever thread or executor is running this job.
    override fun run()
    {
        when(taskType)
        {
            0 ->
            {
                // The cast sits outside the try, so a wrong payload type is not reported through
                // reportError.
                val moduleBlock = payload as ModuleBlock
                try
                {
                    moduleBlock.updateState()
                }
                catch (ex: Exception)
                {
                    val err = "notifyStateChanged - error:" + ex.message

                    EventLogger.error(ModuleBlock.TAG, err)

                    // A failure in updateState is logged and then handed back to the same block as
                    // a StateError wrapping the original exception, instead of being thrown to the
                    // calling thread.
                    moduleBlock.reportError(StateError("Unexpected error", ex))
                }
            }

            // Branches 1 and 2 differ only in the stream type the payload must have; both close it
            // through StreamUtils.close.
            1 -> {
                val conn = payload as InputStream
                CacheHolder.cache.let {

                    StreamUtils.close(conn)

                }
            }

            2 ->
            {
                val conn = payload as ZipInputStream

                CacheHolder.cache.let {
                    StreamUtils.close(conn)
                }
            }

            3 ->{
                // The bare cast smart-casts payload to TaskExecutor, which lets notifyListeners be
                // called on it below.
                payload as TaskExecutor
                TaskExecutor.executor.let {
                    payload.notifyListeners()
                }
            }

            4->
            {
                val reason = payload as FlushReason

                EventQueue.eventCollection.let {

                    // The flush is attempted only while EventQueue is not shielded, and any
                    // Throwable from flush goes to Utility.handleThrowable instead of out of
                    // run().
                    if (!Utility.isShielded(EventQueue::class.java)) {
                        try {
                            EventQueue.flush(reason)
                        } catch (ex: Throwable) {
                            Utility.handleThrowable(EventQueue::class.java, ex)
                        }
                    }
                }
            }

            5 ->
            {
                // sendAppEvents reads payload itself and expects a GraphRequest.
                sendAppEvents()
            }

            6 ->
            {
                // The payload string becomes the first Graph path segment, e.g. "123" gives the
                // path "123/app_indexing_session".
                val sourceNum = payload as String
                if (!Utility.isShielded(AppIndexingManager::class.java)) {
                    try {
                        val bundle = Bundle()
                        val identifiers = AttributionProvider.getAttributionIds(LogManager.getApplicationContext())
                        // Every slot is filled, with an empty string when the model or advertiser
                        // id is missing, so the array holds five entries in a fixed order: model,
                        // advertiser id, "0", emulator flag, locale.
                        val extInfoArray = JSONArray()
                        val model = Build.MODEL
                        extInfoArray.put(model ?: "")
                        if (identifiers != null && identifiers.advertiserId() != null) {
                            extInfoArray.put(identifiers.advertiserId())
                        } else {
                            extInfoArray.put("")
                        }
                        extInfoArray.put("0")
                        extInfoArray.put(if (ViewHelper.isEmulator()) "1" else "0")
                        var locale: Locale? = null
                        // Reading the context's locale may throw; that failure and a null locale
                        // both fall back to Locale.getDefault().
                        try {
                            locale = LogManager.getApplicationContext().resources.configuration.locale
                        } catch (e: Exception) {
                        }
                        if (locale == null) {
                            locale = Locale.getDefault()
                        }
                        // Locale slot is language and country joined by an underscore, e.g.
                        // "en_US"; a locale without a country gives "en_".
                        extInfoArray.put(locale.language + "_" + locale.country)
                        val extInfo = JSONArrayInstrumentation.toString(extInfoArray)
                        bundle.putString("device_session_id", AppIndexingManager.getDeviceSessionId())
                        bundle.putString("extinfo", extInfo)
                        val graphPath = String.format(Locale.US, "%s/app_indexing_session", *arrayOf<Any>(sourceNum))
                        // executeAndWait blocks this thread until the request completes;
                        // jsonObject may be null when there is no JSON body.
                        val response = GraphRequest(null, graphPath, bundle, HttpMethod.POST, null).executeAndWait().jsonObject
                        val indexingEnabled = AppIndexingManager.indexingEnabled
                        // A null response and a missing or false "is_app_indexing_enabled" both
                        // leave indexing disabled.
                        indexingEnabled.set(response != null && response.optBoolean("is_app_indexing_enabled", false))
                        // Disabling clears the stored device session id; enabling schedules the
                        // view indexer only if one is set.
                        if (!indexingEnabled.get()) {
                            AppIndexingManager.deviceSessionId = null
                        } else {
                            AppIndexingManager.viewIndexer?.schedule()
                        }
                        // checkingSession is cleared only after the request and the state update
                        // finish; if anything before it throws, it keeps its earlier value.
                        AppIndexingManager.checkingSession = false
                    } catch (ex: Throwable) {
                        Utility.handleThrowable(AppIndexingManager::class.java, ex)
                    }
                }
            }

            7 ->
            {
                val sessionTracker = payload as SessionTracker
                if (!Utility.isShielded(SessionTracker::class.java)) {
                    try {
                        sessionTracker.update()
                    } catch (ex: Throwable) {
                        Utility.handleThrowable(SessionTracker::class.java, ex)
                    }
                }
            }

            8 ->
            {
                val domainManager = payload as ActivityScanner

                if (!Utility.isShielded(ActivityScanner::class.java)) {
                    try {
                        // activityRef.get() can return null once the activity is gone, and the
                        // scan below runs only when both the root view and the activity are
                        // present.
                        val activityRef = domainManager.activityRef
                        try {
                            val rootView = ViewHelper.getRootView(activityRef.get() as Activity?)
                            val activity = activityRef.get() as Activity?
                            if (rootView != null && activity != null) {
                                for (view in ViewTree.getClickableViews(rootView)) {
                                    // Views flagged by SensitiveViews never get a listener.
                                    if (SensitiveViews.isSensitive(view)) {
                                        continue
                                    }
                                    val text = ViewTree.getTextOfView(view)
                                    // Only text of 1 to 300 characters qualifies: an empty label
                                    // or a 301-character one is skipped.
                                    if (text.length > 0 && text.length <= 300) {
                                        ViewActions.attachListener(view, rootView, activity.localClassName)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (ex: Throwable) {
                        // Exceptions inside the scan are swallowed by the inner catch, so only
                        // Throwables that are not Exceptions reach handleThrowable.
                        Utility.handleThrowable(ActivityScanner::class.java, ex)
                    }
                }
            }

            9 ->
            {
                val classifierResult = payload as FeatureCheck

                // The callback gets the feature's enabled state synchronously, on the thread
                // running this job.
                val enabled = Features.isEnabled(classifierResult.feature)
                classifierResult.callback.onCompleted(enabled)
            }

            10 ->
            {
                payload as AppEventTask
            }

            11 ->
            {
                val fetch = payload as Fetcher
                // The fetcher is wrapped in a type-1 FetchTask and placed on the fetcher's own
                // queue, so the fetch itself runs later, not here.
                val task = FetchTask(1, fetch)
                (fetch.queue as FetchQueue).enqueue(task)
            }

            12 ->
            {
                val flowManager = payload as CarouselLayoutManager
                flowManager.A0()
            }

            14 ->
            {
                val sideSheetRunnable = payload as SideSheetRunnable
                // posted is cleared before anything else, so it is already false when
                // continueSettling is called below.
                sideSheetRunnable.posted = false

                val dragHelper = (sideSheetRunnable.behavior as SideSheetBehavior<*>).i
                // While the drag helper still reports settling, the runnable continues toward the
                // same targetState; otherwise the target state is applied only when the behavior's
                // h field equals 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    sideSheetRunnable.continueSettling(sideSheetRunnable.targetState)
                } else {
                    val behavior = sideSheetRunnable.behavior as SideSheetBehavior<*>
                    if (behavior.h == 2) {
                        behavior.x(sideSheetRunnable.targetState)
                    }
                }
            }

            15 ->
            {
                val choiceField = payload as ChoiceField
                choiceField.animateIcon(true)
            }

            16 ->
            {
                val resettable = payload as Resettable

                // The popup state is read once and used for both the icon and dropdownShowing, so
                // the two cannot disagree.
                val showing: Boolean = resettable.autoCompleteView.isPopupShowing

                resettable.setIconChecked(showing)

                resettable.dropdownShowing = showing
            }

            17 ->
            {
                val textInputLayout = payload as TextInputLayout
                textInputLayout.O.requestLayout()
            }

            18 ->
            {
                val shutDownHook = payload as ShutdownHook

                shutDownHook.release(false)
            }

            19 ->
            {
                val action = payload as PrefsQueue

                // Serialization and the commit run under the deque's own monitor, so code that
                // synchronizes on the same deque cannot change it between the join and the write.
                synchronized(action.items as ArrayDeque<String>) {
                    val editor = (action.prefs as SharedPreferences).edit()
                    // Every item is followed by the separator, the last one included: items "a"
                    // and "b" with separator "," give "a,b,".
                    val data = (action.items as ArrayDeque<String>).run {
                        val data = StringBuilder()
                        forEach {
                            data.append(it).append(action.separator as String)
                        }
                        data
                    }

                    // commit() writes synchronously on the thread running this job, replacing any
                    // earlier value under the key.
                    editor.putString(action.key as String, data.toString()).commit()
                }
            }

            20 ->
            {
                val action = payload as D_2

                Log.w("FirebaseMessaging", "Service took too long to process intent: ${action.a.action} finishing.")
                action.b.d(null)
            }

            21 ->
            {
                val handler = payload as MessageHandler

                // Only a what-code of 1 is sent; the message carries no other data.
                handler.sendEmptyMessage(1)
            }

            22 ->
            {
                val handler = payload as TaskWrapper

                Worker.process(handler.target as Worker)
            }

            23 ->
            {
                val action = payload as Trigger

                val screenShotDownloadThread = action.poller
                // scheduled is cleared before poll() runs, so it is false while polling.
                screenShotDownloadThread.scheduled = false
                screenShotDownloadThread.poll()
            }

            24 ->
            {
                val screenShotTaker = payload as EventStream

                // The same timestamp holder is passed to every connect and awaitReconnect call, so
                // the value one connection leaves in it is what the next wait sees.
                val timestamp = AtomicLong()

                var i = 0
                try {
                    // The loop ends only when the thread is interrupted or readyState becomes
                    // SHUTDOWN; an exception other than RejectedExecutionException leaves run().
                    while (!Thread.currentThread().isInterrupted && (screenShotTaker.readyState.get() != ReadyState.SHUTDOWN))
                    {
                        // The first pass connects at once and sets i to 1; every later pass waits
                        // in awaitReconnect with the current count and keeps the count it returns.
                        if (i == 0) {
                            i++
                        } else {
                            val b = screenShotTaker.awaitReconnect(i, timestamp.get())
                            i = b
                        }

                        screenShotTaker.connect(timestamp)
                    }
                } catch (ex: RejectedExecutionException) {
                    // A rejected execution clears pendingCall and is logged at debug level instead
                    // of being thrown.
                    screenShotTaker.pendingCall = null
                    screenShotTaker.logger.debug(ex, "Rejected execution exception ignored: {}")
                }
            }

            else ->
            {
                payload as Map<*, *>
                // Each map key must be a String naming the updated flag, and each value a set of
                // FlagListener.
                payload.forEach { (key, flagSet) ->

                    flagSet as Set<*>
                    flagSet.forEach {
                        val flagSetListener = it as FlagListener
                        val a = flagSetListener.kind
                        val b = flagSetListener.target
                        // The when has only an else arm, so every listener's target gets onUpdate
                        // with the key regardless of kind.
                        when (a)
                        {
                            else -> {
                                b.onUpdate(key as String)
                            }
                        }
                    }
                }
            }
        }
    }

    // Converts the request's app events for the conversions endpoint and posts the oldest queued batch.
    private fun sendAppEvents()
    {
        val request = payload as GraphRequest

        // graphPath must split into exactly two parts on "/", e.g. "123/activities"; a null path
        // or "a/b/c" returns without sending.
        val tokens = request.graphPath?.split("/")
        if (tokens == null || tokens.size != 2) {
            LogManager.isLoggingBehaviorEnabled(LoggingBehavior.DEVELOPER_ERRORS)
            return
        }

        val retEndpoint: String
        try {
            // Reading credentials before they are assigned throws
            // UninitializedPropertyAccessException and nothing is sent; a datasetId of 42 gives
            // cloudBridgeUrl + "/capi/42/events".
            val credentials = EventStore.credentials
            retEndpoint = "${credentials.cloudBridgeUrl}/capi/${credentials.datasetId}/events"
        } catch (ex: UninitializedPropertyAccessException) {
            LogManager.isLoggingBehaviorEnabled(LoggingBehavior.DEVELOPER_ERRORS)
            return
        }

        // events stays null unless the parameters yield an install event or custom events, and
        // null skips the whole send block.
        var events: List<Map<String, Any?>>? = null
        val parameters = request.parameters
        if (parameters != null) {
            val queryParams = AnnotationUtils.toMap(parameters).toMutableMap()
            // request.tag is stored under "custom_events", replacing any parameter of that name; a
            // null tag makes this cast throw.
            queryParams["custom_events"] = request.tag as Any

            val paramsDump = StringBuilder()
            for (key in queryParams.keys) {
                paramsDump.append(key)
                paramsDump.append(" : ")
                paramsDump.append(queryParams[key])
                paramsDump.append(System.getProperty("line.separator"))
            }
            LogManager.isLoggingBehaviorEnabled(LoggingBehavior.APP_EVENTS)

            val userData = LinkedHashMap<String, Any?>()
            val appData = LinkedHashMap<String, Any?>()
            val customEvents = ArrayList<Map<String, Any?>>()
            val customData = LinkedHashMap<String, Any?>()

            // "event" must be a String present in the parameters, or this cast throws.
            val eventType = queryParams["event"] as String

            // Only two event values produce output; any other value maps to OTHER and no events
            // are built.
            val eventTypeVar = when (eventType) {
                "MOBILE_APP_INSTALL" -> EventCategory.MOBILE_APP_INSTALL
                "CUSTOM_APP_EVENTS" -> EventCategory.CUSTOM
                else -> EventCategory.OTHER
            }

            if (eventTypeVar != EventCategory.OTHER) {
                // Each parameter goes one of three ways: a known EventKey with a mapping fills
                // userData or appData, "custom_events" for a CUSTOM event is parsed into events,
                // and a name matching a ParamKind goes to customData; all other keys are dropped.
                for ((k, v) in queryParams) {
                    val eventKey = EventKey.values().firstOrNull { it.rawValue == k }
                    if (eventKey != null) {
                        val mapping = EventRegistry.keyMappings[eventKey]
                        if (mapping != null) {
                            // Section ordinal 0 fills userData and ordinal 1 fills appData; any
                            // other ordinal drops the parameter.
                            when (mapping.section.ordinal) {
                                // USER_DATA holds a JSON object string whose fields are merged
                                // into userData; malformed JSON adds nothing from this key.
                                0 -> if (eventKey == EventKey.USER_DATA) {
                                    try {
                                        userData.putAll(AnnotationUtils.toMap(JSONObject(v as String)))
                                    } catch (ex: JSONException) {
                                        LogManager.isLoggingBehaviorEnabled(LoggingBehavior.APP_EVENTS)
                                    }
                                } else {
                                    val field = EventRegistry.keyMappings[eventKey]?.field
                                    if (field != null) {
                                        // Other keys are stored under the mapped field's rawValue,
                                        // so the output name can differ from the incoming
                                        // parameter name.
                                        userData[field.rawValue] = v
                                    }
                                }
                                1 -> {
                                    val field = EventRegistry.keyMappings[eventKey]?.field
                                    if (field != null) {
                                        appData[field.rawValue] = v
                                    }
                                }
                            }
                        }
                    } else if (eventTypeVar == EventCategory.CUSTOM && k == "custom_events" && v is String) {
                        // custom_events is a JSON array whose elements are JSON object strings;
                        // one unparsable element or an empty array yields null and no custom
                        // events.
                        val transformed: ArrayList<Map<String, Any?>>? = run {
                            val parsedEvents = ArrayList<Map<String, Any?>>()
                            try {
                                for (eventJson in AnnotationUtils.toList(JSONArray(v))) {
                                    parsedEvents.add(AnnotationUtils.toMap(JSONObject(eventJson as String)))
                                }
                            } catch (ex: JSONException) {
                                LogManager.isLoggingBehaviorEnabled(LoggingBehavior.APP_EVENTS)
                                return@run null
                            }
                            if (parsedEvents.isEmpty()) {
                                return@run null
                            }

                            val result = ArrayList<Map<String, Any?>>()
                            for (event in parsedEvents) {
                                val eventCustomData = LinkedHashMap<String, Any?>()
                                val pubEvent = LinkedHashMap<String, Any?>()
                                for (key in event.keys) {
                                    val paramField = ParamField.values().firstOrNull { it.rawValue == key }
                                    val paramInfo = paramField?.let { EventRegistry.paramMappings[it] }
                                    // Keys with no ParamField or no parameter mapping are dropped
                                    // from the event.
                                    if (paramField != null && paramInfo != null) {
                                        val paramName = paramInfo.name
                                        val paramType = paramInfo.type
                                        if (paramType != null) {
                                            // A typed parameter is kept only when its type is
                                            // CUSTOM_DATA, normalized and nested under
                                            // custom_data; other typed parameters are dropped.
                                            if (paramType == ParamType.CUSTOM_DATA) {
                                                eventCustomData[paramName.rawValue] =
                                                        EventRegistry.normalizeValue(event[key] as Any, key) as Any
                                            }
                                        } else {
                                            try {
                                                val name = paramName.rawValue
                                                // An event name listed in eventNames is replaced by
                                                // its mapped rawValue, or by "" when the mapping is
                                                // null; unlisted names pass through unchanged.
                                                if (paramField == ParamField.EVENT_NAME && (event[key] as String?) != null) {
                                                    var eventName = event[key] as String
                                                    if (EventRegistry.eventNames.containsKey(eventName)) {
                                                        val paramValue = EventRegistry.eventNames[eventName]
                                                        eventName = if (paramValue == null) "" else paramValue.rawValue
                                                    }
                                                    pubEvent[name] = eventName
                                                } else if (paramField == ParamField.EVENT_TIME && (event[key] as Int?) != null) {
                                                    pubEvent[name] = EventRegistry.normalizeValue(event[key] as Any, key) as Any
                                                }
                                            } catch (ex: ClassCastException) {
                                                ex.stackTraceToString()
                                                LogManager.isLoggingBehaviorEnabled(LoggingBehavior.APP_EVENTS)
                                            }
                                        }
                                    }
                                }
                                // custom_data is added only when non-empty, but every parsed event
                                // is kept even if it ends up with no fields.
                                if (eventCustomData.isNotEmpty()) {
                                    pubEvent["custom_data"] = eventCustomData
                                }
                                result.add(pubEvent)
                            }
                            result
                        }
                        if (transformed != null) {
                            customEvents.addAll(transformed)
                        }
                    } else if (ParamKind.values().firstOrNull { it.rawValue == k } != null) {
                        customData[k] = v
                    }
                }
            }

            if (eventTypeVar != EventCategory.OTHER) {
                val installTimestamp = queryParams["install_timestamp"]
                val commonFields = LinkedHashMap<String, Any?>()
                commonFields["action_source"] = "app"
                commonFields["user_data"] = userData
                commonFields["app_data"] = appData
                // customData is merged last, so a ParamKind name that clashes with action_source,
                // user_data or app_data replaces that field.
                commonFields.putAll(customData)

                events = when (eventTypeVar) {
                    // An install event is built only when install_timestamp is present, and that
                    // value becomes its event_time.
                    EventCategory.MOBILE_APP_INSTALL -> if (installTimestamp != null) {
                        val installEvent = LinkedHashMap<String, Any?>()
                        installEvent.putAll(commonFields)
                        installEvent["event_name"] = "MobileAppInstall"
                        installEvent["event_time"] = installTimestamp
                        listOf(installEvent)
                    } else {
                        null
                    }
                    EventCategory.CUSTOM -> if (customEvents.isNotEmpty()) {
                        val result = ArrayList<Map<String, Any?>>()
                        for (customEvent in customEvents) {
                            val pubEvent = LinkedHashMap<String, Any?>()
                            // Each custom event starts from a copy of the common fields and then
                            // applies its own fields, which win on any clash.
                            pubEvent.putAll(commonFields)
                            pubEvent.putAll(customEvent)
                            result.add(pubEvent)
                        }
                        result
                    } else {
                        null
                    }
                    else -> null
                }
            }
        }

        if (events != null) {
            // The queue keeps at most 1000 events: 995 queued plus 10 new gives 1005, so the 5
            // oldest are dropped.
            EventStore.transformedEvents.addAll(events)
            // keep at most 1000 queued events, dropping the oldest
            val overflow = Math.max(0, EventStore.transformedEvents.size - 1000)
            if (overflow > 0) {
                EventStore.transformedEvents = EventStore.transformedEvents.drop(overflow).toMutableList()
            }
            // Up to ten events are taken from the head: 1000 queued sends 10 and leaves 990, while
            // 3 queued sends all 3 and empties the queue.
            val batchSize = Math.min(EventStore.transformedEvents.size, 10)
            val batch = EventStore.transformedEvents.slice(0..batchSize - 1)
            // The batch is removed from the queue before the request is made; ResponseCallback
            // receives the batch together with the outcome.
            EventStore.transformedEvents.subList(0, batchSize).clear()

            val jsonArray = JSONArray(batch)
            val body = LinkedHashMap<String, Any?>()
            body["data"] = jsonArray
            body["accessKey"] = EventStore.credentials.accessKey
            // The body has the form {"data": [events], "accessKey": key}.
            val jsonBody = JSONObject(body)
            JSONObjectInstrumentation.toString(jsonBody, 2)
            LogManager.isLoggingBehaviorEnabled(LoggingBehavior.APP_EVENTS)

            val jsonBodyStr = JSONObjectInstrumentation.toString(jsonBody)

            val headers = mapOf(
                    "Content-Type" to "application/json"
            )

            // The listener is invoked once per send attempt: with the response text and real
            // status code on completion, or with null and 503 on a network failure.
            val listener = ResponseCallback(1, batch)

            val urlStr: String = retEndpoint

            var connection: HttpURLConnection? = null
            try {
                val conn = URLConnectionInstrumentation.openConnection(URL(urlStr).openConnection()) as HttpURLConnection
                connection = conn
                conn.requestMethod = "POST"

                for (key in headers.keys) {
                    conn.setRequestProperty(key, headers[key])
                }
                conn.doOutput = conn.requestMethod == "POST" || conn.requestMethod == "PUT"

                // The connect timeout is 60000 ms, i.e. 60 seconds.
                conn.connectTimeout = 60000

                val outputStream = BufferedOutputStream(conn.outputStream)
                // The JSON is written as UTF-8; use() closes the writer and the connection's
                // output stream after the flush.
                BufferedWriter(
                        OutputStreamWriter(outputStream, "UTF-8")
                ).use { outputStreamWriter ->
                    outputStreamWriter.write(jsonBodyStr)
                    outputStreamWriter.flush()
                }

                val connResponseSB = StringBuilder()
                // the body is read only for accepted response codes
                if (EventStore.successCodes.contains(conn.responseCode)) {
                    BufferedReader(InputStreamReader(conn.inputStream, "UTF-8")).use { buffReader ->
                        while (true)
                        {
                            val line = buffReader.readLine() ?: break

                            connResponseSB.append(line)
                        }
                    }
                }

                val response = connResponseSB.toString()
                conn.responseCode
                LogManager.isLoggingBehaviorEnabled(LoggingBehavior.APP_EVENTS)
                listener.invoke(response, conn.responseCode)
            }
            catch (x: UnknownHostException) {
                // UnknownHostException is an IOException subclass, so it must be caught first;
                // both failures report 503 with no body, while other exceptions leave the method
                // after the finally block.
                x.toString()
                LogManager.isLoggingBehaviorEnabled(LoggingBehavior.APP_EVENTS)
                listener.invoke(null, 503)
            }
            catch (iOE: IOException) {
                iOE.toString()
                LogManager.isLoggingBehaviorEnabled(LoggingBehavior.DEVELOPER_ERRORS)
                listener.invoke(null, 503)
            }
            finally {
                // The connection is closed on every path, including failures; it is null only if
                // opening it failed.
                connection?.disconnect()
            }
        }
    }
}
