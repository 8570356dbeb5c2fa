/*
 * Runs one remote card transaction from start to finish. It announces that the card can be tapped,
 * then wraps the reader in an adapter that stores the card handler once a card is found. It then
 * executes a remote service through LocalServiceClient and reports the outcome to the callback on
 * the main scope, sending a usage event each time. The shared reloadStart is set when a card is
 * found and read by the success usage event. Top-level helpers map an SncfBoxEnv to a credential,
 * a server URL and a MelrodexEnv.
 */
package com.melrodex.rvs.api

import com.melrodex.calypso.WayCardReader
import com.melrodex.calypso.api.UsageEvent
import com.melrodex.calypso.api.UsageService
import com.melrodex.calypso.api.WaycardApi
import com.melrodex.calypso.api.MelrodexEnv
import com.melrodex.calypso.nfcreader.CardHandler
import com.melrodex.calypso.nfcreader.ErrorCode
import com.melrodex.calypso.nfcreader.WaycardError
import com.melrodex.calypsotools.tools.Network
import com.melrodex.logger.Logger
import com.melrodex.rvs.WaycardReaderAdapter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

abstract class RVSClient(debugLog: Boolean, waycardApi: WaycardApi, keypleClient: KeypleClient) {
    val usageService = UsageService(waycardApi)
    val keypleClient: KeypleClient = keypleClient
    /**
     * Epoch milliseconds recorded when the adapter reports a card; if no card was ever found it
     * stays 0, and the success usage event then reports the full epoch time.
     */
    var reloadStart: Long = 0

    init {
        // Logger.level is read through the Logger name rather than an instance, so it is a shared
        // setting and the most recently constructed client decides it.
        Logger.level = debugLog
    }

    private fun clearCallbacksAndSendResult(
        waycardReader: WayCardReader,
        callback: RemoteActionCallback, result: String? = null,
        err: WaycardError?,
        closeReader: Boolean
    ) {
        // Removes the scan callbacks before delivering, so no further tap events reach the caller
        // after the result.
        waycardReader.removeScanCallbacks()
        sendResult(waycardReader, callback, result, err, closeReader)
    }

    private fun decodeOutputData(outputData: String): WaycardError = Json.decodeFromString(WaycardError.serializer(), outputData)

    /**
     * Returns null for null input, for the JSON text null, or for any text that fails to parse as
     * WaycardError, so an ordinary success payload falls through as a result.
     */
    private fun decodeOutputDataAsError(data: String?): WaycardError? = try {
        data?.let {
            Json.decodeFromString(WaycardError.serializer().nullable, it)
        }
    } catch (e: Exception) {
        null
    }

    private fun sendResult(
        waycardReader: WayCardReader,
        callback: RemoteActionCallback,
        result: String?,
        err: WaycardError?,
        closeReader: Boolean
    ) {
        // The closed check only suppresses the caller callback; the usage event is still sent in
        // both branches.
        MainScope().launch {
            if (err != null) {
                if (waycardReader.closed) {
                    Logger.e("RVS", "Async operation failed after WaycardReader was closed, ignoring onError(${err.code}) callback")
                } else {
                    callback.onError(err)
                }
                usageService.sendUsage(UsageEvent("reload", errorCode = err.code, errorMessage = err.msg))

                // The error path closes the session whatever closeReader says.
                waycardReader.closeSession()
            } else {
                if (waycardReader.closed) {
                    Logger.e("RVS", "Async operation finished but WaycardReader was closed, ignoring success() callback.")
                } else {
                    // On success the session is closed before success() is called, and only when
                    // requested.
                    if (closeReader) {
                        waycardReader.closeSession()
                    }
                    callback.success(result)
                }
                // Elapsed time goes in the errorMessage field; for example, with reloadStart 1000
                // and now 4500 it sends "3500".
                usageService.sendUsage(UsageEvent("reload", errorMessage = (Clock.System.now().toEpochMilliseconds() - reloadStart).toString()))
            }
        }
    }

