/*
 * Turns the callback-based getInfo request of the service entry point into a suspending call that
 * yields a UgapServiceVersionResponse. execute suspends the caller and passes the parameters and a
 * fresh InnerInfoCallback to getInfo. The caller then resumes once the callback reports info, an
 * error or a timeout. The callback reaches the continuation only through a weak reference. On the
 * error and timeout paths it also sends an IdfmUgapInfo record to the injected ugapInfoError
 * logger before resuming.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.versions

import android.os.IBinder
import android.util.Log

import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.Info
import com.cysafen.sdk.ugap.info.get.callback.GetInfoCallback
import com.cysafen.sdk.ugap.info.get.params.GetInfoParameters

import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapGetInfoError
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapInfo
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapServiceVersionResponse
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.safeResume

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlin.coroutines.Continuation

import kotlinx.coroutines.suspendCancellableCoroutine

internal class GetVersionSynchronousCall @Inject constructor(
    private val ugapInfoError: IdfmUgapGetInfoError
) {

    /**
     * Stays suspended until one of the callback methods resumes the continuation through
     * safeResume. If getInfo never calls back, the coroutine waits until it is cancelled.
     */
    suspend fun execute(
        iServiceEntryPoint: IServiceEntryPoint,
        getVersionsParameters: GetInfoParameters
    ): UgapServiceVersionResponse =
        suspendCancellableCoroutine { cont ->
            iServiceEntryPoint.getInfo(
                getVersionsParameters,
                InnerInfoCallback(cont)
            )
        }

    companion object {
        private const val TAG = "GetVersionSC"
    }

    /**
     * An inner class, so that its error paths can use the enclosing instance's ugapInfoError.
     */
    private inner class InnerInfoCallback(cont: Continuation<UgapServiceVersionResponse>) :
        GetInfoCallback {
        /**
         * The callback does not keep the coroutine's continuation alive. If get() returns null,
         * the result is dropped and nothing is resumed.
         */
        val continuationRef: WeakReference<Continuation<UgapServiceVersionResponse>> =
            WeakReference(cont)

        /**
         * Hands out no binder and only logs the request.
         */
        override fun asBinder(): IBinder? = null.also { Log.d(TAG, "asBinder()") }
        override fun onInfoReceived(versions: Info) {
            // Logs every Info field, one per line, using toPrettyString.
            Log.d(TAG, "onVersionsReceived() = ${versions.toPrettyString()}")
            continuationRef.get()?.safeResume(UgapServiceVersionResponse.Success(versions))
        }

        override fun onError(failure: Failure, cause: Cause?) {
            Log.d(TAG, "onError() failure = $failure")

            // Cause is nullable, so the logged record carries a null cause name when the service
            // gives none.
            ugapInfoError.log(IdfmUgapInfo(failure.name, cause?.name))

            continuationRef.get()?.safeResume(UgapServiceVersionResponse.Error(failure))
        }

        override fun onTimeOut() {
            Log.d(TAG, "onTimeOut()")

            // A timeout arrives without a Failure, so TIMEOUT is used. The caller then sees the
            // same Error shape as for any other failure.
            val failure = Failure.TIMEOUT

            ugapInfoError.log(IdfmUgapInfo(failure.name))

            continuationRef.get()?.safeResume(UgapServiceVersionResponse.Error(failure))
        }
    }

    /**
     * Builds one "name = value" line per Info field, ending with a newline. technologyPriority is
     * shown by its enum name.
     */
    fun Info.toPrettyString(): String =
        "sdkVersion = $sdkVersion" +
                "\nnfcLibVersion = $nfcLibVersion" +
                "\nmelrodexAgentVersion = $melrodexAgentVersion" +
                "\nhceId = $hceId" +
                "\nhceLibVersion = $hceLibVersion" +
                "\nhceSdkVersion = $hceSdkVersion" +
                "\nhceWalletVersion = $hceWalletVersion" +
                "\nandroidId = $androidId" +
                "\ndeviceId = $deviceId" +
                "\neseId = $eseId" +
                "\nuiccId = $uiccId" +
                "\nmelrodexServiceId = $melrodexServiceId" +
                "\naomDataFileVersionId = $aomDataFileVersionId" +
                "\naomDataFileVersionComment = $aomDataFileVersionComment" +
                "\napplicationId = $applicationId" +
                "\nregistrationId = $registrationId" +
                "\ntechnologyPriority = ${technologyPriority.name}" +
                "\nisError = $isError\n"
}
