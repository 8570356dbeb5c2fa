/*
 * Turns the callback-based getActiveApplet request on an IServiceEntryPoint into one suspending
 * call that returns a UgapActiveAppletResponse. execute suspends the caller and hands the service
 * an InnerGetAppletCallback that wraps its continuation. Whichever of onSuccess, onError or
 * onTimeOut fires then resumes the caller with the matching result.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.supporttype

import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.applet.callback.GetAppletCallback
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.safeResume
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class NfcGetAppletSynchronousCall @Inject constructor() {
    @Throws(RemoteException::class)
    suspend fun execute(iServiceEntryPoint: IServiceEntryPoint): UgapActiveAppletResponse = suspendCancellableCoroutine { continuation ->
        val callback = InnerGetAppletCallback(continuation)
        // The coroutine stays suspended until one of the callback methods below resumes the
        // continuation, and nothing in this class resumes it any other way.
        iServiceEntryPoint.getActiveApplet(callback)
    }

    inner class InnerGetAppletCallback(
        continuation: CancellableContinuation<UgapActiveAppletResponse>
    ) : GetAppletCallback {

        /**
         * Held weakly, so if the continuation has already been collected, get() returns null and a
         * late callback is dropped without resuming anything.
         */
        private val continuationRef = WeakReference(continuation)

        override fun onTimeOut() {
            Log.d("NfcGetAppletSyncCall", "onTimeOut()")
            continuationRef.get()?.safeResume(UgapActiveAppletResponse.TimeOut)
        }

        override fun onError(failure: Failure, cause: Cause?) {
            Log.d("NfcGetAppletSyncCall", "onError() failure = $failure, $cause")
            // No active applet is not an error: report success without an applet
            if (cause == Cause.NO_ACTIVE_APPLET_FOUND) {
                continuationRef.get()?.safeResume(UgapActiveAppletResponse.Success(null))
            } else {
                // Every other cause, including a null one, maps to Error carrying only the
                // failure; the cause is logged but not returned.
                continuationRef.get()?.safeResume(UgapActiveAppletResponse.Error(failure))
            }
        }

        override fun onSuccess(sourceType: SourceType) {
            Log.d("NfcGetAppletSyncCall", "onSuccess($sourceType)")
            continuationRef.get()?.safeResume(UgapActiveAppletResponse.Success(sourceType))
        }

        override fun asBinder(): IBinder? {
            Log.d("NfcGetAppletSyncCall", "asBinder()")
            return null
        }
    }

    companion object
}
