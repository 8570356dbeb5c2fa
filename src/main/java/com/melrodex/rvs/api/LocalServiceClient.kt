/*
 * Carries out one remote-service exchange with the server for a local card reader. It waits for a
 * card, sends an EXECUTE_REMOTE_SERVICE message under a fresh session id, and answers each server
 * command by running it on the local reader. This loop continues until the server replies
 * END_REMOTE_SERVICE or ERROR. The final body's OUTPUT_DATA string is returned, unless a
 * WaycardError occurred, in which case a synthesized error body is returned instead. Message
 * objects are mutated in place and reused as replies.
 */
package com.melrodex.rvs.api

import com.melrodex.calypso.nfcreader.WaycardError
import com.melrodex.calypso.nfcreader.ErrorCode
import com.melrodex.rvs.AbstractReaderAdapter
import com.melrodex.rvs.LocalReaderExecutor
import com.melrodex.rvs.MessageDto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class LocalServiceClient(
    val abstractReaderAdapter: AbstractReaderAdapter,
    val keypleClient: KeypleClient
) {

    /**
     * INPUT_DATA holds the serialized input as a JSON string, not a nested object. An input that
     * encodes to {"a":1} is stored as the string "{\"a\":1}". Initial content is added only when
     * its class has a simple name.
     */
    private fun <T> buildMessage(serviceId: String, localReaderName: String, initialCardContent: Any?, inputData: T?, inputClass: KSerializer<T>, sessionId: String): MessageDto {
        val mapInputData =
            buildJsonObject {
                put("SERVICE_ID", serviceId)
                initialCardContent?.let {
                    val className = it::class.simpleName
                    if (className != null) {
                        put("INITIAL_CARD_CONTENT", Json.encodeToJsonElement<Any>(it))
                        put("INITIAL_CARD_CONTENT_CLASS_NAME", className)
                    }
                }
                inputData?.also {
                    put("INPUT_DATA", Json.encodeToString(serializer = inputClass, value = it))
                }
            }
        return MessageDto(sessionId, "EXECUTE_REMOTE_SERVICE", localReaderName, mapInputData.toString())
    }

    /**
     * Throws when OUTPUT_DATA is absent or is not a primitive. Otherwise it returns the unquoted
     * string content.
     */
    private fun extractOutputData(message: MessageDto) =
        Json.parseToJsonElement(message.body).jsonObject["OUTPUT_DATA"]!!.jsonPrimitive.content

    fun <T> executeRemoteService(serviceId: String, localReaderName: String, initialCardContent: Any?, inputData: T?, inputClass: KSerializer<T>): String {
        // Blocks until a card is present, before any message is built or sent.
        abstractReaderAdapter.waitUntilCardPresent()
        val sessionId = generateSessionId()
        val messageIn = buildMessage(serviceId, localReaderName, initialCardContent, inputData, inputClass, sessionId)
        // A null first reply throws here, whereas null replies inside the loop become a
        // NETWORK_ERROR WaycardError.
        val initialMessageOut = keypleClient.sendKeypleRequest(messageIn)!!
        return extractOutputData(processTransaction(initialMessageOut))
    }

    /**
     * A fresh random UUID for each executeRemoteService call.
     */
    fun generateSessionId() = RamdomUUID().getUUID()

    private fun processTransaction(messageIn: MessageDto): MessageDto {
        var message = messageIn
        var error: MessageDto? = null
        // The server ends the exchange with either of these actions; any other action is treated
        // as a command for the local reader.
        while ((message.action != "END_REMOTE_SERVICE") && (message.action != "ERROR")) {
            try {
                // The executor's output becomes the body of a RESP reply sent on the same message
                // object, so the session id and reader name carry over.
                val localReaderExecutor = LocalReaderExecutor(abstractReaderAdapter, message.body, "Waycard")
                val action = localReaderExecutor.execute()
                message.also {
                    it.action = "RESP"
                    it.body = action
                }
            } catch (e: IllegalStateException) {
                // Reader state failures are sent back to the server as an ERROR message, so the
                // server decides how the exchange ends.
                message.also {
                    it.action = "ERROR"
                    it.body = Json.encodeToString(e)
                }
            } catch (e: WaycardError){
                message.also {
                    it.action = "ERROR"
                    it.body = Json.encodeToString(e)
                    // Only the first WaycardError is kept, written in OUTPUT_DATA form so that
                    // extractOutputData can read it. The loop keeps running until the server ends
                    // the exchange.
                    if (error == null) {
                        // On the first iteration, message and messageIn are the same object, so
                        // the reply sent to the server also carries this OUTPUT_DATA body.
                        messageIn.action = "ERROR"
                        // For code X and msg "y", extractOutputData later returns {"code":"X",
                        // "msg":"y"}, which the caller reads as an error object.
                        messageIn.body = """{"OUTPUT_DATA":"{\"code\":\"${e.code}\", \"msg\":\"${e.msg}\"}"}"""
                        error = messageIn
                    }
                }
            }

            // A null reply throws out of the loop, because this call sits outside the try block.
            message = keypleClient.sendKeypleRequest(message)
                ?: throw WaycardError(ErrorCode.NETWORK_ERROR,"Reload session communication error")

        }
        // A recorded WaycardError takes precedence over the server's final message.
        return error ?: message
    }
}
