/*
 * Bridges a Flutter method channel to the shared trip SDK client. onMethodCall routes each named
 * call from Dart to a TripClient method and replies through the Result. Trip and stop queries run
 * in coroutines on the main dispatcher; a successful payload is sent back as indented Moshi JSON,
 * and a failure becomes result.error with a code for that operation. Device-state checks run
 * synchronously against a weakly held application context. onAttachedToEngine must run before any
 * call, because it sets the channel, the context and the event listener, and onDetachedFromEngine
 * unregisters the handler and cancels coroutines that are still running.
 */
package com.renridor.invictus.plugins.flex_sdk_plugin

import android.content.Context
import android.util.Log
import com.quavinia.flex.domain.ResultFlex
import com.quavinia.flex.domain.usecase.ErrorAroundStops
import com.quavinia.flex.domain.usecase.ErrorCheckIn
import com.quavinia.flex.domain.usecase.ErrorCheckOut
import com.quavinia.flex.domain.usecase.ErrorCurrentTrip
import com.quavinia.flex.domain.usecase.ErrorOrdersByUser
import com.quavinia.flex.domain.usecase.ErrorTripDetails
import com.quavinia.flex.presentation.TripClient
import com.quavinia.flex.presentation.model.StopUiModel
import com.quavinia.flex.presentation.model.TripDetailsUiModel
import com.quavinia.flex.util.FlexEnvironmentEnum
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import sncf.flex.client.infrastructure.Serializer
import java.lang.ref.WeakReference

/** FlexSdkPlugin */
class FlexSdkPlugin : FlutterPlugin, MethodCallHandler {
    /**
     * The main dispatcher runs each coroutine on the platform thread, where Flutter expects Result
     * replies. Only the children of this scope are cancelled on detach, so the scope can still
     * launch work if the plugin is attached again.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * A single shared client, so the environment, correlation id, token and event listener set
     * here apply to every user of TripClient.shared, not just this plugin instance.
     */
    private val tripClient: TripClient = TripClient.shared

    /// The MethodChannel that will the communication between Flutter and native Android
    ///
    /// This local reference serves to register the plugin with the Flutter Engine and unregister it
    /// when the Flutter Engine is detached from the Activity
    private lateinit var channel: MethodChannel

