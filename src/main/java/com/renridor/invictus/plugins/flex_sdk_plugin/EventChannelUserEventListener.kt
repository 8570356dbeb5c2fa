/*
 * Forwards native user-event callbacks to Dart as strings over a Flutter event channel. The
 * constructor registers the instance as the channel's stream handler. When Dart subscribes,
 * onListen stores the sink, and onCancel clears it. Each callback sends its FlexUserEvent constant
 * name through successOnUiThread, so the delivery is posted to the main thread. If no sink is
 * stored, the callback logs an error and drops the event; events raised before a subscription are
 * not queued.
 */
package com.renridor.invictus.plugins.flex_sdk_plugin

import android.util.Log

import com.quavinia.flex.presentation.UserEventListener

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.EventChannel.EventSink

class EventChannelUserEventListener(binaryMessenger: BinaryMessenger) : UserEventListener,
    EventChannel.StreamHandler {

    companion object {
        const val LOG_TAG = "FlexSdkPlugin-UserEvent"
    }

    /**
     * This is null until onListen accepts a subscription and becomes null again after onCancel.
     * Every callback checks it before sending.
     */
    var eventSink: EventSink? = null

    /**
     * Registration happens in the constructor, so the instance starts receiving listen and cancel
     * calls as soon as it is built.
     */
    init {
        EventChannel(
            binaryMessenger,
            "com.renridor.invictus.flutter/flex.event"
        ).setStreamHandler(this)
    }

    /**
     * successOnUiThread returns Unit, so the elvis branch runs only when eventSink is null. For
     * example, this method sends the string "airplaneModeActivated" to Dart. All the callbacks
     * below follow the same pattern.
     */
    override fun airplaneModeActivated() {
        eventSink?.successOnUiThread(FlexUserEvent.airplaneModeActivated.name)
            ?: Log.e(
                "FlexSdkPlugin",
                "User Event Sink is null, event ${FlexUserEvent.airplaneModeActivated} could not be sent"
            )
    }

    override fun backgroundLocationPermissionDenied() {
        eventSink?.successOnUiThread(FlexUserEvent.backgroundLocationPermissionDenied.name)
            ?: Log.e(
                "FlexSdkPlugin",
                "User Event Sink is null, event ${FlexUserEvent.backgroundLocationPermissionDenied} could not be sent"
            )
    }

    override fun batteryLevelLow() {
        eventSink?.successOnUiThread(FlexUserEvent.batteryLevelLow.name)
            ?: Log.e(
                "FlexSdkPlugin",
                "User Event Sink is null, event ${FlexUserEvent.batteryLevelLow} could not be sent"
            )
    }

    override fun gpsDisabled() {
        eventSink?.successOnUiThread(FlexUserEvent.gpsDisabled.name)
            ?: Log.e(
                "FlexSdkPlugin",
                "User Event Sink is null, event ${FlexUserEvent.gpsDisabled} could not be sent"
            )
    }

    override fun internetUnavailable() {
        eventSink?.successOnUiThread(FlexUserEvent.internetUnavailable.name)
            ?: Log.e(
                "FlexSdkPlugin",
                "User Event Sink is null, event ${FlexUserEvent.internetUnavailable} could not be sent"
            )
    }

    override fun locationPermissionDenied() {
        eventSink?.successOnUiThread(FlexUserEvent.locationPermissionDenied.name)
            ?: Log.e(
                "FlexSdkPlugin",
                "User Event Sink is null, event ${FlexUserEvent.locationPermissionDenied} could not be sent"
            )
    }

    override fun newStopDetected() {
        eventSink?.successOnUiThread(FlexUserEvent.newStopDetected.name)
            ?: Log.e(
                "FlexSdkPlugin",
                "User Event Sink is null, event ${FlexUserEvent.newStopDetected} could not be sent"
            )
    }

    override fun preciseLocationDenied() {
        eventSink?.successOnUiThread(FlexUserEvent.preciseLocationDenied.name)
            ?: Log.e(
                "FlexSdkPlugin",
                "User Event Sink is null, event ${FlexUserEvent.preciseLocationDenied} could not be sent"
            )
    }

    override fun tokenInvalid() {
        eventSink?.successOnUiThread(FlexUserEvent.tokenInvalid.name)
            ?: Log.e(
                "FlexSdkPlugin",
                "User Event Sink is null, event ${FlexUserEvent.tokenInvalid} could not be sent"
            )
    }

    /**
     * Dart must pass the channel name as the listen argument. Any other argument leaves the
     * current sink unchanged, so an earlier subscription stays active. A null events value is
     * stored as it is, which turns later sends into logged drops.
     */
    override fun onListen(arguments: Any?, events: EventSink?) {
        if (arguments == "com.renridor.invictus.flutter/flex.event") {
            Log.d("FlexSdkPlugin", "userEventSink set to $events on instance : $this")
            if (events != null)
                Log.d("FlexSdkPlugin", "userEventSink set to $events on instance : $this")
            eventSink = events
        } else {
            Log.e("FlexSdkPlugin", "Unknown event channel $arguments, event sink could not be set")
        }
    }

    /**
     * The sink is cleared whatever the arguments are, so events sent after cancellation are logged
     * and dropped.
     */
    override fun onCancel(arguments: Any?) {
        eventSink = null
    }
}
