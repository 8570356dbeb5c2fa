/*
 * Routes Flutter method-channel calls to the native Solraren Android SDK and answers each one
 * through the MethodChannel.Result it is given. Each handler first reads and checks its named
 * arguments from the MethodCall. When an argument or Context is absent, it replies with
 * MISSING_ARGUMENT or NO_CONTEXT and returns early. Otherwise it runs the SDK call inside
 * safeExecute, whose second lambda receives the error and replies NATIVE_EXCEPTION. Successful
 * calls answer 0, except getUserId and currentSessionReplayUrl, which answer the value the SDK
 * returns. The nested CSFlutter object reaches non-public members of FlutterInterface and
 * TelemetryInterface through reflection.
 */
package com.solraren.flutter

import android.content.Context
import android.view.View
import com.solraren.android.Solraren
import com.solraren.android.api.bridge.flutter.ExternalViewGraphListener
import com.solraren.android.api.bridge.flutter.FlutterInterface
import com.solraren.android.api.bridge.telemetry.TelemetryInterface
import com.solraren.android.api.model.Transaction
import com.solraren.android.error.analysis.ErrorAnalysis
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Holds no state of its own, so the handlers are independent and can be called in any order; only
 * optIn and optOut need a Context from the caller.
 */
class MethodCallHandlerImpl {
    // Bridge methods of the native SDK are not public, so they are reached through reflection.
    object CSFlutter {
        const val FLUTTER_SEPARATOR = "|flutter|"

        /**
         * Looks up the static registerExternalView(View, ExternalViewGraphListener) on
         * FlutterInterface. getDeclaredMethod finds it whatever its visibility, but only among
         * members FlutterInterface declares itself, not inherited ones. A lookup or invocation
         * failure is printed here rather than rethrown.
         */
        fun registerExternalView(view: View, listener: ExternalViewGraphListener) {
            safeExecute({
                val flutterInterface = FlutterInterface::class.java
                val registerExternalView = flutterInterface.getDeclaredMethod(
                    "registerExternalView",
                    View::class.java,
                    ExternalViewGraphListener::class.java
                )
                // Required because the target is not public; without it, invoke throws
                // IllegalAccessException.
                registerExternalView.isAccessible = true
                // The null receiver invokes it as a static method; an exception thrown inside the
                // SDK arrives wrapped in InvocationTargetException.
                registerExternalView.invoke(null, view, listener)
            }, { error ->
                println(error)
            })
        }

        /**
         * Unlike the register methods, this has no safeExecute of its own, so
         * NoSuchMethodException or a wrapped SDK exception reaches the caller; sendTouchEvent
         * turns it into NATIVE_EXCEPTION.
         */
        fun sendEvent(json: String) {
            val flutterInterface = FlutterInterface::class.java
            val sendEvent = flutterInterface.getDeclaredMethod("sendEvent", String::class.java)
            sendEvent.isAccessible = true
            sendEvent.invoke(null, json)
        }

        /**
         * Counterpart of registerExternalView, with the same lookup and printed-error handling and
         * a View-only parameter list.
         */
        fun unRegisterExternalView(view: View) {
            safeExecute({
                val flutterInterface = FlutterInterface::class.java
                val unregisterExternalView = flutterInterface
                    .getDeclaredMethod("unRegisterExternalView", View::class.java)
                unregisterExternalView.isAccessible = true
                unregisterExternalView.invoke(null, view)
            }, { error ->
                println(error)
            })
        }

        fun collectCustomTelemetryData(name: String, value: String) {
            // Calls the no-argument constructor on every call, so each call works on a fresh
            // TelemetryInterface; newInstance throws if that constructor is missing or not
            // accessible.
            val telemetryInterfaceInstance = TelemetryInterface::class.java.newInstance()
            // The parameter type is looked up as Any, i.e. java.lang.Object, which the String
            // value matches at invoke time.
            val telemetryCollect = TelemetryInterface::class.java
                .getDeclaredMethod("telemetryCollect", Any::class.java)
            telemetryCollect.isAccessible = true
            telemetryCollect.invoke(telemetryInterfaceInstance, value)
        }

