/*
 * Wraps the SDK's callback-based initialization in a suspending call that returns one response.
 * execute suspends and hands a fresh inner callback to initSDK, and the callback later resumes the
 * waiting caller with a success, error or timeout response. The callback holds the continuation
 * only through a weak reference, so if that reference has been cleared the result is dropped and
 * nothing is resumed. Error and timeout callbacks also report the failure through the injected
 * logger before resuming.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize

import android.os.IBinder
import android.util.Log

import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceTypeInstall
import com.cysafen.sdk.ugap.initialisation.callback.InitialisationCallback
import com.cysafen.sdk.ugap.initialisation.params.InitialisationParameters

import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapInfo
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapInitSDKError
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcStatusMap
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.safeResume

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlin.coroutines.Continuation

import kotlinx.coroutines.suspendCancellableCoroutine

class NfcInitializeSynchronousCall @Inject constructor(
    private val idfmUgapInitSDKError: IdfmUgapInitSDKError,
) {
    suspend fun execute(
        service: IServiceEntryPoint,
        initialisationParams: InitialisationParameters,
    ): UgapNfcServiceResponse {
        // A new callback is made per call so each continuation gets its own; the caller stays
        // suspended until an ending callback fires or the coroutine is cancelled.
        return suspendCancellableCoroutine { continuation ->
            val callback = InnerInitialisationCallback(continuation)
            service.initSDK(initialisationParams, callback)
        }
    }

    /**
     * Inner so that it can reach the logger of the enclosing instance.
     */
    inner class InnerInitialisationCallback(cont: Continuation<UgapNfcServiceResponse>) : InitialisationCallback {

        private val continuationRef: WeakReference<Continuation<UgapNfcServiceResponse>> = WeakReference(cont)

        override fun asBinder(): IBinder? {
            Log.d(TAG, "asBinder()")
            return null
        }

        /**
         * The raw status map is cast to the status map type and stored together with the install
         * type on the success response.
         */
        override fun onEnded(sourceTypeInstall: SourceTypeInstall?, status: Map<Any?, Any?>?) {
            Log.d(TAG, "onEnded() status = $status, sourceTypeInstall = $sourceTypeInstall")
            continuationRef.get()
                ?.safeResume(
                    UgapNfcServiceResponse.Success(
                        ugapNfcStatusMap = status as UgapNfcStatusMap,
                        sourceTypeInstall = sourceTypeInstall,
                    )
                )
        }

        /**
         * The cause is only logged; the response passed on keeps just the failure.
         */
        override fun onError(failure: Failure, cause: Cause?) {
            Log.d(TAG, "onError() failure = $failure")
            idfmUgapInitSDKError.log(
                IdfmUgapInfo(
                    failure = failure.name,
                    cause = cause?.name,
                )
            )
            continuationRef.get()
                ?.safeResume(UgapNfcServiceResponse.Error(failure))
        }

        /**
         * Only logs; starting does not resume the caller.
         */
        override fun onStarted() {
            Log.d(TAG, "onStarted()")
        }

        /**
         * Logged as Failure.TIMEOUT, while the caller receives the dedicated timeout response
         * rather than an error response.
         */
        override fun onTimeOut() {
            Log.d(TAG, "onTimeOut()")
            idfmUgapInitSDKError.log(
                IdfmUgapInfo(
                    failure = Failure.TIMEOUT.name,
                )
            )
            continuationRef.get()
                ?.safeResume(UgapNfcServiceResponse.TimeOut)
        }
    }

    companion object {
        private const val TAG = "NfcInitializeSC"
    }
}
