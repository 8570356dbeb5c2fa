/*
 * Turns the SDK's readiness callback into a Flow that emits at most one EntryPointReadyResponse
 * and then completes. Readiness is remembered in the shared SdkReadyHolder.isSdkReady flag. Once
 * an entry point has reported success, later calls emit Success straight away without registering
 * a listener. Otherwise the flag is reset, a listener is attached to the entry point, and its
 * onSdkReady callback chooses between Success and Error.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder

import android.os.IBinder
import android.util.Log
import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.initialisation.SdkReadinessListener
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

@Singleton
class UgapSdkReadinessListener @Inject constructor() {

    fun getEntryPointReady(
        entryPoint: IServiceEntryPoint
    ): Flow<EntryPointReadyResponse> {
        return callbackFlow {
            if (SdkReadyHolder.isSdkReady) {
                Log.d(TAG, "Sdk was ready")
                trySendBlocking(EntryPointReadyResponse.Success(entryPoint))
                close()
            } else {
                val listener = object : SdkReadinessListener {
                    override fun asBinder(): IBinder? = null
                    override fun onSdkReady(status: Map<Any?, Any?>?, error: Failure?) {
                        Log.d(TAG, "onSdkReady notified !")
                        Log.d(TAG, "status map : $status ; failure : $error")
                        // A null failure and Failure.OK both count as ready. Any other Failure
                        // value emits Error and leaves the flag false, so the next request
                        // registers a listener again.
                        SdkReadyHolder.isSdkReady = if (error == null || error == Failure.OK) {
                            trySendBlocking(EntryPointReadyResponse.Success(entryPoint))
                            true
                        } else {
                            Log.e(TAG, "Error : $error")
                            trySendBlocking(EntryPointReadyResponse.Error(error))
                            false
                        }
                        close()
                    }
                }
                try {
                    Log.d(TAG, "Positioning SdkReadyListener...")
                    SdkReadyHolder.isSdkReady = false
                    entryPoint.setSdkReadyListener(listener)
                } catch (e: Exception) {
                    Log.d(TAG, "Exception :$e")
                    // Closing with the exception makes a collector's firstOrNull rethrow it
                    // instead of returning null.
                    close(e)
                }
            }
            // callbackFlow requires awaitClose. It keeps the flow open until close() or
            // cancellation, then detaches the listener so the entry point stops calling back into
            // a finished flow.
            awaitClose {
                Log.d(TAG, "Removing SdkReadyListener...")
                entryPoint.setSdkReadyListener(null)
            }
        }
    }

    companion object {
        private const val TAG = "UgapSdkReadyListener"
    }
}
