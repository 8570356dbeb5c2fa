/*
 * Runs three remote ticketing operations against a card reader: extended browse content,
 * materialization and refund. Each public method wraps the caller's typed callback in a
 * RemoteActionCallback proxy. It then starts a coroutine that waits for the reader's resources and
 * calls keypleRemoteTransaction with the request, its serializer and an operation name. The proxy
 * passes card-found, ready-for-tap and error events through unchanged and turns the raw JSON
 * string of a success into the typed response. The constructor derives the WaycardApi and
 * KeypleClient settings from one SncfBoxEnv, and close releases the reader.
 */
package com.melrodex.rvs.api

import com.quavinia.box.ticketing.client.domain.browsing.data.BrowseContentRequest
import com.quavinia.box.ticketing.client.domain.browsing.data.ExtendedBrowseContentResponse
import com.quavinia.box.ticketing.client.domain.browsing.data.ITicketingResponse
import com.quavinia.box.ticketing.client.domain.browsing.data.MaterializationRequest
import com.quavinia.box.ticketing.client.domain.browsing.data.MaterializationResponse
import com.quavinia.box.ticketing.client.domain.browsing.data.RefundRequest
import com.quavinia.box.ticketing.client.domain.browsing.data.RefundResponse
import com.melrodex.calypso.WayCardReader
import com.melrodex.calypso.api.WaycardApi
import com.melrodex.calypso.nfcreader.ErrorCode
import com.melrodex.calypso.nfcreader.WaycardError
import com.melrodex.calypsotools.tools.Country
import com.melrodex.calypsotools.tools.Network
import com.melrodex.logger.Logger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * The same debugLog flag goes to RVSClient, to WaycardApi and to the Logger level, and env picks
 * both the Waycard environment and the Keyple server URL and auth, so the two back ends always
 * point at the same environment.
 */
