/*
 * Adapts the service's startLoadOperation callback into a suspending call that returns a
 * MaterializationResponse. execute suspends, passes the service a callback holding the
 * continuation and the operation parameters, and waits. onEnded yields Success, onError yields
 * Error with the failure and the cause name, and onTimeOut yields the separate TimeOut result.
 * Both failure paths first log the failure, the source type and the operation id passed through
 * encryptId.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.infrastructure

import android.os.IBinder
import android.util.Log

import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters

import fr.velbemex.sdkidfm.data.catalogugap.offers.model.MaterializationResponse
import fr.velbemex.sdkidfm.libraries.logging.encryptId
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapInfo
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartLoadOperationError
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.safeResume

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlin.coroutines.Continuation

import kotlinx.coroutines.suspendCancellableCoroutine

class StartOperationSynchronousCall @Inject constructor(
    private val idfmUgapStartLoadOperationError: IdfmUgapStartLoadOperationError
) {
    /**
     * Suspends until one of the callback methods resumes the continuation; each call builds its
     * own callback.
     */
    suspend fun execute(iServiceEntryPoint: IServiceEntryPoint, operationParameters: OperationParameters): MaterializationResponse =
        suspendCancellableCoroutine { cont ->
            val callback = InnerOperationCallback(cont, operationParameters)
            iServiceEntryPoint.startLoadOperation(operationParameters, callback)
        }

    companion object {
        private const val TAG = "StartOperationSC"
    }

    inner class InnerOperationCallback(
        cont: Continuation<MaterializationResponse>,
        private val operationParameters: OperationParameters
    ) : OperationCallback {
        /**
         * Weakly held, so a result is delivered only while the continuation is still reachable;
         * otherwise get() is null and nothing is resumed.
         */
        private val continuationRef = WeakReference(cont)

        override fun onEnded() {
            Log.d(TAG, "startOperation onEnded()")
            // Completion carries no data, so success is reported as the single Success object.
            continuationRef.get()?.safeResume(MaterializationResponse.Success)
        }

        override fun onError(failure: Failure, cause: Cause) {
            Log.d(TAG, "startOperation onError() failure = $failure, message = $cause")
            // The operation id goes through encryptId before being placed in the logged info,
            // while failure, cause and source type are logged by name.
            idfmUgapStartLoadOperationError.log(
                IdfmUgapInfo(
                    failure = failure.name,
                    cause = cause.name,
                    sourceType = operationParameters.sourceType.name,
                    operationId = operationParameters.operationId.encryptId()
                )
            )
            continuationRef.get()?.safeResume(MaterializationResponse.Error(failure, cause.name))
        }

        override fun onStarted() {
            Log.d(TAG, "startOperation onStarted()")
        }

        override fun onTimeOut() {
            Log.d(TAG, "startOperation onTimeOut()")
            idfmUgapStartLoadOperationError.log(
                IdfmUgapInfo(
                    failure = Failure.TIMEOUT.name,
                    sourceType = operationParameters.sourceType.name,
                    operationId = operationParameters.operationId.encryptId()
                )
            )
            // A timeout is returned as its own TimeOut result rather than an Error, so callers can
            // tell the two apart; the logged info uses Failure.TIMEOUT and no cause.
            continuationRef.get()?.safeResume(MaterializationResponse.TimeOut)
        }

        /**
         * Logs the call and returns null, so no binder is supplied for this callback.
         */
        override fun asBinder(): IBinder? {
            Log.d(TAG, "startOperation asBinder()")
            return null
        }
    }
}
