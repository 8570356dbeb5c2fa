/*
 * Connects a Flutter app to the NfcIdfm SDK through a method channel and a tracking event channel.
 * When Flutter calls "start" with an optional JSON of per-platform feature flags, the handler
 * builds an SDK configuration from the attached activity's application, the dark mode and the
 * "android" flags, then starts the SDK on that activity. Tracking data flows the other way. While
 * an activity is attached, a local broadcast receiver turns each tracking broadcast into
 * onTrackScreen, which serialises it to JSON and pushes it, on the main thread, to the event sink
 * stored by onListen. Until onAttachedToActivity has run, "start" replies NO_ACTIVITY.
 */
package com.renridor.invictus.plugins.idfm_sdk

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.annotation.NonNull
import androidx.appcompat.app.AppCompatDelegate
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.renridor.invictus.plugins.idfm_sdk.models.TrackingDataForFlutter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import fr.velbemex.sdkidfm.NfcIdfm

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.EventChannel.EventSink
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

import java.lang.ref.WeakReference

class IdfmSdkPlugin : FlutterPlugin, MethodCallHandler, ActivityAware, EventChannel.StreamHandler {

    companion object {
        private const val METHOD_CHANNEL = "com.renridor.invictus.flutter/idfm"
        private const val EVENT_CHANNEL_TRACKING = "com.renridor.invictus.flutter/idfm.tracking"
        private const val START_SDK_METHOD = "start"

        /**
         * A sender must use this action and these extra keys for its local broadcast to reach
         * onTrackScreen. The parameters extra has to be a serializable Map, otherwise an empty map
         * is forwarded.
         */
        const val IDFM_TRACKING_DATA_BROADCAST_ACTION = "idfm.sdk.tracking.data"
        const val IDFM_TRACKING_DATA_BROADCAST_EXTRA_KEY_SCREENNAME = "screenName"
        const val IDFM_TRACKING_DATA_BROADCAST_EXTRA_KEY_PARAMETERS = "parameters"
        private const val LOG_TAG = "IdfmSdkPlugin"
    }


    private lateinit var channel: MethodChannel
    /**
     * Held weakly so the plugin does not keep a finished activity alive. It is set to null on
     * detach, which makes "start" report NO_ACTIVITY.
     */
    private var activity: WeakReference<Activity>? = null
    /**
     * Kept so the receiver can still be unregistered in onDetachedFromActivity even if the weak
     * activity reference has been cleared.
     */
    private var appContext: Context? = null
    /**
     * Null until Flutter listens with the tracking channel name as argument; tracking events
     * produced while it is null are only logged.
     */
    private var eventSinkTracking: EventSink? = null
    private lateinit var trackingEventChannel: EventChannel


