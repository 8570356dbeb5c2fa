/*
 * Runs a remote Keyple service against the card on a background coroutine and routes the outcome
 * to the caller's callback and to usage reporting. keypleRemoteTransaction wraps the reader for
 * LocalServiceClient and executes the service. It then tries to read the returned text as a
 * CodecError: a SUCCESS code or a non-error payload counts as success, and any other code is
 * thrown into the catch blocks. Both paths end in sendResult, which switches to the main
 * dispatcher and skips the callback if the reader was already closed. The usage event is posted
 * either way. The scope and reloadStart are shared by every call, and reloadStart should be set
 * before a transaction starts so the reported duration is meaningful.
 */
package com.melrodex.keypleremote.api

import com.melrodex.calypso.WayCardReader
import com.melrodex.calypso.api.UsageService
import com.melrodex.calypso.api.UsageEvent
import com.melrodex.calypso.api.WaycardApi
import com.melrodex.calypso.nfcreader.CardDecodedCallback
import com.melrodex.calypsotools.metadata.CodecError
import com.melrodex.calypsotools.metadata.ErrorCode
import com.melrodex.keypleremote.WaycardReaderAdapter
import com.melrodex.logger.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.datetime.Clock

/**
 * Abstract host-side Keyple remote orchestrator.
 *
 * Runs a remote Keyple service against the card via [LocalServiceClient] and reports the
 * outcome to the [RemoteActionCallback] and to the usage service.
 *
 * @property usageService Reports reload success/failure to the usage service.
 * @property keypleClient  The client used to exchange Keyple messages with the server.
 * @param debugLog When `true`, verbose [Logger] output is enabled.
 */
abstract class KeypleRemoteClient internal constructor(
    debugLog: Boolean,
    waycardApi: WaycardApi,
    val keypleClient: KeypleClient
) {
    /**
     * Built once per instance; every sendResult call posts its usage event through it.
     */
    val usageService = UsageService(waycardApi)

    /**
     * Transaction work and result dispatch both launch here, each choosing its own dispatcher.
     */
    val scope: CoroutineScope = MainScope()

    /** Start time of the reload in epoch milliseconds, used to report its duration. */
    var reloadStart = 0L

    init {
        Logger.setLevel(debugLog)
    }

    /**
     * Strict variant: throws on any payload that does not decode as a CodecError.
     */
    private fun decodeOutputData(outputData: String): CodecError =
        Json.decodeFromString<CodecError>(outputData)

    /**
     * Returns null both for null input and for any decode failure. A payload that is not a
     * CodecError object, such as ordinary service output, therefore reaches the caller's null
     * branch and is treated as success.
     */
    private fun decodeOutputDataAsError(data: String?): CodecError?{
        if (data == null) return null
        return try {
            Json.decodeFromString<CodecError?>(data)
        } catch (e: Exception){
            null
        }
    }

    fun clearCallbacksAndSendResult(
        waycardReader: WayCardReader,
        callback: RemoteActionCallback,
        result: String? = null, err: CodecError?, closeReader: Boolean) {
        // Scan callbacks are removed before the result is dispatched. sendResult alone does not
        // remove them, so the cancelled path keeps them.
        waycardReader.removeScanCallbacks()
        sendResult(waycardReader, callback, result, err, closeReader)
    }

    fun <T> keypleRemoteTransaction(
        waycardReader: WayCardReader,
        inputData: T? = null,
        serializer: KSerializer<T>,
        keypleServiceId: String,
        callback: RemoteActionCallback,
        readAfterReloadCallback: CardDecodedCallback? = null,
        closeWhenDone: Boolean = true) {

        // IO dispatcher because executeRemoteService blocks while waiting for the card and for
        // each server round trip.
        scope.launch(Dispatchers.IO) {
            val wReaderAdapter = WaycardReaderAdapter(waycardReader)
            val localServiceClient = LocalServiceClient(wReaderAdapter,keypleClient)

            try {
                val remoteOutputData = localServiceClient.executeRemoteService(
                    keypleServiceId,
                    "Waycard",
                    null,
                    inputData,
                    serializer)

                Logger.d("KeypleClient", "Remote Session res: $remoteOutputData")
                val decodedOutput = decodeOutputDataAsError(remoteOutputData)
                // A null code means the output was not an error object, so it is handled exactly
                // like SUCCESS.
                when (decodedOutput?.code) {
                    ErrorCode.SUCCESS, null -> {
                        if(readAfterReloadCallback != null) {
                            // The re-read runs before closeCard so the card is still open for
                            // decoding.
                            waycardReader.decodeCard(readAfterReloadCallback)
                        }
                        if(closeWhenDone)
                            waycardReader.closeCard()
                        // closeWhenDone decides whether sendResult also closes the session on
                        // success.
                        clearCallbacksAndSendResult(waycardReader,callback,remoteOutputData, null, closeWhenDone)
                    }
                    else ->
                        throw decodedOutput
                }
            } catch (e: CodecError) {
                // A cancelled operation skips closeCard and callback removal, but is still
                // reported through sendResult.
                if(e.code != ErrorCode.CANCELLED) {
                    waycardReader.closeCard(e.msg)
                    clearCallbacksAndSendResult(waycardReader, callback, err = e, closeReader = true)
                } else
                    sendResult(waycardReader, callback, result = null, err = e, closeReader =  true)
            } catch (e: Exception) {
                waycardReader.closeCard(e.message)
                // Any other exception, including one thrown while parsing the output, is reported
                // as UNKNOWN_ERROR with its message appended.
                clearCallbacksAndSendResult(waycardReader, callback, err = CodecError(ErrorCode.UNKNOWN_ERROR,"Unmanaged reload error: ${e.message}"),closeReader = true)
            }
        }
    }

    fun sendResult(waycardReader: WayCardReader, callback: RemoteActionCallback, result: String?, err: CodecError?, closeReader: Boolean) {
        // The callback and usage reporting run on the main thread, whichever thread produced the
        // result.
        scope.launch(Dispatchers.Main) {
            if (err != null) {
                // waycardReader can be closed concurrently while this coroutine runs
                when (waycardReader.closed) {
                    true -> Logger.e(
                        "RVS",
                        "Async operation failed after WaycardReader was closed, ignoring onError(${err.code}) callback"
                    )
                    else -> callback.onError(err)
                }
                // Usage is posted even when the onError callback was skipped because the reader
                // was closed.
                usageService.sendUsage(UsageEvent(bizEvent = "reload", errCode = err.code,msgEvent = err.msg))
                // On the error path the session is always closed; closeReader is ignored.
                waycardReader.closeSession()
            } else {
                // waycardReader can be closed concurrently while this coroutine runs
                when (waycardReader.closed) {
                    true -> Logger.e(
                        "RVS",
                        "Async operation finished but WaycardReader was closed, ignoring success() callback."
                    )
                    else -> {
                        // On success the session is closed only when requested, and before the
                        // callback fires.
                        if (closeReader)
                            waycardReader.closeSession()
                        callback.success(result)
                    }
                }
                // Elapsed milliseconds since reloadStart: with reloadStart 1000 and now 4500, the
                // event carries "3500".
                val reloadDuration = (Clock.System.now().toEpochMilliseconds() - reloadStart).toString()
                usageService.sendUsage(UsageEvent(bizEvent = "reload", msgEvent = reloadDuration))
            }

        }
    }
}
