/*
 * Turns the callback-based refund start on an IServiceEntryPoint into a suspending call. execute
 * suspends the coroutine and hands the entry point an inner callback that holds the continuation
 * plus the refund parameters. onEnded resumes with Success. onError and onTimeOut first log an
 * IdfmUgapInfo through the injected errorLogger, with the operation id passed through encryptId,
 * and then resume with Error. onStarted and asBinder only write debug logs.
 */
package fr.velbemex.sdkidfm.data.sav.common.infrastructure

import android.os.IBinder
import android.util.Log
import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.params.RefundOperationParameters
import fr.velbemex.sdkidfm.data.sav.validation.model.StartOperationRefundResponse
import fr.velbemex.sdkidfm.libraries.logging.encryptId
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapInfo
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartRefundOperationError
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.safeResume
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine

internal class StartOperationRefundCall @Inject constructor(
    private val errorLogger: IdfmUgapStartRefundOperationError
) {
    /**
     * The result comes only from whichever callback method runs later; nothing in this block
     * itself resumes the continuation.
     */
    suspend fun execute(
        serviceEntryPoint: IServiceEntryPoint,
        operationParameters: RefundOperationParameters
    ): StartOperationRefundResponse =
        suspendCancellableCoroutine { continuation ->
            serviceEntryPoint
                .startRefundOperation(
                    operationParameters,
                    InnerOperationCallback(continuation, operationParameters)
                )
        }

    private inner class InnerOperationCallback(
        continuation: Continuation<StartOperationRefundResponse>,
        val operationParameters: RefundOperationParameters
    ) : OperationCallback {

        /**
         * The callback holds the continuation only weakly, so it does not keep the coroutine
         * alive. Once the reference is cleared, get() returns null and the later callbacks resume
         * nothing.
         */
        val continuationRef: WeakReference<Continuation<StartOperationRefundResponse>> =
            WeakReference<Continuation<StartOperationRefundResponse>>(continuation)

        override fun onStarted() {
            Log.d("SORCall", "startOperationRefund onStarted()")
        }

        override fun onEnded() {
            continuationRef.get()?.safeResume(StartOperationRefundResponse.Success)
            Log.d("SORCall", "startOperationRefund onEnded()")
        }

        override fun onError(
            failure: Failure,
            cause: Cause
        ) {
            Log.d("SORCall", "startOperationRefund onError() failure = $failure")
            // Besides the failure and cause names, the log entry carries the source type, the SAV
            // code and the encrypted operation id, so a failed refund can be traced back to its
            // request.
            errorLogger.log(
                IdfmUgapInfo(
                    failure = failure.name,
                    cause = cause.name,
                    sourceType = operationParameters.sourceType.name,
                    savCode = operationParameters.savCode,
                    operationId = operationParameters.operationId.encryptId()
                )
            )
            // The caller gets the Failure value itself together with the cause as a plain name
            // string.
            continuationRef.get()?.safeResume(
                StartOperationRefundResponse.Error(failure, cause.name)
            )
        }

        override fun asBinder(): IBinder? {
            Log.d("SORCall", "startOperationRefund asBinder()")
            return null
        }

        /**
         * A timeout arrives without a Cause, so Failure.TIMEOUT is used in its place.
         */
        override fun onTimeOut() {
            Log.d("SORCall", "startOperationRefund onTimeOut()")
            val failure = Failure.TIMEOUT

            // This entry has no cause field, unlike the one built in onError.
            errorLogger.log(
                IdfmUgapInfo(
                    failure = failure.name,
                    sourceType = operationParameters.sourceType.name,
                    savCode = operationParameters.savCode,
                    operationId = operationParameters.operationId.encryptId()
                )
            )

            // The failure name stands in for the cause text, giving Error(TIMEOUT, "TIMEOUT").
            continuationRef.get()?.safeResume(StartOperationRefundResponse.Error(failure, failure.name))
        }
    }

    companion object
}
