/*
 * Flutter plugin that answers the "torrolix" method channel. getPlatformVersion returns "android".
 * showTicket builds an intent for TicketPresentationActivity carrying the token as an extra, then
 * posts a TicketLauncher to the main looper with the current activity. The activity reference
 * comes from the ActivityAware callbacks and is null whenever the plugin is detached, including
 * during configuration changes. Any other method gets notImplemented.
 */
package com.renridor.invictus.plugins.torrolix_sdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import fr.torrolix.mticketsdk.ui.TicketPresentationActivity

import launcher.TicketLauncher

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

/** TorrolixSdkPlugin */
class TorrolixSdkPlugin : FlutterPlugin, MethodCallHandler, ActivityAware {
    /**
     * Set in onAttachedToActivity and cleared on any detach, so a showTicket call made during a
     * rotation finds it null and launches nothing.
     */
    var activity: Activity? = null
    /**
     * This is lateinit, so onDetachedFromEngine must not run before onAttachedToEngine, or the
     * property access throws.
     */
    lateinit var channel: MethodChannel

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "torrolix")
        channel.setMethodCallHandler(this)
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        when (call.method) {
            "getPlatformVersion" -> result.success("android")
            "showTicket" -> {
                activity?.let { safeActivity ->
                    val token = call.arguments as? String ?: ""
                    val intent = Intent(safeActivity, TicketPresentationActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("token", token)
                    intent.putExtras(bundle)
                    // Opens the ticket screen on the main thread
                    Handler(Looper.getMainLooper()).post(
                        TicketLauncher(
                            0, safeActivity, intent, token
                        )
                    )
                } ?: run {
                    Log.e("tag", "no activty")
                }
                // This reports true to Dart whether or not an activity was available to launch the
                // ticket screen.
                result.success(true)
            }

            else -> result.notImplemented()
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    /**
     * A configuration-change detach is handled like a full detach, and the reattach callback
     * restores the activity through onAttachedToActivity.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity()
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        onAttachedToActivity(binding)
    }

    override fun onDetachedFromActivity() {
        activity = null
    }
}
