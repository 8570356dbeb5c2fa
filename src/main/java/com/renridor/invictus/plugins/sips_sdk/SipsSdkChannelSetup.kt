package com.renridor.invictus.plugins.sips_sdk

import com.wl.sips.inapp.sdk.pojo.PaymentTokenGenerateResponse

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

/**
 * Binds the SIPS host API to its channel: the Dart side's generatePaymentToken call (a map of the
 * request's fields) reaches api, and its answer goes back as a map, or as an error with the
 * failure's class and message. A null api unbinds the channel.
 */
object SipsSdkChannelSetup {
    const val GENERATE_PAYMENT_TOKEN_CHANNEL = "dev.flutter.pigeon.SipsSDK.generatePaymentToken"

    fun setUp(binaryMessenger: BinaryMessenger, api: pigeon.SipsSDK?) {
        val channel = MethodChannel(binaryMessenger, GENERATE_PAYMENT_TOKEN_CHANNEL)
        if (api == null) {
            channel.setMethodCallHandler(null)
            return
        }
        channel.setMethodCallHandler { call, reply ->
            val request = pigeon.PaymentTokenRequest(
                call.argument("cardNumber"),
                call.argument("cardCSCValue"),
                call.argument("cardExpiryDate"),
                call.argument("paymentMeanBrand"),
                call.argument("paymentMeanBrandSelectionStatus"),
                call.argument("publicKeyValue"),
                call.argument("redirectionUrl"),
                call.argument("redirectionVersion"),
                call.argument("merchantId"),
            )
            api.generatePaymentToken(request, object : pigeon.Result<pigeon.PaymentTokenResponse> {
                override fun success(result: pigeon.PaymentTokenResponse) {
                    reply.success(
                        mapOf(
                            "paymentToken" to result.paymentToken,
                            "inAppResponseCode" to result.inAppResponseCode,
                            "errorFieldName" to result.errorFieldName,
                        )
                    )
                }

                override fun error(error: Throwable) {
                    reply.error(error.javaClass.simpleName, error.message, null)
                }
            })
        }
    }
}

fun PaymentTokenGenerateResponse.asPaymentTokenResponse(): pigeon.PaymentTokenResponse =
    pigeon.PaymentTokenResponse(paymentToken, inAppResponseCode, errorFieldName)
