/*
 * Wraps the service's retrievePendingOperations callback API as a suspending call that returns a
 * PendingOperationsResponse. execute suspends, creates a callback that keeps the continuation and
 * the request parameters, and starts the request. Only onOperationsReceived, onError and onTimeOut
 * resume the caller; onStarted only logs. Errors and timeouts are logged through the injected
 * pending-operation error logger with failure, optional cause and source type, and then returned
 * as Error.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.infrastructure

import android.os.IBinder
import android.util.Log

import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback
import com.cysafen.sdk.ugap.retrieve.pending.operations.entity.RetrievePendingOperationsResponse
import com.cysafen.sdk.ugap.retrieve.pending.operations.params.RetrievePendingOperationsParameters

import fr.velbemex.sdkidfm.data.catalogugap.offers.model.PendingOperationsResponse
import fr.velbemex.sdkidfm.data.catalogugap.offers.model.toPendingOperation
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapInfo
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapRetrievePendingOperationError
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.safeResume

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlin.coroutines.Continuation

import kotlinx.coroutines.suspendCancellableCoroutine

internal class RetrievePendingOperationsSynchronousCall @Inject constructor(
    private val idfmUgapRetrievePendingOperationError: IdfmUgapRetrievePendingOperationError
) {
    /**
     * Each call gets its own callback, and the suspended caller continues with whatever response
     * that callback produces.
     */
    suspend fun execute(
        iServiceEntryPoint: IServiceEntryPoint,
        retrievePendingOperationsParameters: RetrievePendingOperationsParameters
    ): PendingOperationsResponse =
        suspendCancellableCoroutine { cont ->
            val callback = InnerRetrievePendingOperationsCallback(cont, retrievePendingOperationsParameters)
            iServiceEntryPoint.retrievePendingOperations(retrievePendingOperationsParameters, callback)
        }

    companion object {
        private const val TAG = "RetrievePendingOpSC"
    }

    inner class InnerRetrievePendingOperationsCallback(
        cont: Continuation<PendingOperationsResponse>,
        private val retrievePendingOperationsParameters: RetrievePendingOperationsParameters
    ) : RetrievePendingOperationsCallback {
        /**
         * Weakly held: once nothing else keeps the continuation reachable, get() yields null and
         * the callbacks below resume nothing.
         */
        private val continuationRef = WeakReference(cont)

        /**
         * A null response still counts as success and becomes Success(null) rather than an Error,
         * so callers must handle an empty payload. A non-null response is converted with
         * toPendingOperation.
         */
        override fun onOperationsReceived(pendingOperations: RetrievePendingOperationsResponse?) {
            continuationRef.get()?.safeResume(
                if (pendingOperations != null) PendingOperationsResponse.Success(pendingOperations.toPendingOperation())
                else PendingOperationsResponse.Success(null)
            )
        }

        override fun onPendingOperationsReceived(operations: String) {
            // Not used
        }

        /**
         * Cause is nullable in this callback, so both the logged cause and the Error message can
         * be null.
         */
        override fun onError(failure: Failure, cause: Cause?) {
            Log.d(TAG, "retrievePendingOperation onError() failure = $failure")
            idfmUgapRetrievePendingOperationError.log(
                IdfmUgapInfo(
                    failure = failure.name,
                    cause = cause?.name,
                    sourceType = retrievePendingOperationsParameters.sourceType.name
                )
            )
            continuationRef.get()?.safeResume(PendingOperationsResponse.Error(failure, cause?.name))
        }

        override fun onStarted() {
            Log.d(TAG, "retrievePendingOperations onStarted()")
        }

        override fun onTimeOut() {
            Log.d(TAG, "retrievePendingOperations onTimeOut()")
            val failure = Failure.TIMEOUT
            idfmUgapRetrievePendingOperationError.log(
                IdfmUgapInfo(
                    failure = failure.name,
                    sourceType = retrievePendingOperationsParameters.sourceType.name
                )
            )
            // With no Cause available, the timeout Error reuses the failure name as its message,
            // and the logged info carries only failure and source type.
            continuationRef.get()?.safeResume(PendingOperationsResponse.Error(failure, failure.name))
        }

        /**
         * Logs the call and returns null, so no binder is supplied for this callback.
         */
        override fun asBinder(): IBinder? {
            Log.d(TAG, "retrievePendingOperations asBinder()")
            return null
        }
    }
}
