/*
 * Checks LocalServiceClient, which runs a remote service as a series of HTTP exchanges. It opens
 * with an EXECUTE_REMOTE_SERVICE message. Each server reply is then either a CMD, which the client
 * performs on the local reader and answers with a RESULT, or END_REMOTE_SERVICE, which carries the
 * output. MockWebServer plays the server with queued replies, and the reader object stands for the
 * card and records each APDU. The second test checks the real WaycardReaderAdapter over a shadowed
 * IsoDep, and the third checks that an HTTP failure surfaces as a WaycardError.
 */
package com.melrodex.rvs.api

import android.app.Activity
import com.melrodex.calypso.WayCardReader
import com.melrodex.calypso.nfcreader.CardHandler
import com.melrodex.calypso.nfcreader.ErrorCode
import com.melrodex.calypso.nfcreader.NativeCardHandler
import com.melrodex.calypso.nfcreader.NfcReaderProvider
import com.melrodex.calypso.nfcreader.WaycardError
import com.melrodex.calypso.resources.FilesProvider
import com.melrodex.calypsotools.Convert
import com.melrodex.calypsotools.tools.Country
import com.melrodex.calypsotools.tools.Network
import com.melrodex.rvs.AbstractReaderAdapter
import com.melrodex.rvs.ApduResponse
import com.melrodex.rvs.CardRequest
import com.melrodex.rvs.CardResponse
import com.melrodex.rvs.CardSelectionRequest
import com.melrodex.rvs.CardSelectionResponse
import com.melrodex.rvs.WaycardReaderAdapter
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowIsoDep

@RunWith(RobolectricTestRunner::class)
class LocalServiceClientTest {

    /**
     * The server starts when the test object is built, so each test gets its own server, and
     * stop() shuts it down after each test.
     */
    private val server = MockWebServer().apply { start() }

