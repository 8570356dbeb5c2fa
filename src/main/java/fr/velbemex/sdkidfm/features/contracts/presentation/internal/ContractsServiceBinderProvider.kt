/*
 * Binds ContractsService through the application context and exposes its binder as a cold flow.
 * Each collection creates its own connection, stores it in the shared field, calls bindService,
 * emits the binder or null from the first callback and then closes. Closing, or cancellation by
 * the collector, runs the awaitClose block, which unbinds that connection.
 */
package fr.velbemex.sdkidfm.features.contracts.presentation.internal

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import fr.velbemex.sdkidfm.features.contracts.presentation.ContractsService
import fr.velbemex.sdkidfm.features.contracts.presentation.ContractsServiceBinder
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

private const val TAG = "NfcServiceBinder"
internal class ContractsServiceBinderProvider @Inject constructor(
    private val application: Application,
) {
    /**
     * Holds the connection of the most recent collection. It is set before bindService and cleared
     * in awaitClose only if it still holds that same connection.
     */
    private var serviceConnection: ServiceConnection? = null
    /**
     * Bind and Return  Binder for [ContractsService] as a  Flow
     * */
    suspend fun bindAndGetAsync(): Flow<ContractsServiceBinder?> {
        Log.d(TAG, "Binding UGAP ContractsService...")
        // Nothing is bound until the flow is collected, and each new collection binds again with a
        // fresh connection.
        return callbackFlow {
            val connection = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName, service: IBinder) {
                    Log.d(TAG, "onServiceConnected : $name - $service")
                    // This cast is non-null, so a binder of another type throws here.
                    val binder = service as ContractsServiceBinder
                    // The send blocks the callback's thread until the channel accepts the value. A
                    // failure is only logged and never thrown.
                    trySendBlocking(binder).onFailure { throwable ->
                        Log.d(TAG, "error when sending service", throwable)
                    }
                    // Closing after the first value means the flow emits at most one item, then
                    // completes and runs awaitClose.
                    close()
                }

                override fun onServiceDisconnected(name: ComponentName) {
                    Log.d(TAG, "onServiceDisconnected")
                    trySendBlocking(null).onFailure {
                        Log.d(TAG, "Error when sending null")
                    }
                    close()
                }
            }

            serviceConnection = connection
            connection.let {
                application.bindService(
                    Intent(application, ContractsService::class.java),
                    connection,
                    Context.BIND_AUTO_CREATE
                )

                Log.d(TAG, "ContractsService bound : $serviceConnection")
            }

            // Runs on close or when the collector cancels. It unbinds this flow's connection and
            // clears the field if it still holds it, so a later call starts fresh.
            awaitClose {
                Log.d(TAG, "serviceConnection set to null")
                application.unbindService(connection)
                if (serviceConnection === connection) serviceConnection = null
            }
        }
    }

    private fun unbind() {
        // Unbinds whichever connection the field currently holds and does nothing when it is null.
        // It does not clear the field.
        serviceConnection?.let { connection -> application.unbindService(connection) }
    }

}
