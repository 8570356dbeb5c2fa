/*
 * Supplies a cached UGAP service entry point once the SDK reports that it is ready. getInstance
 * lets one caller in at a time through a mutex. When no successful response is cached, it binds
 * through UgapBinder and takes the first non-null entry point. It then asks
 * UgapSdkReadinessListener for the readiness outcome, all within a 30-second timeout. The outcome
 * is stored in readyEntryPoint, and restart clears it so the next call binds again.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder

import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

@Singleton
class UgapEntryPointProvider @Inject constructor(
    private val ugapBinder: UgapBinder,
    private val ugapSdkReadinessListener: UgapSdkReadinessListener
) {

    /**
     * Holds the last outcome, errors included, but getInstance reuses it only when it is a
     * Success.
     */
    private var readyEntryPoint: EntryPointReadyResponse? = null
    private val mutex = Mutex()

    private suspend fun awaitEntryPoint(): EntryPointReadyResponse? {
        return try {
            // The 30 000 ms limit covers both binding and the readiness wait. A timeout or any
            // other exception gives null instead of propagating.
            withTimeout(30_000) {
                ugapBinder
                    .bindAndGetUgapServiceEntryPointAsync()
                    .filterNotNull().also { Log.d("NfcServiceBinder", "UgapEntryPointProvider getInstance(), readyEntryPoint : $readyEntryPoint") }
                    .map { ugapSdkReadinessListener.getEntryPointReady(it).firstOrNull() }
                    .first()
                    .also { readyEntryPoint = it }
            }
        } catch (e: TimeoutCancellationException) {
            Log.d("NfcServiceBinder", "TimedOut :$e")
            null
        } catch (e: Exception) {
            Log.e("NfcServiceBinder", "UgapEntryPointProvider getInstance() returned excpetion : $e")
            null
        }
    }

    suspend fun getInstance(): EntryPointReadyResponse? = mutex.withLock {
        // A cached Error or null falls through to a new binding attempt, so failures are retried
        // on every call.
        if (readyEntryPoint != null && readyEntryPoint is EntryPointReadyResponse.Success) {
            Log.d("NfcServiceBinder", "UgapEntryPointProvider getInstance(), entryPoint available")
            readyEntryPoint!!
        } else {
            awaitEntryPoint()
        }
    }

    fun restart() {
        readyEntryPoint = null
    }
}