    /**
     * Null before attach and after detach, and empty once the context is collected.
     * Context-dependent branches then either skip their work ("initialize") or reply with an
     * error.
     */
    private var contextRef: WeakReference<Context>? = null
    /**
     * Assigned only in onAttachedToEngine and handed to tripClient.init, so "initialize" would
     * throw UninitializedPropertyAccessException if it ran before attach.
     */
    private lateinit var userEventListener: EventChannelUserEventListener

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding) {
        contextRef = WeakReference(flutterPluginBinding.applicationContext)
        // The channel name must match the one used on the Dart side, or calls never reach this
        // handler.
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "com.renridor.invictus.flutter/flex")
        channel.setMethodCallHandler(this)

        // Despite its name, this holds the binary messenger itself, which the listener receives to
        // build its own event stream.
        val eventChannel = flutterPluginBinding.binaryMessenger
        userEventListener = EventChannelUserEventListener(eventChannel)
    }

    /**
     * Synchronous branches reply before returning. Coroutine branches return at once and reply
     * later from the launched coroutine, so a detach that cancels it before it finishes leaves
     * that call unanswered.
     */
    override fun onMethodCall(call: MethodCall, result: Result) {
        when (call.method) {
            "initialize" -> {
                try {
                    // When the context is null or already collected, the whole configuration block
                    // is skipped but the call still replies true.
                    contextRef?.get()?.let {
                        // toString on a missing argument yields the text "null". For example, an
                        // absent environmentName becomes "null" and selects PROD below.
                        val environmentName = call.argument<Any>("environmentName").toString()
                        val correlationId = call.argument<Any>("correlationId").toString()

                        Log.d(LOG_TAG, "environmentName = $environmentName")
                        
                        // The client receives the context and the event listener first;
                        // environment and correlation id are then set on the same shared instance,
                        // in that order.
                        tripClient.init(it, userEventListener)
                        // Only the exact strings "main" and "pre_prod" pick a non-production
                        // environment. "prod", "PROD", "Main" or a missing value all fall through
                        // to PROD.
                        tripClient.setEnvironment(
                            when (environmentName) {
                                "main" -> FlexEnvironmentEnum.MAIN
                                "pre_prod" -> FlexEnvironmentEnum.PRE_PROD
                                else -> FlexEnvironmentEnum.PROD
                            }
                        )
                        Log.d(LOG_TAG, "correlationId = $correlationId")
                        // A missing correlationId is passed on as the four-letter text "null", not
                        // as an absent value.
                        tripClient.setCorrelationId(correlationId)
                    }
                    result.success(true)
                } catch (e: Exception) {
                    // The exception message, or its toString when there is none, is used as the
                    // error code; localizedMessage is the message and the stack trace is the
                    // details.
                    val message = e.message ?: e.toString()
                    result.error(message, e.localizedMessage, Log.getStackTraceString(e))
                }
            }

            "getCurrentOrders" -> {
                coroutineScope.launch {
                    when (val response = tripClient.getCurrentOrdersByUser()) {
                        is ResultFlex.Success -> {
                            // The adapter is requested for a raw List, so no element type is
                            // declared to Moshi. Dart receives a JSON string with two-space
                            // indentation, not a structured list.
                            val output = Serializer.moshi.adapter(List::class.java).indent("  ").toJson(response.data)

                            result.success(output)
                        }
                        is ResultFlex.Error -> {
                            // Only Unexpected errors are expanded with their message, throwable
                            // and HTTP body text; every other error variant is rendered with its
                            // own toString.
                            val errorMsg = when (val error = response.error) {
                                is ErrorOrdersByUser.Unexpected -> {
                                    "Error : ${error.message}, ${error.throwable}, ${error.throwable.getBodyFromHttpException()}"
                                }
                                else -> "Error :  ${response.error}"
                            }
                            Log.e(LOG_TAG, errorMsg)
                            // Each operation uses its own error code, so Dart can tell which call
                            // failed while the message carries the detail.
                            result.error("ResultgetCurrentOrdersError", errorMsg, null)
                        }
                    }
                }
            }

            "getTripById" -> {
                coroutineScope.launch {
                    // A missing or non-string tripId becomes an empty string and is still sent to
                    // getTripDetailsById.
                    val tripId = call.argument<String>("tripId") ?: ""
                    Log.d(LOG_TAG, "getTripById called with $tripId (and call arguments = ${call.arguments}.")
                    when (val response = tripClient.getTripDetailsById(tripId)) {
                        is ResultFlex.Success -> {
                            val output = Serializer.moshi.adapter(TripDetailsUiModel::class.java).indent("  ").toJson(response.data)

                            result.success(output)
                            // Logged after the reply has already been sent, so logging cannot
                            // delay the result.
                            Log.d(LOG_TAG, "getTripById response = $response.")
                        }
                        is ResultFlex.Error -> {
                            val errorMsg = when (val error = response.error) {
                                is ErrorTripDetails.Unexpected -> {
                                    "Error : ${error.message}, ${error.throwable}, ${error.throwable.getBodyFromHttpException()}"
                                }
                                else -> "Error :  ${response.error}"
                            }
                            Log.e(LOG_TAG, errorMsg)
                            result.error("ResultgetTripByIdError", errorMsg, null)
                        }
                    }
                }
            }


            "getAroundStops" -> {
                coroutineScope.launch {
                    when (val response = tripClient.getAroundStops()) {
                        is ResultFlex.Success -> {
                            // Serialized the same way as the orders list: a raw List rendered as
                            // an indented JSON string.
                            val output = Serializer.moshi.adapter(List::class.java).indent("  ").toJson(response.data)

                            result.success(output)
                        }
                        is ResultFlex.Error -> {
                            val errorMsg = when (val error = response.error) {
                                is ErrorAroundStops.Unexpected -> {
                                    "Error : ${error.message}, ${error.throwable}, ${error.throwable.getBodyFromHttpException()}"
                                }
                                else -> "Error :  ${response.error}"
                            }
                            Log.e(LOG_TAG, errorMsg)
                            result.error("ResultgetAroundStopsError", errorMsg, null)
                        }
                    }
                }
            }

            "startTrip" -> {
                // Decoding happens on the calling thread before any coroutine starts. The
                // arguments must be a single JSON string describing a StopUiModel, not a map.
                val arg = try {
                    val obj = (call.arguments as? String)?.let { strData ->
                        Serializer.moshi.adapter(StopUiModel::class.java).fromJson(strData)
                    }
                    // Null means either the arguments were not a String or the JSON text decoded
                    // to null (for example the literal null).
                    if (obj == null) {
                        Log.e(LOG_TAG, "Enable to decode as a StopUiModel, arg is not a String :${call.arguments}")
                    }
                    obj
                } catch (e: Exception) {
                    Log.e(LOG_TAG, "Enable to decode as a StopUiModel the given parameter :${call.arguments}", e)
                    null
                }

                // startTrip is called only with a decoded stop; otherwise the call replies at once
                // with the generic "Error" code.
                if (arg != null) {
                    coroutineScope.launch {
                        when (val response = tripClient.startTrip(arg)) {
                            is ResultFlex.Success -> result.success(response.data)
                            is ResultFlex.Error -> {
                                val errorMsg = when (val error = response.error) {
                                    is ErrorCheckIn.Unexpected -> {
                                        "Error : ${error.message}, ${error.throwable}, ${error.throwable.getBodyFromHttpException()}"
                                    }
                                    else -> "Error :  ${response.error}"
                                }
                                Log.e(LOG_TAG, errorMsg)
                                result.error("ResultstartTripError", errorMsg, null)
                            }
                        }
                    }
                } else {
                    result.error(
                        "Error",
                        "Enable to decode as a StopUiModel the given parameter :${call.arguments}",
                        null
                    )
                }
            }


            "resumeTrip" -> {
                coroutineScope.launch {
                    when (val response = tripClient.resumeTrip()) {
                        is ResultFlex.Success -> {
                            // Same serialization as getTripById. Errors here are matched against
                            // ErrorCurrentTrip, the same error type used by getCurrentTrip.
                            val output =
                                Serializer.moshi.adapter(TripDetailsUiModel::class.java).indent("  ").toJson(response.data)
                            result.success(output)
                        }
                        is ResultFlex.Error -> {
                            val errorMsg = when (val error = response.error) {
                                is ErrorCurrentTrip.Unexpected -> {
                                    "Error : ${error.message}, ${error.throwable}, ${error.throwable.getBodyFromHttpException()}"
                                }
                                else -> "Error :  ${response.error}"
                            }
                            Log.e(LOG_TAG, errorMsg)
                            result.error("ResultresumeTripError", errorMsg, null)
                        }
                    }
                }
            }

            "getCurrentTrip" -> {
                coroutineScope.launch {
                    when (val response = tripClient.getCurrentTrip()) {
                        is ResultFlex.Success -> {
                            val output =
                                Serializer.moshi.adapter(TripDetailsUiModel::class.java).indent("  ").toJson(response.data)
                            result.success(output)
                        }
                        is ResultFlex.Error -> {
                            // NoCurrentTripFound is treated as success with a null value and is
                            // not logged, so Dart sees "no trip" rather than a failure.
                            when (val error = response.error) {
                                is ErrorCurrentTrip.NoCurrentTripFound ->
                                    result.success(null)

                                is ErrorCurrentTrip.Unexpected -> {
                                    val errorMsg =
                                        "Error : ${error.message}, ${error.throwable}, ${error.throwable.getBodyFromHttpException()}"
                                    // In this branch the reply is sent before the log line, the
                                    // reverse of the other operations; the outcome is the same.
                                    result.error("ResultgetCurrentTripError", errorMsg, null)
                                    Log.e(LOG_TAG, errorMsg)
                                }

                                else -> {
                                    val errorMsg = "Error :  ${response.error}"
                                    result.error("ResultgetCurrentTripError", errorMsg, null)
                                    Log.e(LOG_TAG, errorMsg)
                                }
                            }


                        }
                    }
                }
            }

            "finishTrip" -> {
                coroutineScope.launch {
                    // Unlike getTripById, the whole arguments value is read as the trip id rather
                    // than a "tripId" key. Anything other than a String becomes an empty id.
                    val tripId = (call.arguments as? String) ?: ""
                    when (val response = tripClient.finishTrip(tripId)) {
                        is ResultFlex.Success -> {
                            result.success(response.data)
                        }
                        is ResultFlex.Error -> {
                            val errorMsg = when (val error = response.error) {
                                is ErrorCheckOut.Unexpected -> {
                                    "Error : ${error.message}, ${error.throwable}, ${error.throwable.getBodyFromHttpException()}"
                                }
                                else -> "Error :  ${response.error}"
                            }
                            Log.e(LOG_TAG, errorMsg)
                            result.error("ResultfinishTripError", errorMsg, null)
                        }
                    }
                }
            }

            "isLocationPermissionGranted" -> {
                // result.success returns Unit, which is not null, so the elvis throw runs only
                // when the context is missing. The catch then reports "context is null" as the
                // error code.
                try {
                    contextRef?.get()?.let {
                        val allow = tripClient.isLocationPermissionGranted(it)
                        result.success(allow)
                    } ?: throw java.lang.Exception("context is null")
                } catch (e: Exception) {
                    val message = e.message ?: e.toString()
                    // Same error mapping as "initialize": message or toString as code,
                    // localizedMessage as message, stack trace as details.
                    result.error(message, e.localizedMessage, Log.getStackTraceString(e))
                }
            }

            "isPreciseLocationPermissionGranted" -> {
                try {
                    contextRef?.get()?.let {
                        // Same context lookup and error handling as the general location
                        // permission check; only the TripClient query differs.
                        val allow = tripClient.isPreciseLocationPermissionGranted(it)
                        result.success(allow)
                    } ?: throw java.lang.Exception("context is null")
                } catch (e: Exception) {
                    val message = e.message ?: e.toString()
                    result.error(message, e.localizedMessage, Log.getStackTraceString(e))
                }
            }

            "isBackgroundLocationPermissionGranted" -> {
                try {
                    contextRef?.get()?.let {
                        // The background permission is checked separately from the foreground and
                        // precise checks above.
                        val allow = tripClient.isBackgroundLocationPermissionGranted(it)
                        result.success(allow)
                    } ?: throw java.lang.Exception("context is null")
                } catch (e: Exception) {
                    val message = e.message ?: e.toString()
                    result.error(message, e.localizedMessage, Log.getStackTraceString(e))
                }
            }

            "isGpsEnabled" -> {
                try {
                    contextRef?.get()?.let {
                        // Reports whether GPS is on, through the same context-or-error pattern.
                        val allow = tripClient.isGpsEnabled(it)
                        result.success(allow)
                    } ?: throw java.lang.Exception("context is null")
                } catch (e: Exception) {
                    val message = e.message ?: e.toString()
                    result.error(message, e.localizedMessage, Log.getStackTraceString(e))
                }
            }

            "isAirplaneModeActivated" -> {
                try {
                    contextRef?.get()?.let {
                        // The reply is whatever isAirplaneModeActivated returns for the current
                        // context.
                        val value = tripClient.isAirplaneModeActivated(it)
                        result.success(value)
                    } ?: throw java.lang.Exception("context is null")
                } catch (e: Exception) {
                    val message = e.message ?: e.toString()
                    result.error(message, e.localizedMessage, Log.getStackTraceString(e))
                }
            }

            "isBatteryLevelLow" -> {
                try {
                    contextRef?.get()?.let {
                        // The threshold for a low battery lies inside TripClient; this branch only
                        // forwards its answer.
                        val isLow = tripClient.isBatteryLevelLow(it)
                        result.success(isLow)
                    } ?: throw java.lang.Exception("context is null")
                } catch (e: Exception) {
                    val message = e.message ?: e.toString()
                    result.error(message, e.localizedMessage, Log.getStackTraceString(e))
                }

            }

            "isConnectionAvailable" -> {
                try {
                    tripClient.isConnectionAvailable()
                    // This check needs no context, so it keeps working after detach has cleared
                    // contextRef.
                    val value = tripClient.isConnectionAvailable()
                    result.success(value)
                } catch (e: Exception) {
                    val message = e.message ?: e.toString()
                    result.error(message, e.localizedMessage, Log.getStackTraceString(e))
                }
            }

            "setToken" -> {
                try {
                    // A missing token is sent to the client as the text "null", and the call still
                    // replies true.
                    tripClient.setToken(call.argument<Any>("token").toString())
                    result.success(true)
                } catch (e: Exception) {
                    val message = e.message ?: e.toString()
                    result.error(message, e.localizedMessage, Log.getStackTraceString(e))
                }
            }
            else -> {
                // Any unknown method name gets notImplemented, which Flutter reports on the Dart
                // side as a MissingPluginException.
                result.notImplemented()
            }
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
        // The handler is cleared first so no new calls arrive while pending work is being
        // cancelled.
        channel.setMethodCallHandler(null)
        // cancelChildren stops coroutines still waiting on TripClient, so their Results are never
        // answered, but the scope itself stays usable.
        coroutineScope.coroutineContext.cancelChildren()
        // Clearing the reference makes the context-dependent branches reply with "context is null"
        // until the plugin is attached again.
        contextRef = null
    }

    companion object {
        /**
         * A single tag for every log line written by this plugin.
         */
        const val LOG_TAG: String = "FlexSdkPlugin"
    }
}