abstract class SncfBoxRVSClientImpl(
    open val reader: WayCardReader,
    debugLog: Boolean = false,
    env: SncfBoxEnv = SncfBoxEnv.PROD
) :
    RVSClient(
        debugLog,
        WaycardApi(env = buildMelrodexEnv(env), debugLog = debugLog),
        KeypleClient(buildKeypleServerUrl(env), debugLog, buildKeypleAuth(env))
    ) {
    /**
     * Passed as the network argument of every remote transaction in this class, together with the
     * application identifiers listed here.
     */
    val network = Network(
        name = "SNCF",
        country = Country(250, "France"),
        id = 980,
        aids = listOf(
            "A0000004040125000001",
            "A0000004040125000001000000000000",
            "315449432E494341",
            "A000000291A00000019102"
        )
    )

    init {
        // Set on the shared Logger, so the most recently constructed client decides the log level
        // for all of them.
        Logger.level = debugLog
    }

    /**
     * Suspends until the reader reports resourcesReady or about 3000 ms pass, polling every 50 ms,
     * and returns the flag as read after the wait. For example, if resources become ready after
     * 1200 ms, the loop ends at the next 50 ms check and the method returns true; if they never
     * do, it stops after 60 delays and returns false.
     */
    private suspend fun waitForReady(): Boolean {
        GlobalScope.launch {
            val maxWaitTime = 3000 // 3 seconds
            var currentWaitTime = 0
            while (!reader.state.value.resourcesReady && currentWaitTime < maxWaitTime) {
                delay(50)
                currentWaitTime += 50
            }
        }.join()
            // The flag is read again after join, so readiness reached just as the time ran out
            // still counts as success.
            return reader.state.value.resourcesReady
    }

    fun close() {
        reader.close()
    }

    /**
     * Runs the extended browse content remote transaction once the reader resources are ready.
     *
     * @param inputData Request sent to the remote service.
     * @param callback Callback receiving the decoded response or an error.
     */
    fun extendedBrowseContent(inputData: BrowseContentRequest? = null, callback: ExtendedBrowseContentCallback) {
        // Adapts the untyped RemoteActionCallback used by keypleRemoteTransaction to the typed
        // ExtendedBrowseContentCallback; only success does any work of its own.
        val proxyCallback = object : RemoteActionCallback {
            override fun cardFound() {
                callback.cardFound()
            }

            override fun onError(err: WaycardError) {
                callback.onError(err)
            }

            override fun readyForTap() {
                callback.readyForTap()
            }

            // A null outputData skips decoding and is passed on as success(null). Text that does
            // not decode as ExtendedBrowseContentResponse is tried as an ITicketingResponse error
            // body. If that also fails, the caller gets a generic REMOTE_SESSION_ERROR that
            // carries the raw text.
            override fun success(outputData: String?) {
                Logger.d("RVS", "Raw outputData: $outputData")
                val content = try {
                    outputData?.let { Json.decodeFromString<ExtendedBrowseContentResponse?>(it)  }
                } catch (e: Exception) {
                    Logger.d("RVS", "Content is not decodable: ${e.message}")
                    try {
                        // The cast cannot meet null here, because a null outputData never reaches
                        // the decoder. A missing error field makes the !! throw, which lands in
                        // the catch below and leads to the generic error.
                        val error = Json.decodeFromString<ITicketingResponse>(outputData as String)
                        callback.onError(
                            WaycardError(
                                ErrorCode.REMOTE_SESSION_ERROR,
                                error.error!!.error
                            )
                        )
                        // Returning here keeps callback.success from also being called after the
                        // error was reported.
                        return
                    } catch (e: Exception) {
                        Logger.d("RVS", "Failed decoding remote error message: ${e.message}")
                    }
                    callback.onError(
                        WaycardError(
                            ErrorCode.REMOTE_SESSION_ERROR,
                            "Unknown error, inconsistent data: $outputData"))
                    return
                }
                callback.success(content)
            }

        }

        // The method returns at once. The wait and the transaction run in a GlobalScope coroutine,
        // so every callback may arrive on a background thread rather than the caller's.
        GlobalScope.launch {
            if (waitForReady()) {
                keypleRemoteTransaction(
                    this@SncfBoxRVSClientImpl.reader,
                    network,
                    inputData,
                    BrowseContentRequest.serializer(),
                    "EXTENDED_BROWSE_CONTENT",
                    proxyCallback,
                    true
                )
            } else {
                // Reported when waitForReady times out; no transaction is started and readyForTap
                // is never called.
                callback.onError(WaycardError(ErrorCode.DATA_NOT_INITIALIZED, "Failed initializing waycard data"))
            }
        }
    }

    /**
     * Runs the materialization remote transaction after waiting for the reader resources.
     *
     * @param inputData Request sent to the remote service.
     * @param callback Callback receiving the decoded response or an error.
     */
    fun materialize(inputData: MaterializationRequest?=null, callback: MaterializationCallback) {
        // Same forwarding proxy as in extendedBrowseContent, decoding a successful result as
        // MaterializationResponse.
        val proxyCallback = object : RemoteActionCallback {
            override fun cardFound() {
                callback.cardFound()
            }

            override fun onError(err: WaycardError) {
                callback.onError(err)
            }

            override fun readyForTap() {
                callback.readyForTap()
            }

            // Follows the same decoding order as extendedBrowseContent: null gives success(null),
            // then the typed response, then an ITicketingResponse error message, then the generic
            // error with the raw text.
            override fun success(outputData: String?) {
                Logger.d("RVS", "Raw outputData: $outputData")
                val content = try {
                    outputData?.let { Json.decodeFromString<MaterializationResponse?>(it) }
                } catch (e: Exception) {
                    try {
                        val error = Json.decodeFromString<ITicketingResponse>(outputData as String)
                        callback.onError(
                            WaycardError(
                                ErrorCode.REMOTE_SESSION_ERROR,
                                error.error!!.error
                            )
                        )
                        return
                    } catch (e: Exception) { }
                    callback.onError(
                        WaycardError(
                            ErrorCode.REMOTE_SESSION_ERROR,
                            "Unknown error, inconsistent data: $outputData"))
                    return
                }
                callback.success(content)
            }

        }

        // Runs in the background like extendedBrowseContent, with operation name MATERIALIZATION
        // and the materialization serializer.
        GlobalScope.launch {
            if (waitForReady()) {
                keypleRemoteTransaction(this@SncfBoxRVSClientImpl.reader, network, inputData, MaterializationRequest.serializer(), "MATERIALIZATION", proxyCallback, true)
            } else {
                callback.onError(WaycardError(ErrorCode.DATA_NOT_INITIALIZED, "Failed initializing waycard data"))
            }
        }
    }

    /**
     * Runs the refund remote transaction after waiting for the reader resources.
     *
     * @param inputData Request sent to the remote service.
     * @param callback Callback receiving the decoded response or an error.
     */
    fun refund(inputData: RefundRequest?=null, callback: RefundCallback) {
        // Same forwarding proxy, decoding a successful result as RefundResponse.
        val proxyCallback = object : RemoteActionCallback {
            override fun cardFound() {
                callback.cardFound()
            }

            override fun onError(err: WaycardError) {
                callback.onError(err)
            }

            override fun readyForTap() {
                callback.readyForTap()
            }

            // Uses the same fallback chain as the other two operations, so a refund error body
            // with a readable message is reported as REMOTE_SESSION_ERROR with that message.
            override fun success(outputData: String?) {
                Logger.d("RVS", "Raw outputData: $outputData")
                val content = try {
                    outputData?.let { Json.decodeFromString<RefundResponse?>(it) }
                } catch (e: Exception) {
                    try {
                        val error = Json.decodeFromString<ITicketingResponse>(outputData as String)
                        callback.onError(
                            WaycardError(
                                ErrorCode.REMOTE_SESSION_ERROR,
                                error.error!!.error
                            )
                        )
                        return
                    } catch (e: Exception) { }
                    callback.onError(
                        WaycardError(
                            ErrorCode.REMOTE_SESSION_ERROR,
                            "Unknown error, inconsistent data: $outputData"))
                    return
                }
                callback.success(content)
            }

        }

        GlobalScope.launch {
            if (waitForReady()) {
                // Sends the request with RefundRequest.serializer() under the operation name
                // REFUND, after the same readiness wait.
                keypleRemoteTransaction(this@SncfBoxRVSClientImpl.reader, network, inputData, RefundRequest.serializer(), "REFUND", proxyCallback, true)
            } else {
                callback.onError(WaycardError(ErrorCode.DATA_NOT_INITIALIZED, "Failed initializing waycard data"))
            }
        }
    }
}
