/*
 * Turns one JSON command for a local card reader into a call on an AbstractReaderAdapter and
 * returns a JSON reply. The constructor parses the command text into input. execute reads its
 * SERVICE name, dispatches on ReaderService, and rebuilds output with SERVICE plus either RESULT
 * or ERROR, returning it as text. Request payloads such as CARD_REQUEST arrive as JSON strings
 * nested inside string fields, so they are parsed a second time before decoding. Results are
 * encoded back to strings. WaycardError escapes execute, while other exceptions raised in the
 * dispatch become an ERROR entry.
 */
package com.melrodex.rvs

import com.melrodex.calypso.nfcreader.WaycardError
import com.melrodex.calypso.nfcreader.ErrorCode
import com.melrodex.logger.Logger
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put


/**
 * Returns a new JsonObject with key set to value, replacing any existing entry with that key; the
 * receiver is left unchanged, so the change is visible only through the returned object.
 */
fun JsonObject.addProperty(key: String, value: String) = JsonObject(toMutableMap().apply { putAll(buildJsonObject { put(key, value) }) })

fun JsonObject.addProperty(key: String, value: Boolean) = JsonObject(toMutableMap().apply { putAll(buildJsonObject { put(key, value) }) })
fun JsonObject.addProperty(key: String, value: JsonElement) = JsonObject(toMutableMap().apply { putAll(buildJsonObject { put(key, value) }) })