        /**
         * Sets two telemetry values on one instance, in order: the version string, then the fixed
         * type "flutter". If the first lookup or call throws, the second setter is never reached.
         */
        fun collectFlutterVersion(version: String) {
            val telemetryInterfaceInstance = TelemetryInterface::class.java.newInstance()
            val telemetrySetXPFVersion = TelemetryInterface::class.java
                .getDeclaredMethod("telemetrySetXPFVersion", Any::class.java)
            telemetrySetXPFVersion.isAccessible = true
            telemetrySetXPFVersion.invoke(telemetryInterfaceInstance, version)

            val telemetrySetXPFType = TelemetryInterface::class.java
                .getDeclaredMethod("telemetrySetXPFType", Any::class.java)
            telemetrySetXPFType.isAccessible = true
            telemetrySetXPFType.invoke(telemetryInterfaceInstance, "flutter")
        }
    }

    fun stopTracking(result: MethodChannel.Result) {
        safeExecute({
            Solraren.stopTracking()
            result.success(0)
        }, { e ->
            result.error("NATIVE_EXCEPTION", "Failed to stop tracking", e)
        })
    }

    /**
     * Mirror of stopTracking, calling Solraren.resumeTracking instead.
     */
    fun resumeTracking(result: MethodChannel.Result) {
        safeExecute({
            Solraren.resumeTracking()
            result.success(0)
        }, { e ->
            result.error("NATIVE_EXCEPTION", "Failed to resume tracking", e)
        })
    }

    /**
     * The null check runs before safeExecute, so a missing Context replies NO_CONTEXT rather than
     * NATIVE_EXCEPTION, and the SDK is never called.
     */
    fun optIn(result: MethodChannel.Result, context: Context?) {
        if (context == null) {
            result.error("NO_CONTEXT", "Cannot call optIn without context, please wait for FlutterEngine to start. This can happen if you call the optIn method from the global scope or from outside a build method.", null)
            return
        }
        safeExecute({
            Solraren.optIn(context)
            result.success(0)
        }, { e ->
            result.error("NATIVE_EXCEPTION", "Failed to optIn", e)
        })
    }

    /**
     * Same guard and reply codes as optIn, calling Solraren.optOut instead.
     */
    fun optOut(result: MethodChannel.Result, context: Context?) {
        if (context == null) {
            result.error("NO_CONTEXT", "Cannot call optOut without context, please wait for FlutterEngine to start. This can happen if you call the optOut method from the global scope or from outside a build method.", null)
            return
        }
        safeExecute({
            Solraren.optOut(context)
            result.success(0)
        }, { e ->
            result.error("NATIVE_EXCEPTION", "Failed to optOut", e)
        })
    }

    /**
     * Replies with whatever Solraren.getUserId returns, passed to Flutter unchanged.
     */
    fun getUserId(result: MethodChannel.Result) {
        safeExecute({
            val userId = Solraren.getUserId()
            result.success(userId)
        }, { e ->
            result.error("NATIVE_EXCEPTION", "Failed to get user id", e)
        })
    }

    fun forgetMe(result: MethodChannel.Result) {
        safeExecute({
            Solraren.forgetMe()
            result.success(0)
        }, { e ->
            result.error("NATIVE_EXCEPTION", "Failed to execute forgetMe", e)
        })
    }

    /**
     * Replies with the link from Solraren.currentSessionReplayLink, passed to Flutter unchanged.
     */
    fun currentSessionReplayUrl(result: MethodChannel.Result) {
        safeExecute({
            val url = Solraren.currentSessionReplayLink()
            result.success(url)
        }, { e ->
            result.error("NATIVE_EXCEPTION", "Exception occurred when getting URL from native", e)
        })
    }

    /**
     * Needs key plus at least one value. If both values arrive, the string wins: key "plan",
     * stringValue "pro", intValue 3 sends ("plan", "pro") and drops 3.
     */
    fun sendDynamicVar(call: MethodCall, result: MethodChannel.Result) {
        val key = call.argument<String>("key")
        val stringValue = call.argument<String>("stringValue")
        val intValue = call.argument<Int>("intValue")
        // Key is checked first, so a call missing the key and both values reports only the key
        // error.
        if (key == null) {
            result.error("MISSING_ARGUMENT", "Missing string for the key parameter", null)
            return
        }
        if (stringValue == null && intValue == null) {
            result.error(
                "MISSING_ARGUMENT",
                "Either stringValue or intValue parameter should be provided",
                null
            )
            return
        }
        safeExecute({
            if (stringValue != null) {
                Solraren.send(key, stringValue)
            } else if (intValue != null) {
                Solraren.send(key, intValue)
            }
            result.success(0)
        }, { e ->
            result.error("NATIVE_EXCEPTION", "Failed to send dynamic var", e)
        })
    }

