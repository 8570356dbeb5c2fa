/*
 * Turns the UGAP SDK's callback-based getStatus into a suspending call. execute suspends and hands
 * the SDK an inner callback that holds the continuation. Whichever of onError, onStatusReceived or
 * onTimeOut fires resumes it with Error, Success or TimeOut. Errors and timeouts are also reported
 * through the injected logger together with the requested source type names.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status

import android.os.IBinder
import android.util.Log
import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.verify.status.callback.GetStatusCallback
import com.cysafen.sdk.ugap.verify.status.params.GetStatusParameters
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapGetStatusError
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapInfo
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.safeResume
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.StatusReport

class NfcStatusSynchronousCall @Inject constructor(
    private val statusErrorLogger: IdfmUgapGetStatusError,
) {
    // Suspends until the SDK callback reports a status, an error or a timeout
    suspend fun execute(iServiceEntryPoint: IServiceEntryPoint, statusParameters: GetStatusParameters): UgapNfcServiceResponse {
        // The coroutine is resumed only from the callback. If the SDK never invokes any of its
        // three methods, the caller stays suspended until it is cancelled.
        return suspendCancellableCoroutine { cont ->
            iServiceEntryPoint.getStatus(statusParameters, InnerStatusCallback(cont, statusParameters))
        }
    }

    /**
     * Declared inner so it can reach the enclosing instance's statusErrorLogger.
     */
    inner class InnerStatusCallback(
        cont: CancellableContinuation<UgapNfcServiceResponse>,
        private val statusParameters: GetStatusParameters,
    ) : GetStatusCallback {
        /**
         * Held weakly, so the callback does not keep the continuation alive. Once the reference is
         * cleared, get() returns null and no resume happens.
         */
        private val continuationRef = WeakReference(cont)

        override fun asBinder(): IBinder? {
            Log.d("NfcStatusSC", "asBinder()")
            // Returns no binder; the callback only logs the call.
            return null
        }

        override fun onError(failure: Failure, cause: Cause?) {
            Log.d("NfcStatusSC", "onError() failure = $failure")
            statusErrorLogger.log(
                IdfmUgapInfo(
                    failure.name,
                    cause?.name,
                    statusParameters.sourceTypes.joinToString { it.name }
                )
            )
            // Resumes with the raw failure; NfcSeSourceTypeStatusMapper later turns it into a
            // status.
            continuationRef.get()?.safeResume(UgapNfcServiceResponse.Error(failure))
        }

        override fun onStatusReceived(sdkId: String?, status: Map<Any?, Any?>) {
            Log.d("NfcStatusSC", "onStatusReceived() status = $status")
            // Resumes only while the continuation is still active. The received map becomes the
            // Success payload that the mapper reads per source type.
            if (continuationRef.get()?.isActive == true) {
                continuationRef.get()!!
                    .safeResume(UgapNfcServiceResponse.Success(status as? MutableMap<SourceType, StatusReport> ?: mutableMapOf()))
            }
        }

        override fun onTimeOut() {
            Log.d("NfcStatusSC", "onTimeOut()")
            statusErrorLogger.log(
                IdfmUgapInfo(
                    Failure.TIMEOUT.name,
                    null,
                    statusParameters.sourceTypes.joinToString { it.name }
                )
            )
            // Logged under Failure.TIMEOUT's name with no cause, then resumed with TimeOut, which
            // the mapper turns into a single Error.
            continuationRef.get()?.safeResume(UgapNfcServiceResponse.TimeOut)
        }
    }

    companion object
}
