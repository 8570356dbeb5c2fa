/*
 * Checks that HceClient, on a Robolectric device with no wallet app and no NFC, answers its
 * requests at once through its listener. The listener stores method and response pairs in call
 * order, so the first pair belongs to checkStatus and the second to checkEligibility.
 */
package com.selbevia.libhce.services

import com.selbevia.libhce.model.ErrorCode
import com.selbevia.libhce.model.SdkResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Without a wallet app or NFC, every request is answered at once with the reason.
 */
@RunWith(RobolectricTestRunner::class)
class HceClientTest {

    @Test
    fun requestsAreAnsweredWithWhatTheDeviceLacks() {
        val answers = mutableListOf<Pair<String, SdkResponse>>()
        val client = HceClient(RuntimeEnvironment.getApplication())
        // The listener is set before any request, and the answers are read right after the calls
        // with no looper idle, so the test relies on each answer being delivered during the call
        // itself.
        client.OnHceClientListener { method, response -> answers += method to response }

        // On this device init reports -1.
        assertEquals(-1, client.init())
        client.checkStatus("app")
        client.checkEligibility("app", "key")

        assertEquals(HceClient.API_CHECK_STATUS, answers[0].first)
        assertEquals(ErrorCode.NO_WALLET.code, answers[0].second.code)
        assertEquals(HceClient.API_CHECKELIGIBILITY, answers[1].first)
        assertEquals(ErrorCode.NOT_ELIGIBLE_HCE_NFC.code, answers[1].second.code)
        // The eligibility payload is a JSON string, and its "nfc" field reads "false".
        assertEquals("false", JSONObject(answers[1].second.payload).getString("nfc"))
    }
}