    /**
     * An explicit app-wide AppCompat night mode decides first. Under any other mode, the
     * configuration's night bits decide, and an undefined night value falls back to defaultValue,
     * which is dark unless stated otherwise.
     */
    private fun Context.isDark(defaultValue: Boolean = true): Boolean {
        return when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_YES -> true
            AppCompatDelegate.MODE_NIGHT_NO -> false
            else -> when (resources.configuration.uiMode and UI_MODE_NIGHT_MASK) {
                UI_MODE_NIGHT_YES -> true
                UI_MODE_NIGHT_NO -> false
                else -> defaultValue
            }
        }
    }



    /**
     * Both channels use this same instance as handler, so one plugin object serves method calls
     * and the tracking stream.
     */
    override fun onAttachedToEngine(@NonNull flutterPluginBinding: FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, METHOD_CHANNEL)
        channel.setMethodCallHandler(this)
        trackingEventChannel = EventChannel(flutterPluginBinding.binaryMessenger, EVENT_CHANNEL_TRACKING)
        trackingEventChannel.setStreamHandler(this);
    }

    override fun onDetachedFromEngine(@NonNull binding: FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
        trackingEventChannel.setStreamHandler(null)
    }

    override fun onMethodCall(@NonNull call: MethodCall, @NonNull result: Result) {
        activity?.get()?.let {
            when (call.method) {
                START_SDK_METHOD -> {
                    // The literal string "null" is treated like a missing argument, so both lead
                    // to the feature setters below being skipped.
                    val jsonFlags = call.argument<String>("featureFlags").let {
                        if (it == "null"){
                            null
                        } else {
                            it
                        }
                    }
                    Log.d(LOG_TAG, "jsonFlags = ${jsonFlags}")
                    val configurations = NfcIdfm
                        .configure(it.application)
                    // Dark mode is applied on every start, whether or not flags were sent.
                    configurations.featureDarkMode(it.isDark())
                     jsonFlags?.let {
                        // The JSON is keyed by platform, for example {"android":{"demat":false}},
                        // and only the "android" entry is applied. Because every constructor
                        // parameter has a default, Kotlin generates a no-arg constructor that Gson
                        // uses, so fields missing from the entry stay true.
                        val typeToken = object : TypeToken<Map<String, IdfmFeatureFlags>>() {}.type
                        val featureFlags = Gson().fromJson<Map<String, IdfmFeatureFlags>>(jsonFlags, typeToken)
                        Log.d(LOG_TAG, "featureFlags = ${featureFlags}")
                         featureFlags["android"]?.let {androidFlags ->
                            Log.d(LOG_TAG, "androidFlags = ${androidFlags}")
                             Log.d(LOG_TAG, "featureDemat = ${androidFlags.demat}")
                             Log.d(LOG_TAG, "featureTopup = ${androidFlags.topUp}")
                             Log.d(LOG_TAG, "featureCatalogTopup = ${androidFlags.catalogTopUp}")
                             Log.d(LOG_TAG, "featureCatalogDemat = ${androidFlags.catalogDemat}")
                             configurations.featureDemat( androidFlags.demat )
                             configurations.featureTopup(androidFlags.topUp)
                             configurations.featureCatalogTopup(androidFlags.catalogTopUp)
                             configurations.featureCatalogDemat(androidFlags.catalogDemat)
                        }
                    }
                    Log.d(LOG_TAG, "configurations = ${configurations}")
                    // The SDK is started whether or not flags were supplied, and success is
                    // returned right after the start call.
                    NfcIdfm.start(it, configurations)
                    result.success(null)
                }
                else -> result.notImplemented()
            }
        } ?: result.error("NO_ACTIVITY", "No activity is attached", null)
    }

    /**
     * A missing screen name becomes an empty string, and a missing or non-Map parameters extra
     * becomes an empty map, so onTrackScreen always receives non-null values.
     */
    private var broadcastReceiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.d(LOG_TAG, "onReceive intent : ${intent}")
            intent?.extras?.let {
                onTrackScreen(it.getString(IDFM_TRACKING_DATA_BROADCAST_EXTRA_KEY_SCREENNAME, "") ?: "",
                    (it.getSerializable(IDFM_TRACKING_DATA_BROADCAST_EXTRA_KEY_PARAMETERS) as? Map<String, String>).let {
                        it ?: emptyMap()
                    }
                )
            }
        }
    }

    private val intentFilter = IntentFilter().apply {
        addAction(IDFM_TRACKING_DATA_BROADCAST_ACTION)
    }

    /**
     * LocalBroadcastManager.getInstance resolves to the application-wide instance, so
     * unregistering later through appContext reaches the same manager that registered here.
     */
    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = WeakReference(binding.activity)
        appContext = binding.activity.applicationContext

        activity?.get()?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(broadcastReceiver, intentFilter)
        }
    }

    override fun onDetachedFromActivityForConfigChanges() {
    }

    /**
     * Only the activity reference is refreshed here. The receiver stays registered across
     * configuration changes, because the matching detach callback does nothing.
     */
    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        activity = WeakReference(binding.activity)
    }

    /**
     * Unregisters the receiver and drops the activity, so later "start" calls reply NO_ACTIVITY.
     */
    override fun onDetachedFromActivity() {
        appContext?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(broadcastReceiver)
        }
        activity = null
    }

    override fun onListen(arguments: Any?, eventSink: EventSink?) {
        Log.d(LOG_TAG, "onListen ")
        // The sink is stored only when the listen argument equals the tracking channel name; any
        // other argument leaves eventSinkTracking unchanged.
        if (arguments == EVENT_CHANNEL_TRACKING) {
            if (eventSink !== null ) {
                Log.d(LOG_TAG, "eventSinkTracking set to $eventSink on instance : $this ")
            }
            eventSinkTracking = eventSink
           }
    }

    override fun onCancel(arguments: Any?) {
        Log.d(LOG_TAG, "onCancel")
        Log.d(LOG_TAG, "eventSinkTracking cleaned ")
        // Tracking events are logged and dropped from here until the next matching onListen.
        eventSinkTracking = null
   }

     fun onTrackScreen(screenName: String, parameters: Map<String, String> ) {
        val _this = this
         // Posted to the main looper because Flutter's EventSink must be called on the platform
         // thread. The sink is read when the runnable runs, not when onTrackScreen is called.
         Handler(Looper.getMainLooper()).post {
             val tracking = Gson().toJson(TrackingDataForFlutter(TrackingDataForFlutter.Screen(screenName, parameters)))
             // success returns Unit, so the also branch logs a delivery, and the run branch is
             // reached only when eventSinkTracking is null.
             eventSinkTracking?.success(tracking)?.also {
                 Log.d(LOG_TAG, "Tracking send to host : $tracking ")
             } ?: run {
                 Log.d(LOG_TAG, "Tracking not send : instance = $_this | eventSinkTracking = $eventSinkTracking | tracking =  $tracking ")
             }
         }
     }

}
