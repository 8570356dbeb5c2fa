/*
 * Connects a Flutter app to MelrodexClient. Calls on one method channel start a card read, a
 * materialization or a refund, and each outcome comes back as a JSON string on that operation's
 * own event channel. On engine attachment, this single instance is registered as the handler for
 * the method channel and for all three event channels. onListen stores one sink per channel,
 * chosen by the listen argument. Activity attachment keeps a weak reference to the host activity,
 * and a fresh client is built from it for each operation. The Dart side must be listening on the
 * matching event channel before it calls, because events sent while a sink is null are dropped
 * without notice.
 */
package com.renridor.invictus.plugins.tut_plugin

import android.os.Build
import android.util.Log
import androidx.activity.ComponentActivity
import com.google.gson.Gson
import com.quavinia.box.ticketing.client.domain.browsing.data.ExtendedBrowseContentResponse
import com.quavinia.box.ticketing.client.domain.browsing.data.MaterializationResponse
import com.quavinia.box.ticketing.client.domain.browsing.data.RefundResponse
import com.melrodex.calypso.nfcreader.WaycardError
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

/**
 * One object handles the method channel and all three streams, so onListen can only tell the
 * streams apart by the argument the Dart side passes when it listens.
 */
class TutPlugin : FlutterPlugin, MethodCallHandler, ActivityAware, EventChannel.StreamHandler {
    private lateinit var channel: MethodChannel
    private lateinit var readCardEventChannel: EventChannel
    private lateinit var materializeEventChannel: EventChannel
    private lateinit var refundEventChannel: EventChannel
    /**
     * Each sink stays null until onListen stores it, and every send goes through a safe call, so
     * events sent before then are lost. onCancel does not clear a sink, so once stored it stays in
     * place.
     */
    private var eventSinkCardReading: EventSink? = null
    private var eventSinkMaterializing: EventSink? = null
    private var eventSinkRefunding: EventSink? = null

    /**
     * Both the reference and its referent can be null: the reference is set to null on every
     * detach, and the activity can be collected while still attached.
     */
    private var activity: WeakReference<ComponentActivity?>? = null

    /**
     * Builds a new MelrodexClient on every access. It is null when no activity is attached or the
     * activity has been collected, and then the call is dropped with no event sent.
     */
    private val melrodexClient get() = activity?.get()?.let {
        MelrodexClient(it)
    }

    /**
     * Arguments are passed through unchanged, so any of them may be an empty string when the
     * caller left it out.
     */
    private fun materialize(correlationId: String, aid: String, csn: String, partnerTicketId: String) {
        this.melrodexClient?.materialize(correlationId, aid, csn, partnerTicketId, object : MelrodexClient.MaterializationListener {
            override fun onCardFound() {
                Log.d(LOG_TAG, "Card found")
                eventSinkMaterializing?.success(Gson().toJson(MaterializationResult(ResponseStatus.Detected)))
            }
            override fun onCardMaterialized(outputData: MaterializationResponse?) {
                Log.d(LOG_TAG, "Card materialization success")
                // A materialization that completes but carries an error in its response is
                // reported as Error. The response error goes in the third field and the second
                // field stays null, so the Dart side has to check both fields to find the cause.
                if (outputData?.error != null) {
                    eventSinkMaterializing?.success(Gson().toJson(MaterializationResult(ResponseStatus.Error, null, outputData.error)))
                } else {
                    eventSinkMaterializing?.success(Gson().toJson(MaterializationResult(ResponseStatus.Success)))
                }
            }
            override fun onError(err: WaycardError) {
                Log.d(LOG_TAG, "Card materialization error : $err")
                // Reader-level failures put the WaycardError in the second field instead.
                eventSinkMaterializing?.success(Gson().toJson(MaterializationResult(ResponseStatus.Error, err)))

            }
            override fun onReady() {
                Log.d(LOG_TAG, "Ready to materialize")
                eventSinkMaterializing?.success(Gson().toJson(MaterializationResult(ResponseStatus.Ready)))

            }
            override fun onTimeout() {
                Log.d(LOG_TAG, "Materialization timeout")
                eventSinkMaterializing?.success(Gson().toJson(MaterializationResult(ResponseStatus.Timeout)))
            }
        })
    }

