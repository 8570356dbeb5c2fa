/*
 * Turns the SDK's callback-based startReading into a suspend call. execute suspends, gives the
 * entry point an InnerReadCallback that holds the continuation, and waits until one of the
 * terminal callbacks (onError, onReadTerminated or onTimeOut) resumes it with a
 * StartReadingResponse. The error and timeout paths first log an IdfmUgapInfo through the injected
 * IdfmUgapStartReadingError. onStarted and asBinder only write debug logs.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.infrastructure

import android.os.IBinder
import android.util.Log

import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.reading.card.strategy.CardContent
import com.google.gson.Gson

import fr.velbemex.sdkidfm.data.catalogugap.contracts.model.toMaterializedContractsDto
import fr.velbemex.sdkidfm.data.catalogugap.offers.model.StartReadingResponse
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapInfo
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartReadingError
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.largeLog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.safeResume

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlin.coroutines.Continuation

import kotlinx.coroutines.suspendCancellableCoroutine

internal class StartReadingSynchronousCall @Inject constructor(private val idfmUgapStartReadingError: IdfmUgapStartReadingError) {
    /**
     * The caller stays suspended until a terminal callback resumes it, and that callback carries
     * the StartReadingResponse back as this call's return value.
     */
    suspend fun execute(iServiceEntryPoint: IServiceEntryPoint, readParameters: ReadParameters) =
        suspendCancellableCoroutine<StartReadingResponse> { continuation ->
            iServiceEntryPoint.startReading(
                readParameters,
                InnerReadCallback(continuation, readParameters)
            )
        }

    inner class InnerReadCallback(cont: Continuation<StartReadingResponse>,
                            val readParameters: ReadParameters) : ReadCallback {

        /**
         * Held weakly, so if the continuation has already been collected, get() returns null and
         * the resume calls below do nothing.
         */
        private val continuation: WeakReference<Continuation<StartReadingResponse>> = WeakReference(cont)

        override fun asBinder(): IBinder? {
            Log.d(TAG, "startReading asBinder()")
            return null
        }

        override fun onStarted() {
            Log.d(TAG, "startReading onStarted()")
        }

        override fun onError(failure: Failure, cause: Cause?) {
            Log.d(TAG, "startReading onError() failure = $failure")
            // The failure is logged before resuming, with the read's sourceType name
            // and toRefund as text.
            idfmUgapStartReadingError.log(
                IdfmUgapInfo(
                    failure = failure.name,
                    cause = cause?.name,
                    sourceType = readParameters.sourceType.name,
                    toRefund = readParameters.toRefund.toString()
                )
            )
            // Only the cause's name is passed on, and it is null when the SDK reports no cause.
            continuation.get()?.safeResume(StartReadingResponse.Failure(failure, cause?.name))
        }

        override fun onReadTerminated(param: CardContent?) {
            Log.d(TAG, "startReading onReadTerminated()")
            // The card content is serialized and logged even when it is null, which comes out as
            // the text "null".
            val json = Gson().toJson(param)
            largeLog(TAG, "startReading cardContent : $json")
            // A null CardContent is reported as a BAD_REQUEST_PARAMETER failure with no cause
            // name. Otherwise the content is mapped with toMaterializedContractsDto and returned
            // as success.
            val paramString = param?.let{ StartReadingResponse.Success(it.toMaterializedContractsDto())} ?: StartReadingResponse.Failure(Failure.BAD_REQUEST_PARAMETER)
            continuation.get()?.safeResume(paramString)
        }

        /**
         * Logged without a cause, because a timeout carries no Cause.
         */
        override fun onTimeOut() {
            Log.d(TAG, "startReading onTimeOut()")
            val failure = Failure.TIMEOUT
            idfmUgapStartReadingError.log(
                IdfmUgapInfo(
                    failure = failure.name,
                    sourceType = readParameters.sourceType.name,
                    toRefund = readParameters.toRefund.toString()
                )
            )
            // A timeout resumes with Failure.TIMEOUT and no cause name, which matches the log
            // entry above.
            continuation.get()?.safeResume(StartReadingResponse.Failure(failure))
        }
    }

    companion object {
        private const val TAG = "StartReadingSC"
    }

}