internal class LocalReaderExecutor(
    /**
     * Reader used to control the hardware
     */
    val reader: AbstractReaderAdapter,
    jsonData: String,
    readerName: String
) {
    // Parsed once at construction, so malformed jsonData or a top level that is not an object
    // throws here, before execute can run.
    private val input =
        Json.decodeFromString<JsonObject>(jsonData)
    // Replaced as a whole by each execute call, and left at its previous value if execute rethrows
    // a WaycardError.
    private var output: JsonObject = buildJsonObject { }

    /**
     * Call keyple reader with parameters extracted in input JsonObject.
     *
     * @return a string representing the output JsonObject
     * @throws WaycardError rethrown as is, other exceptions are reported in the output
     */
    fun execute(): String {
        output = buildJsonObject {
            // Read outside the try, so a missing SERVICE key throws NullPointerException out of
            // execute instead of becoming an ERROR entry.
            val service = input["SERVICE"]!!.jsonPrimitive.content
            // Put first, so even an ERROR reply names the service that was requested.
            put("SERVICE", service)
            try {
                // valueOf is case-sensitive and throws IllegalArgumentException for an unknown
                // name, which the generic catch turns into ERROR.
                val sv: ReaderService? = ReaderService.valueOf(service)
                when (sv) {
                    // RESULT holds the response encoded as a JSON string, not as a nested object,
                    // so the receiver must parse it again.
                    ReaderService.TRANSMIT_CARD_REQUEST -> put(
                        "RESULT",
                        Json.encodeToString(transmitCardRequest())
                    )

                    ReaderService.TRANSMIT_CARD_SELECTION_REQUESTS -> put(
                        "RESULT",
                        Json.encodeToString(
                            transmitCardSelectionRequests()
                        )
                    )

                    ReaderService.SCHEDULE_CARD_SELECTION_SCENARIO -> put(
                        "RESULT",
                        Json.encodeToString(
                            scheduleCardSelectionScenario()
                        )
                    )

                    // Booleans go in as plain JSON values; for example
                    // {"SERVICE":"IS_CARD_PRESENT"} with a card present yields
                    // {"SERVICE":"IS_CARD_PRESENT","RESULT":true}.
                    ReaderService.IS_CARD_PRESENT -> put("RESULT", reader.isCardPresent())
                    ReaderService.IS_CONTACTLESS -> put("RESULT", reader.isContactless())
                    ReaderService.START_CARD_DETECTION -> startCardDetection()
                    ReaderService.STOP_CARD_DETECTION -> stopCardDetection()
                    // These branches put no RESULT, so a reply holding SERVICE with no ERROR means
                    // the call returned normally.
                    ReaderService.FINALIZE_CARD_PROCESSING -> finalizeCardProcessing()
                    ReaderService.RELEASE_CHANNEL -> releaseChannel()
                    else -> throw java.lang.IllegalArgumentException(service)
                }
            } catch (ce: WaycardError) {
                // Rethrown unchanged so card errors such as WRONG_CARD reach the caller instead of
                // being folded into the reply.
                throw ce
            } catch (e: Exception) {
                // The log falls back to a fixed text when the exception has no message, while
                // ERROR carries e.toString(), which includes the exception class name.
                Logger.e("", e.message ?: "Keyple protocol error")
                put(
                    "ERROR",
                    Json.encodeToJsonElement(
                        BodyError(e.toString())
                    )
                )
            }
        }
        return output.toString()
    }



    /**
     * Extract CardRequest from input JsonObject, call
     * `transmitCardRequest(CardRequest, ChannelControl)`
     * on the reader.
     *
     * @return CardResponse returned by `reader.transmitCardRequest()`
     */
    private fun transmitCardRequest(): CardResponse {
        // A missing CHANNEL_CONTROL fails the !! with NullPointerException and an unknown name
        // fails valueOf; execute reports both as ERROR.
        val channelControl = ChannelControl.valueOf(
            input["CHANNEL_CONTROL"]?.jsonPrimitive!!.content
        )
        // CARD_REQUEST holds JSON inside a string, so its content is parsed into a tree and then
        // decoded as a CardRequest.
        val cardRequest = Json.decodeFromJsonElement<CardRequest>(
            Json.parseToJsonElement(input["CARD_REQUEST"]!!.jsonPrimitive.content)
        )
        return reader.transmitCardRequest(cardRequest, channelControl)
    }

    /**
     * Extract CardSelectionRequests from input JsonObject, call
     * `transmitCardSelectionRequests(List<CardSelectionRequest>, MultiSelectionProcessing, ChannelControl)`
     * on the reader.
     *
     * @return List<CardSelectionResponse> returned by
     * `reader.transmitCardSelectionRequests()`
     *
     * @throws WaycardError   with `ErrorCode.WRONG_CARD` thrown if response is empty
     */
    private fun transmitCardSelectionRequests(): List<CardSelectionResponse> {
        // Uses the same nested-string form as CARD_REQUEST, decoded as a list; all three keys must
        // be present, or the resulting NullPointerException is reported as ERROR.
        val cardSelectionRequests = Json.decodeFromJsonElement<List<CardSelectionRequest>>(
            Json.parseToJsonElement(input["CARD_SELECTION_REQUESTS"]!!.jsonPrimitive.content)
        )
        val multiSelectionProcessing =
            MultiSelectionProcessing.valueOf(
                input["MULTI_SELECTION_PROCESSING"]!!.jsonPrimitive.content
            )
        val channelControl = ChannelControl.valueOf(
            input["CHANNEL_CONTROL"]!!.jsonPrimitive.content
        )
        val selectionResponse =
            reader.transmitCardSelectionRequests(
                cardSelectionRequests,
                multiSelectionProcessing,
                channelControl
            )
        // An empty response list is escalated to WaycardError, which propagates out of execute
        // instead of being returned as an empty RESULT.
        if (selectionResponse.isEmpty()) {
            throw WaycardError(ErrorCode.WRONG_CARD, "Presented card didn't respond as expected")
        }
        return selectionResponse
    }

    /**
     * TODO to implement
     */
    private fun scheduleCardSelectionScenario() {
    }

    private fun isCardPresent() {
        reader.isCardPresent().let {
            output.addProperty("RESULT", it)
        }
    }

    private fun isContactless(): Boolean {
        return reader.isContactless().let {
            output.addProperty("RESULT", it)
            it
        }
    }

    /**
     * TODO to implement
     */
    private fun startCardDetection() {

    }

    /**
     * TODO to implement
     */
    private fun stopCardDetection() {

    }

    // Delegates directly to the reader; any exception other than WaycardError is reported by
    // execute as ERROR.
    private fun finalizeCardProcessing() {
        reader.finalizeCardProcessing()
    }

    private fun releaseChannel() {
        reader.releaseChannel()
    }
}
