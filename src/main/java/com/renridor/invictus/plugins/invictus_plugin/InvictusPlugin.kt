/*
 * Bridges a Flutter method channel to native screen, accessibility and theme controls. Attaching
 * to the engine registers this object as the channel's handler. Attaching to an activity builds
 * the ScreenWake helper and the accessibility manager from that activity. onMethodCall routes each
 * method name to one of these. Screen calls act only while a ScreenWake exists and otherwise
 * return fixed fallbacks. Accessibility queries report false until an activity has been attached.
 */
package com.renridor.invictus.plugins.invictus_plugin

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityManager

import androidx.appcompat.app.AppCompatDelegate

import com.google.gson.Gson

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

import main.kotlin.com.renridor.invictus.plugins.invictus_plugin.screen_wake.ScreenWake

class InvictusPlugin : FlutterPlugin, MethodCallHandler, ActivityAware {

    var accessibilityManager: AccessibilityManager? = null

    private lateinit var channel: MethodChannel
    private var screenWake: ScreenWake? = null
    private val gson = Gson()
    /**
     * getScreenBrightness reports this value when there is no ScreenWake, and setScreenBrightness
     * uses it when the argument is not a Double.
     */
    private val fallbackBrightness = 1.0

    /**
     * True when at least one enabled service gives spoken feedback. A null manager yields an empty
     * list, so the result is false.
     */
    val isSpokenFeedbackEnabled: Boolean
        get() = !accessibilityManager?.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
            .orEmpty()
            .isEmpty()

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        screenWake = ScreenWake(binding.activity)
        accessibilityManager = binding.getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "com.renridor.invictus.flutter/invictus_plugin")
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromActivity() {
        // With the helper dropped, screen calls do nothing but still reply success, and
        // isScreenKeptOn returns false.
        screenWake = null
    }

    override fun onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity()
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        when (call.method) {
            "setScreenKeepOn" -> {
                // A missing or non-Boolean keepOn is treated as false.
                screenWake?.setScreenKeepOn(call.argument<Any>("keepOn") as? Boolean ?: false)
                result.success(null)
            }
            "isScreenKeptOn" -> {
                result.success(screenWake?.isScreenKeptOn() ?: false)
            }
            "setScreenBrightness" -> {
                // Only a Double passes the cast. An integer such as 1 sent from Dart arrives as
                // Int and becomes the 1.0 fallback.
                screenWake?.setScreenBrightness(call.argument<Any>("brightness") as? Double ?: fallbackBrightness)
                result.success(null)
            }
            "getScreenBrightness" -> {
                result.success(screenWake?.screenBrightness ?: fallbackBrightness)
            }
            "stopOverrideScreenBrightness" -> {
                screenWake?.stopOverrideScreenBrightness()
                result.success(null)
            }
            "isTalkbackEnabled" -> {
                result.success(isSpokenFeedbackEnabled)
            }
            "updateAppTheme" -> {
                // Any other or missing value leaves the night mode unchanged, yet the call still
                // replies success.
                when (call.argument<Any>("appTheme") as? String) {
                    "system" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                    "light" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    "dark" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }
                result.success(null)
            }
            "isSystemDarkModeAvailable" -> {
                // System dark mode is reported for API level 29 (Q) and above.
                result.success(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            }
            else -> result.notImplemented()
        }
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        // Re-runs the attach steps so the helper and manager are rebuilt from the new activity.
        onAttachedToActivity(binding)
    }

    companion object
}
