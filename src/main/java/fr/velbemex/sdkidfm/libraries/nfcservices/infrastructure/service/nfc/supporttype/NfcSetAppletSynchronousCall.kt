/*
 * Wraps setActiveApplet on an IServiceEntryPoint as a suspending call that returns a
 * UgapActiveAppletResponse. execute builds an InnerSetAppletCallback from the continuation and the
 * requested source type. It then suspends until the service calls onSuccess, onError or onTimeOut
 * on that callback.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.supporttype

import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.applet.callback.SetAppletCallback
import com.cysafen.sdk.ugap.applet.params.SetAppletParameters
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.safeResume
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class NfcSetAppletSynchronousCall @Inject constructor() {
    @Throws(RemoteException::class)
    suspend fun execute(iServiceEntryPoint: IServiceEntryPoint, parameters: SetAppletParameters): UgapActiveAppletResponse {
        return suspendCancellableCoroutine { continuation ->
            Log.d("NfcSetAppletSyncCall", "Set active applet to ${parameters.sourceType} ")
            iServiceEntryPoint.setActiveApplet(parameters, InnerSetAppletCallback(continuation, parameters.sourceType))
        }
    }

    inner class InnerSetAppletCallback(
        continuation: CancellableContinuation<UgapActiveAppletResponse>,
        private val sourceType: SourceType
    ) : SetAppletCallback {

        /**
         * A weak reference: once the continuation is collected, get() yields null and any later
         * callback resumes nothing.
         */
        private val continuationRef = WeakReference(continuation)

        override fun onTimeOut() {
            Log.d("NfcSetAppletSyncCall", "onTimeOut()")
            continuationRef.get()?.safeResume(UgapActiveAppletResponse.TimeOut)
        }

        override fun onError(failure: Failure, cause: Cause?) {
            Log.d("NfcSetAppletSyncCall", "onError() failure = $failure")
            // Unlike the get call, no cause is treated as success here; every error becomes Error
            // with the failure, and the cause is neither logged nor returned.
            continuationRef.get()?.safeResume(UgapActiveAppletResponse.Error(failure))
        }

        override fun onSuccess() {
            Log.d("NfcSetAppletSyncCall", "onSuccess()")
            continuationRef.get()?.safeResume(UgapActiveAppletResponse.Success(sourceType))
        }

        override fun asBinder(): IBinder? {
            Log.d("NfcSetAppletSyncCall", "asBinder()")
            return null
        }
    }

    companion object
}
