/*
 * Connects Dart code to the Solraren Android SDK through a method channel named "solraren",
 * passing each incoming call by method name to one MethodCallHandlerImpl and answering unknown
 * names with notImplemented. The plugin also observes the host activity's lifecycle. Each resume,
 * and each reattach after a configuration change, looks up the Flutter view and registers it as an
 * external view. The SDK's snapshot requests for that view are then sent back to Dart over the
 * same channel. Detaching removes the observer and unregisters the stored content view, and
 * onAttachedToEngine must run before anything that touches the channel.
 */
package com.solraren.flutter

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.NonNull
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.solraren.android.api.bridge.flutter.ExternalViewGraphListener
import com.solraren.android.api.bridge.flutter.ExternalViewGraphResult
import com.solraren.android.api.bridge.flutter.FlutterInterface
import io.flutter.Log
import io.flutter.embedding.android.FlutterImageView
import io.flutter.embedding.engine.mutatorsstack.FlutterMutatorView
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.embedding.engine.plugins.lifecycle.HiddenLifecycleReference
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

class SolrarenPlugin : FlutterPlugin, MethodCallHandler, ActivityAware,
    DefaultLifecycleObserver {

    /**
     * Lateinit, assigned only in onAttachedToEngine, so a snapshot request made before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var channel: MethodChannel
    /**
     * Null after engine detach, so snapshots then fall back to a pixel ratio of 1.0 and
     * optOut/optIn receive null.
     */
    private var applicationContext: Context? = null
    private val callHandler = MethodCallHandlerImpl()
    /**
     * Assigned on attach and reattach, then read by onResume to re-register.
     */
    private lateinit var activity: Activity
    private var activityLifecycle: Lifecycle? = null
    /**
     * The activity's content view, which is the value later passed to unRegisterExternalView.
     */
    private lateinit var view: View

    override fun onAttachedToEngine(
        @NonNull flutterPluginBinding: FlutterPlugin.FlutterPluginBinding
    ) {
        // The Dart side must open a channel with this same name for calls to reach this handler.
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "solraren")
        channel.setMethodCallHandler(this)
        applicationContext = flutterPluginBinding.applicationContext
    }

    fun registerNewExternalViewFromActivity(activity: Activity) {
        // Stored before the Flutter view lookup, so it is set, and later unregistered, even when
        // the lookup below finds nothing and returns early.
        view = activity.findViewById<View>(android.R.id.content) as View

        val flutterView = FlutterViewFinder().find(activity)
        if (flutterView == null) {
            Log.d("Android", "SolrarenPlugin, no Flutter view found.")
            return
        } else {
            Log.d("Android", "SolrarenPlugin, Flutter view found $flutterView")
        }

        FlutterInterface.excludeExternalView(
            FlutterImageView::class.java,
            FlutterMutatorView::class.java
        )

        // The listener is called by the SDK with a path, and the snapshot is built on the Dart
        // side rather than from Android pixels.
        MethodCallHandlerImpl.CSFlutter.registerExternalView(flutterView, object : ExternalViewGraphListener {
            override fun takeSnapShot(view: View, path: String, result: ExternalViewGraphResult) {
                // A path "a|b" becomes "a|b|flutter|", marking the Flutter subtree beneath the
                // given path.
                val rootPath = path + '|'.toString() + "flutter" + '|'.toString()

                // Falls back to a pixel ratio of 1.0 when the density is unavailable
                val pixelRatio = applicationContext?.resources?.displayMetrics?.density?.toDouble() ?: 1.0
                // The call is asynchronous, and the SDK's result is completed only on success.
                // Error and notImplemented just log, so onSnapshotTaken is never called for them.
                channel.invokeMethod(
                    "requestFlutterSnapshot",
                    mapOf("rootPath" to rootPath, "pixelRatio" to pixelRatio),
                    object : Result {
                        override fun success(data: Any?) {
                            // Dart must reply with a non-null string, because a null or other type
                            // makes this cast throw.
                            val snapshot = data as String
                            result.onSnapshotTaken(view, snapshot)
                        }

                        override fun error(
                            errorCode: String,
                            errorMessage: String?,
                            errorDetails: Any?
                        ) {
                            Log.d(
                                "Android",
                                "$errorCode, $errorMessage, $errorDetails"
                            )
                        }

                        override fun notImplemented() {
                            Log.d("Android", "notImplemented")
                        }
                    })
            }
        })
    }

    override fun onMethodCall(@NonNull call: MethodCall, @NonNull result: Result) {
        // Each branch hands the same Result to the handler, which is then responsible for replying
        // exactly once.
        when (call.method) {
            "send" -> callHandler.send(call, result)
            "sendTransaction" -> callHandler.sendTransaction(call, result)
            "optOut" -> callHandler.optOut(result, applicationContext)
            "optIn" -> callHandler.optIn(result, applicationContext)
            "stopTracking" -> callHandler.stopTracking(result)
            "resumeTracking" -> callHandler.resumeTracking(result)
            "collectCustomTelemetryData" -> callHandler.collectCustomTelemetryData(call, result)
            "sendTouchEvent" -> callHandler.sendTouchEvent(call, result)
            "getUserId" -> callHandler.getUserId(result)
            "forgetMe" -> callHandler.forgetMe(result)
            "currentSessionReplayUrl" -> callHandler.currentSessionReplayUrl(result)
            "setURLMaskingPatterns" -> callHandler.setURLMaskingPatterns(call, result)
            "collectFlutterVersion" -> callHandler.collectFlutterVersion(call, result)
            "sendDynamicVar" -> callHandler.sendDynamicVar(call, result)
            else -> result.notImplemented()
        }
    }

    override fun onDetachedFromEngine(
        @NonNull flutterPluginBinding: FlutterPlugin.FlutterPluginBinding
    ) {
        // Stops routing further Dart calls to this instance.
        channel.setMethodCallHandler(null)
        applicationContext = null
    }

    override fun onAttachedToActivity(@NonNull activityPluginBinding: ActivityPluginBinding) {
        // Assumes the embedding supplies a HiddenLifecycleReference, so any other lifecycle type
        // makes this cast throw.
        activityLifecycle = (activityPluginBinding.lifecycle as HiddenLifecycleReference).lifecycle
        activityLifecycle?.addObserver(this)
        activity = activityPluginBinding.activity
    }

    override fun onDetachedFromActivity() {
        activityLifecycle?.removeObserver(this)
        activityLifecycle = null
        // The guard is needed because view stays uninitialized if registration never ran.
        if (::view.isInitialized) MethodCallHandlerImpl.CSFlutter.unRegisterExternalView(view)
    }

    override fun onReattachedToActivityForConfigChanges(@NonNull activityPluginBinding: ActivityPluginBinding) {
        activityLifecycle = (activityPluginBinding.lifecycle as HiddenLifecycleReference).lifecycle
        activityLifecycle?.addObserver(this)
        activity = activityPluginBinding.activity
        // Registers straight away for the new activity instead of waiting only for a lifecycle
        // callback.
        registerNewExternalViewFromActivity(activityPluginBinding.activity)
    }

    override fun onDetachedFromActivityForConfigChanges() {
        activityLifecycle?.removeObserver(this)
        activityLifecycle = null
        if (::view.isInitialized) MethodCallHandlerImpl.CSFlutter.unRegisterExternalView(view)
    }

    /**
     * Re-registers on every resume, which picks up a Flutter view that may have been recreated
     * while paused.
     */
    override fun onResume(owner: LifecycleOwner) {
        registerNewExternalViewFromActivity(activity)
    }
}