    private fun readCard(correlationId: String) {
        this.melrodexClient?.readCard(correlationId, object : MelrodexClient.CardReadingListener {
            override fun onCardFound() {
                Log.d(LOG_TAG, "Card found")
                eventSinkCardReading?.success(Gson().toJson(CardReadingResult(ResponseStatus.Detected)))
            }
            override fun onCardRead(outputData: ExtendedBrowseContentResponse?) {
                Log.d(LOG_TAG, "Card read success")
                // Only the first container is sent. If the response, its data or its container
                // list is null or empty, no event is sent at all, so the Dart side gets neither
                // Success nor Error for that read.
                outputData?.data?.containers?.firstOrNull()?.let {
                    // Of all the sends in this class, this is the only one that serializes with
                    // getGsonParser() instead of a new Gson().
                    eventSinkCardReading?.success(getGsonParser().toJson(CardReadingResult(ResponseStatus.Success, content = it)))
                }
            }
            override fun onError(err: WaycardError) {
                Log.d(LOG_TAG, "Card read error : $err")
                eventSinkCardReading?.success(Gson().toJson(CardReadingResult(ResponseStatus.Error, err)))
            }
            override fun onReady() {
                Log.d(LOG_TAG, "Ready to read")
                eventSinkCardReading?.success(Gson().toJson(CardReadingResult(ResponseStatus.Ready)))
            }
            override fun onTimeout() {
                Log.d(LOG_TAG, "Card reading timeout")
                eventSinkCardReading?.success(Gson().toJson(CardReadingResult(ResponseStatus.Timeout)))
            }
        })
    }

    /**
     * Follows the same callback-to-status mapping as materialize, on the refund sink.
     */
    private fun refund(correlationId: String, aid: String, csn: String, partnerTicketId: String) {
        this.melrodexClient?.refund(correlationId, aid, csn, partnerTicketId, object : MelrodexClient.RefundListener {
            override fun onCardFound() {
                Log.d(LOG_TAG, "Card found")
                eventSinkRefunding?.success(Gson().toJson(RefundResult(ResponseStatus.Detected)))
            }
            override fun onError(err: WaycardError) {
                Log.d(LOG_TAG, "Refund error : $err")
                eventSinkRefunding?.success(Gson().toJson(RefundResult(ResponseStatus.Error, err)))

            }
            override fun onReady() {
                Log.d(LOG_TAG, "Ready to refund")
                eventSinkRefunding?.success(Gson().toJson(RefundResult(ResponseStatus.Ready)))

            }
            override fun onRefundSuccess(outputData: RefundResponse?) {
                Log.d(LOG_TAG, "Refund success")
                // As with materialization, an error inside a successful callback becomes Error,
                // with the response error in the third field.
                if (outputData?.error != null) {
                    eventSinkRefunding?.success(Gson().toJson(RefundResult(ResponseStatus.Error, null, outputData.error)))
                } else {
                    eventSinkRefunding?.success(Gson().toJson(RefundResult(ResponseStatus.Success)))
                }
            }
            override fun onTimeout() {
                Log.d(LOG_TAG, "Refund timeout")
                eventSinkRefunding?.success(Gson().toJson(RefundResult(ResponseStatus.Timeout)))

            }
        })
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        // The host activity must be a ComponentActivity; any other activity type makes this cast
        // throw a ClassCastException during attachment.
        val activity = binding.activity as ComponentActivity
        this.activity = WeakReference(activity)
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding) {
        // The channel names here must match the ones used on the Dart side, or calls and listens
        // will never reach this instance.
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, METHOD_CHANNEL)
        channel.setMethodCallHandler(this)

        readCardEventChannel = EventChannel(flutterPluginBinding.binaryMessenger, EVENT_CHANNEL_READ_CARD)
        readCardEventChannel.setStreamHandler(this)

        materializeEventChannel = EventChannel(flutterPluginBinding.binaryMessenger, EVENT_CHANNEL_MATERIALIZE)
        materializeEventChannel.setStreamHandler(this)