    fun <T> keypleRemoteTransaction(
        waycardReader: WayCardReader,
        network: Network,
        inputData: T? = null,
        serializer: KSerializer<T>,
        keypleServiceId: String,
        callback: RemoteActionCallback,
        closeWhenDone: Boolean = true
    ) {
        // The whole transaction runs in a GlobalScope coroutine; readyForTap is posted to the main
        // scope and may run after the transaction has started.
        GlobalScope.launch {
            MainScope().launch {
                callback.readyForTap()
            }
            // Card handler captured once a card is found; closed when the transaction ends.
            var rvsCardHandler: CardHandler? = null
            // Close action requested before the handler arrived; run once it is stored.
            var pendingClose: ((CardHandler) -> Unit)? = null
            val handlerLock = Any()
            // Runs action now and returns true if a handler is known; otherwise stores action as
            // the pending close, replacing any earlier one, and returns false. The shared lock
            // makes storing the handler and reading the pending close atomic, so a close that
            // races card detection runs once.
            fun closeHandler(action: (CardHandler) -> Unit): Boolean {
                val handler = synchronized(handlerLock) {
                    if (rvsCardHandler == null) pendingClose = action
                    rvsCardHandler
                }
                handler?.let(action)
                return handler != null
            }
            // Called when a card is found; cardFound is invoked directly here, not through
            // MainScope.
            val readerAdapter = WaycardReaderAdapter(waycardReader, network) {
                reloadStart = Clock.System.now().toEpochMilliseconds()
                val pending = synchronized(handlerLock) {
                    rvsCardHandler = it
                    pendingClose
                }
                pending?.invoke(it)
                callback.cardFound()
            }
            // This local name shadows the field, which is reached through this@RVSClient.
            val keypleClient = LocalServiceClient(readerAdapter, this@RVSClient.keypleClient)
            try {
                val result: String = keypleClient.executeRemoteService(keypleServiceId, "Waycard", null, inputData, serializer)

                Logger.d("KeypleClient", "Remote Session res: $result")

                // A result that decodes as WaycardError is rethrown so it takes the error branch
                // below.
                decodeOutputDataAsError(result)?.let {
                    throw it
                }

                if (closeWhenDone) {
                    if (!closeHandler { it.close() }) {
                        Logger.d("KeypleClient", "No cardHandler, can't close() !")
                    }
                }

                clearCallbacksAndSendResult(waycardReader, callback, result, null, closeWhenDone)


            } catch (err: WaycardError) {
                // A cancellation leaves the handler open and the scan callbacks registered, and
                // only reports the error.
                if (err.code != ErrorCode.CANCELLED) {
                    closeHandler { it.close(err.msg) }
                    clearCallbacksAndSendResult(waycardReader, callback, err = err, closeReader = true)
                } else {
                    sendResult(waycardReader, callback, null, err, true)
                }

            } catch (e: Exception) {
                closeHandler { it.close(e.message) }
                // Any other exception becomes UNKNOWN_ERROR with its message appended.
                clearCallbacksAndSendResult(waycardReader, callback, err = WaycardError(ErrorCode.UNKNOWN_ERROR, "Unmanaged reload error: ${e.message}"), closeReader = true)
            }
        }
    }
}

internal fun buildKeypleAuth(env: SncfBoxEnv): String {
    return when (env) {
        // Every environment returns the same string; because the when has no else, adding an enum
        // value fails to compile here.
        SncfBoxEnv.INT, SncfBoxEnv.REC, SncfBoxEnv.REC_ISOPROD, SncfBoxEnv.REC_REGION, SncfBoxEnv.PREPROD, SncfBoxEnv.PROD -> "example-user:KEYPLE_AUTH_SECRET"
    }
}

internal fun buildKeypleServerUrl(env: SncfBoxEnv): String =
    when (env) {
        SncfBoxEnv.INT -> "https://int.api.service.example/ticketing/api/v1/service/execute"
        SncfBoxEnv.REC -> "https://rec.api.service.example/ticketing/api/v1/service/execute"
        SncfBoxEnv.REC_REGION -> "https://rec-region.api.service.example/ticketing/api/v1/service/execute"
        SncfBoxEnv.REC_ISOPROD -> "https://rec-isoprod.api.service.example/ticketing/api/v1/service/execute"
        SncfBoxEnv.PREPROD -> "https://preprod.api.service.example/ticketing/api/v1/service/execute"
        SncfBoxEnv.PROD -> "https://prod.api.service.example/ticketing/api/v1/service/execute"
    }

/**
 * REC, REC_REGION, REC_ISOPROD and PREPROD all map to MelrodexEnv.PREPROD.
 */
fun buildMelrodexEnv(env: SncfBoxEnv) = when (env) {
    SncfBoxEnv.INT -> MelrodexEnv.INTEGRATION
    SncfBoxEnv.PROD -> MelrodexEnv.PROD
    else -> MelrodexEnv.PREPROD
}
