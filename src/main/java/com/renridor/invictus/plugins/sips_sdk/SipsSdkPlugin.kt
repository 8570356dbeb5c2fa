/*
 * Serves the pigeon-generated SipsSDK interface by passing card details to one PaymentManager
 * shared by all calls, and replies asynchronously. On engine attach, the plugin registers itself
 * through SipsSdkChannelSetup. It also tracks the current activity, which is handed to each token
 * request and stays null until an activity attaches. Any failure, whether from token generation or
 * from sending the reply, is wrapped in SipsRuntimeException before it reaches Dart.
 */
package com.renridor.invictus.plugins.sips_sdk

import android.app.Activity

import com.wl.sips.inapp.sdk.PaymentManager

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SipsSdkPlugin : FlutterPlugin, pigeon.SipsSDK, ActivityAware {

    private var activity: Activity? = null
    private val paymentManager: PaymentManager = PaymentManager()

    override fun generatePaymentToken(
        arg: pigeon.PaymentTokenRequest,
        result: pigeon.Result<pigeon.PaymentTokenResponse>
    ) {
        // Token generation runs off the main thread. Only delivery of the response or error
        // switches to Main.
        GlobalScope.launch {
            try {
                paymentManager.paymentTokenGenerate(
                    activity,
                    arg.cardNumber,
                    arg.cardCSCValue,
                    arg.cardExpiryDate,
                    arg.paymentMeanBrand,
                    arg.paymentMeanBrandSelectionStatus,
                    arg.publicKeyValue,
                    arg.redirectionUrl,
                    arg.redirectionVersion,
                    arg.merchantId
                ).let {
                    // Replies go through the main thread, as Flutter platform channel replies are
                    // expected there.
                    withContext(Dispatchers.Main) {
                        result.PaymentResponseDelivery(it.asPaymentTokenResponse())
                    }
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    // Catching Throwable rather than only Exception means errors thrown by the
                    // payment library also reach Dart instead of escaping the coroutine.
                    result.error(SipsRuntimeException(e))
                }
            }
        }
    }

    /**
     * A null response sends no reply at all. If success itself throws, the same result is answered
     * with error instead.
     */
    private fun pigeon.Result<pigeon.PaymentTokenResponse>.PaymentResponseDelivery(paymentToken: pigeon.PaymentTokenResponse?) {
        paymentToken?.let {
            try {
                success(it)
            } catch (e: Throwable) {
                error(SipsRuntimeException(e))
            }
        }
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        SipsSdkChannelSetup.setUp(flutterPluginBinding.binaryMessenger, this)
    }

    override fun onDetachedFromActivity() {
        activity = null
    }

    /**
     * The activity is kept here; onReattachedToActivityForConfigChanges replaces it with the new
     * one.
     */
    override fun onDetachedFromActivityForConfigChanges() {
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        SipsSdkChannelSetup.setUp(binding.binaryMessenger, null)
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        activity = binding.activity
    }
}