        refundEventChannel = EventChannel(flutterPluginBinding.binaryMessenger, EVENT_CHANNEL_REFUND)
        refundEventChannel.setStreamHandler(this)
    }

    /**
     * Only logs the cancel. The stored sink is left as it is, and later sends still go to it.
     */
    override fun onCancel(arguments: Any?) {
        Log.d(LOG_TAG, "on Cancel")
    }

    override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
        // Unregisters the handlers only; the sinks and the activity reference are not changed
        // here.
        channel.setMethodCallHandler(null)
        readCardEventChannel.setStreamHandler(null)
        materializeEventChannel.setStreamHandler(null)
        refundEventChannel.setStreamHandler(null)
    }

    // The listen arguments carry the channel name, which selects the sink to store.
    override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
        // The argument is compared by equality with the constant strings. For example, listening
        // on the refund channel with argument "com.renridor.invictus.flutter/tut.refund" stores
        // eventSinkRefunding. A null argument or any other value matches no branch, so no sink is
        // stored.
        if (arguments == EVENT_CHANNEL_READ_CARD) {
            events?.also { Log.d(LOG_TAG, "eventSinkCardReading set to $it on instance : $this ") }
            eventSinkCardReading = events
        } else if (arguments == EVENT_CHANNEL_MATERIALIZE) {
            events?.also { Log.d(LOG_TAG, "eventSinkMaterializing set to $it on instance : $this ") }
            eventSinkMaterializing = events
        } else if (arguments == EVENT_CHANNEL_REFUND) {
            events?.also { Log.d(LOG_TAG, "eventSinkRefunding set to $it on instance : $this ") }
            eventSinkRefunding = events
        }
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        Log.d(LOG_TAG, "Method called : ${call.method}")
        when (call.method) {
            // Returns the OS release prefixed with the platform, for example "Android 13" when
            // Build.VERSION.RELEASE is "13".
            VERSION_METHOD_NAME -> result.success("Android ${Build.VERSION.RELEASE}")
            // These three methods report their outcome only through their event channels as JSON
            // strings; the method call itself completes with null. A
            // missing argument is passed on as an empty string.
            READ_CARD_METHOD_NAME -> {
                readCard(call.argument<String>("correlationId") ?: "")
                result.success(null)
            }
            MATERIALIZE_CARD_METHOD_NAME -> {
                val correlationId = call.argument<String>("correlationId") ?: ""
                val aid = call.argument<String>("aid") ?: ""
                val csn = call.argument<String>("csn") ?: ""
                val partnerTicketId = call.argument<String>("partnerTicketId") ?: ""
                materialize(correlationId, aid, csn, partnerTicketId)
                result.success(null)
            }
            REFUND_METHOD_NAME -> {
                val correlationId = call.argument<String>("correlationId") ?: ""
                val aid = call.argument<String>("aid") ?: ""
                val csn = call.argument<String>("csn") ?: ""
                val partnerTicketId = call.argument<String>("partnerTicketId") ?: ""
                refund(correlationId, aid, csn, partnerTicketId)
                result.success(null)
            }
            else -> result.notImplemented()
        }
    }

    /**
     * Renews the weak reference after a configuration change. Between detach and reattach,
     * melrodexClient is null and any operation request is silently dropped.
     */
    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        val activity = binding.activity as ComponentActivity
        this.activity = WeakReference(activity)
    }

    override fun onDetachedFromActivity() {
        // From here on, melrodexClient is null until an activity is attached again.
        activity = null
    }

    override fun onDetachedFromActivityForConfigChanges() {
        activity = null
    }

    companion object {
        private const val LOG_TAG = "TutPlugin"

        /**
         * These method names are matched exactly in onMethodCall and must equal the strings the
         * Dart side invokes.
         */
        const val READ_CARD_METHOD_NAME = "readCard"
        const val MATERIALIZE_CARD_METHOD_NAME = "materializeCard"
        const val REFUND_METHOD_NAME = "refund"
        const val VERSION_METHOD_NAME = "getPlatformVersion"
        private const val METHOD_CHANNEL = "com.renridor.invictus.flutter/tut_plugin"
        /**
         * Each event channel name also serves as the listen argument that onListen compares
         * against.
         */
        private const val EVENT_CHANNEL_READ_CARD = "com.renridor.invictus.flutter/tut.read.card"
        private const val EVENT_CHANNEL_MATERIALIZE = "com.renridor.invictus.flutter/tut.materialize"
        private const val EVENT_CHANNEL_REFUND = "com.renridor.invictus.flutter/tut.refund"

    }
}