    /** The card in the phone: answers each APDU with a record and 9000. */
    private val reader = object : AbstractReaderAdapter() {
        // Holds the APDUs in the order the client passed them on.
        val apdus = mutableListOf<String>()
        var waited = false
        override fun finalizeCardProcessing() {}
        // Reports a card only once waitUntilCardPresent has run, so an IS_CARD_PRESENT result of
        // true shows the client waited for the card first.
        override fun isCardPresent() = waited
        override fun isContactless() = true
        override fun releaseChannel() {}
        override fun waitUntilCardPresent() {
            waited = true
        }

        // Each APDU gets 0102039000, which ApduResponse splits into data 010203 and status 9000.
        override fun transmitCardRequest(cardRequest: CardRequest, channelControl: Any): CardResponse =
            CardResponse(cardRequest.apduRequests!!.map { apdus.add(it.apdu); ApduResponse("0102039000") }, true)

        // The queued commands never ask for a selection, so this returns nothing.
        override fun transmitCardSelectionRequests(
            cardSelectionRequests: List<CardSelectionRequest>, multiSelectionProcessing: Any, channelControl: Any
        ): List<CardSelectionResponse> = emptyList()
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Each reply is a JSON array with a single message whose body is itself JSON text inside a
     * string, so the tests below parse request bodies twice.
     */
    private fun reply(action: String, body: JsonObject) = MockResponse()
        .setHeader("Content-Type", "application/json")
        .setBody(buildJsonArray {
            add(buildJsonObject { put("sessionId", "s1"); put("action", action); put("body", body.toString()) })
        }.toString())

    /**
     * Points KeypleClient at the mock server's /execute path with the test credentials.
     */
    private fun client() = LocalServiceClient(reader, KeypleClient(server.url("/execute").toString(), false, "user:secret"))

    @Test
    fun `a remote session runs the server's commands on the card and returns the service's output`() {
        // 36864 is 0x9000, the one status word the server accepts for this APDU.
        val cardRequest = """{"apduRequests":[{"apdu":"00B2013C1D","successfulStatusWords":[36864]}],"isStatusCodesVerificationEnabled":true}"""
        server.enqueue(reply("CMD", buildJsonObject {
            put("SERVICE", "TRANSMIT_CARD_REQUEST"); put("CHANNEL_CONTROL", "KEEP_OPEN"); put("CARD_REQUEST", cardRequest)
        }))
        server.enqueue(reply("CMD", buildJsonObject { put("SERVICE", "IS_CARD_PRESENT") }))
        // Replies are served in queue order, one per request. The transmit command answers the
        // opening, the presence check answers the APDU result, and the end answers the presence
        // result.
        server.enqueue(reply("END_REMOTE_SERVICE", buildJsonObject { put("OUTPUT_DATA", """{"reloaded":true}""") }))

        val output = client().executeRemoteService("RELOAD", "Waycard", null, "ticket-42", String.serializer())

        assertEquals("""{"reloaded":true}""", output)
        assertEquals(listOf("00B2013C1D"), reader.apdus)
        val opening = Json.parseToJsonElement(server.takeRequest().body.readUtf8()).jsonObject
        assertEquals("EXECUTE_REMOTE_SERVICE", opening["action"]!!.jsonPrimitive.content)
        val openingBody = Json.parseToJsonElement(opening["body"]!!.jsonPrimitive.content).jsonObject
        assertEquals("RELOAD", openingBody["SERVICE_ID"]!!.jsonPrimitive.content)
        // The input is serialized as JSON, so the string ticket-42 arrives quoted.
        assertEquals("\"ticket-42\"", openingBody["INPUT_DATA"]!!.jsonPrimitive.content)

        val transmitted = server.takeRequest()
        // The request carrying the APDU answer is expected to have this Basic Authorization
        // header.
        assertEquals("Basic dXNlcjpzZWNyZXQ=", transmitted.getHeader("Authorization"))
        // The answer's RESULT is the CardResponse as JSON text inside the message body, which is
        // itself a string in the message, hence three parses.
        val answer = Json.parseToJsonElement(Json.parseToJsonElement(transmitted.body.readUtf8()).jsonObject["body"]!!.jsonPrimitive.content).jsonObject
        val cardResponse = Json.decodeFromString(CardResponse.serializer(), answer["RESULT"]!!.jsonPrimitive.content)
        assertEquals("9000", cardResponse.apduResponses.single().statusWord)
        assertEquals("010203", cardResponse.apduResponses.single().dataOut)

        // The third request answers IS_CARD_PRESENT, and true holds only if the client called
        // waitUntilCardPresent before asking.
        val presence = Json.parseToJsonElement(Json.parseToJsonElement(server.takeRequest().body.readUtf8()).jsonObject["body"]!!.jsonPrimitive.content).jsonObject
        assertEquals(JsonPrimitive(true), presence["RESULT"])
    }

    @Test
    fun `the phone's card answering 9000 passes the server's status check`() {
        // The activity feeds the NfcReaderProvider and FilesProvider that WayCardReader is built
        // from.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val isoDep = ShadowIsoDep.newInstance()
        // Every transceive on this shadowed IsoDep returns 0102039000.
        Shadow.extract<ShadowIsoDep>(isoDep).setTransceiveResponse(Convert.sHexToByteArray("0102039000"))
        val adapter = WaycardReaderAdapter(
            WayCardReader("test", NfcReaderProvider(activity, null, null), FilesProvider(activity)),
            Network("SNCF", Country(250, "France"), 980)
        ) {}
        // Replacing cardHandler sends the adapter's APDUs to the shadowed IsoDep.
        adapter.cardHandler = CardHandler(NativeCardHandler(isoDep))
        val cardRequest = Json.decodeFromString(CardRequest.serializer(),
            """{"apduRequests":[{"apdu":"00B2013C1D","successfulStatusWords":[36864]}],"isStatusCodesVerificationEnabled":true}""")

        // The request lists 36864 (0x9000) as its only successful status word, so the answer has
        // to come back with status 9000 to pass the check.
        val cardResponse = adapter.transmitCardRequest(cardRequest, "KEEP_OPEN")

        assertEquals("9000", cardResponse.apduResponses.single().statusWord)
    }

    @Test
    fun `a server that fails ends the session with a network error`() {
        // A single 500 reply answers the opening request, so no command ever reaches the reader.
        server.enqueue(MockResponse().setResponseCode(500))

        val error = assertThrows(WaycardError::class.java) {
            client().executeRemoteService("RELOAD", "Waycard", null, null, String.serializer())
        }
        // The HTTP failure is expected to surface as a WaycardError with NETWORK_ERROR, not as an
        // HTTP exception.
        assertEquals(ErrorCode.NETWORK_ERROR, error.code)
    }
}
