/*
 * Robolectric tests of PaymentManager.cardOrder against a MockWebServer whose dispatcher answers
 * every request with the same JSON. A throwaway 2048-bit RSA key, Base64-encoded without line
 * breaks, is passed as the platform's public key. The first test reads back the body the server
 * received, to check that the card number is absent in clear and which fields are sent. The second
 * checks that a null argument and a closed server both end in TechnicalException.
 */
package com.wl.sips.inapp.sdk

import android.app.Activity
import android.util.Base64
import com.wl.sips.inapp.sdk.exception.TechnicalException
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.security.KeyPairGenerator

/**
 * Card orders go to the payment platform encrypted; the platform here is a stand-in that refuses
 * every payment.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentManagerTest {

    /** Stand-in for the payment platform: every order is answered as refused, nothing is paid. */
    private class UnpaidPlatform : Dispatcher() {
        /**
         * A dispatcher, unlike a response queue, gives every request the same reply whatever their
         * number or path.
         */
        override fun dispatch(request: RecordedRequest) = MockResponse()
            .setHeader("Content-Type", "application/json")
            .setBody(JSONObject().put("inAppResponseCode", "05").put("acquirerResponseCode", "05").toString())
    }

    /**
     * The activity is only built and is never taken through create.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).get()
    private val publicKey = Base64.encodeToString(
        KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair().public.encoded,
        Base64.NO_WRAP
    )

    @Test
    fun aCardOrderIsSentEncryptedAndTheRefusalIsRead() {
        MockWebServer().use { server ->
            server.dispatcher = UnpaidPlatform()
            val response = PaymentManager().cardOrder(
                activity, "4970100000000000", "123", "2912", "CB", null, publicKey, "redir", server.url("/order").toString(), "IR_MB_1.0"
            )

            assertEquals("05", response.inAppResponseCode)
            assertNull(response.authorisationId)
            // takeRequest returns the first recorded request; cardOrder has already returned, so
            // the request is there.
            val sent = server.takeRequest().body.readUtf8()
            assertFalse(sent.contains("4970100000000000"))
            val json = JSONObject(sent)
            assertTrue(json.getString("redirectionSdkData").isNotEmpty())
            assertTrue(json.getString("redirectionSdkKey").isNotEmpty())
            assertEquals("redir", json.getString("redirectionData"))
            // The version sent is fixed inside the SDK and differs from the "IR_MB_1.0" argument
            // passed to cardOrder.
            assertEquals("VR_MB_1.1", json.getString("redirectionSdkVersion"))
            assertTrue(json.has("deviceContext"))
        }
    }

    @Test
    fun aMissingParameterOrAnUnreachablePlatformIsATechnicalError() {
        val manager = PaymentManager()
        assertTechnical {
            // The expiry date is null here, which is the missing parameter.
            manager.cardOrder(activity, "4970100000000000", "123", null, "CB", null, publicKey, "redir", "http://localhost/", "IR_MB_1.0")
        }
        val server = MockWebServer().apply { start() }
        val url = server.url("/order").toString()
        // Shutting the server down after taking its URL leaves an address where nothing listens.
        server.shutdown()
        assertTechnical {
            manager.cardOrder(activity, "4970100000000000", "123", "2912", "CB", null, publicKey, "redir", url, "IR_MB_1.0")
        }
    }

    /**
     * Passes only if block throws TechnicalException. Any other exception propagates, and a normal
     * return fails with AssertionError.
     */
    private fun assertTechnical(block: () -> Unit) {
        try {
            block()
        } catch (e: TechnicalException) {
            return
        }
        throw AssertionError("TechnicalException expected")
    }
}