    /**
     * Delegates to CSFlutter.collectFlutterVersion, whose reflection errors are handled by the
     * error lambda here and answered with NATIVE_EXCEPTION.
     */
    fun collectFlutterVersion(call: MethodCall, result: MethodChannel.Result) {
        val version = call.argument<String>("version")
        if (version == null) {
            result.error("MISSING_ARGUMENT", "Missing string for the version parameter", null)
            return
        }
        safeExecute({
            CSFlutter.collectFlutterVersion(version)
            result.success(0)
        }, { e ->
            result.error("NATIVE_EXCEPTION", "Failed to collect flutter version", e)
        })
    }

    fun collectCustomTelemetryData(call: MethodCall, result: MethodChannel.Result) {
        val value = call.argument<String>("value")
        val name = call.argument<String>("name")
        // name is checked before value, so a call missing both reports the name error.
        if (name == null) {
            result.error("MISSING_ARGUMENT", "Missing string for the name parameter", null)
            return
        }
        if (value == null) {
            result.error("MISSING_ARGUMENT", "Missing string for the value parameter", null)
            return
        }
        safeExecute({
            CSFlutter.collectCustomTelemetryData(name, value)
            result.success(0)
        }, { e ->
            result.error("NATIVE_EXCEPTION", "Failed to collect data", e)
        })
    }

    /**
     * Uses the single-String Solraren.send overload, distinct from the key/value overloads used by
     * sendDynamicVar.
     */
    fun send(call: MethodCall, result: MethodChannel.Result) {
        val screenName = call.argument<String>("screenName")
        if (screenName == null) {
            result.error("MISSING_ARGUMENT", "Missing string for the screenName parameter", null)
            return
        }
        safeExecute({
            Solraren.send(screenName)
            result.success(0)
        }, { e ->
            result.error("NATIVE_EXCEPTION", "Failed to send", e)
        })
    }

    /**
     * price and currency are required; the optional transactionId decides which builder chain
     * runs.
     */
    fun sendTransaction(call: MethodCall, result: MethodChannel.Result) {
        val price = call.argument<Double?>("price")
        val currency = call.argument<String>("currency")
        val transactionId = call.argument<String?>("transactionId")
        if (price == null) {
            result.error("MISSING_ARGUMENT", "Missing double for the price parameter", null)
            return
        }
        if (currency == null) {
            result.error("MISSING_ARGUMENT", "Missing string for the currency parameter", null)
            return
        }
        safeExecute({
            if (transactionId == null) {
                // The double is narrowed to Float, keeping about seven significant digits; for
                // example, 1234567.89 is stored as 1234567.875.
                val transaction = Transaction.builder(price.toFloat(), currency).build()
                Solraren.send(transaction)
            } else {
                val transactionWithId = Transaction
                    .builder(price.toFloat(), currency)
                    .id(transactionId)
                    .build()
                Solraren.send(transactionWithId)
            }
            result.success(0)
        }, { e ->
            result.error("NATIVE_EXCEPTION", "Failed to send transaction", e)
        })
    }

    /**
     * body is forwarded as-is to FlutterInterface.sendEvent through reflection; it is not parsed
     * or validated here.
     */
    fun sendTouchEvent(call: MethodCall, result: MethodChannel.Result) {
        val body = call.argument<String>("body")
        if (body == null) {
            result.error("MISSING_ARGUMENT", "Missing string for the body parameter", null)
            return
        }
        safeExecute({
            CSFlutter.sendEvent(body)
            result.success(0)
        }, { e ->
            result.error("NATIVE_EXCEPTION", "Failed to send touch event", e)
        })
    }

    /**
     * patterns is passed whole to ErrorAnalysis.setUrlMaskingPatterns; an empty list is forwarded
     * rather than rejected.
     */
    fun setURLMaskingPatterns(call: MethodCall, result: MethodChannel.Result) {
        val patterns = call.argument<List<String>>("patterns")
        if (patterns == null) {
            result.error("MISSING_ARGUMENT", "Missing list of strings for the patterns parameter", null)
            return
        }
        safeExecute({
            ErrorAnalysis.setUrlMaskingPatterns(patterns)
            result.success(0)
        }, { e ->
            result.error("NATIVE_EXCEPTION", "Failed to set URL masking patterns", e)
        })
    }
}
