/*
 * Adapts a ServiceConnection callback to a suspended coroutine. The continuation is resumed with
 * the binder when the service connects, or with null when it disconnects.
 */
package fr.velbemex.sdkidfm.features.contracts.presentation.internal

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import fr.velbemex.sdkidfm.features.contracts.presentation.ContractsServiceBinder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ContractsCoroutineServiceConnection(
    val continuation: Continuation<ContractsServiceBinder?>
) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // A null service passes through as null, but a non-null binder of any other type throws
        // ClassCastException on this cast.
        continuation.resume(service as ContractsServiceBinder?)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // A disconnect delivers null, so the awaiting caller gets no binder.
        continuation.resume(null)
    }
}
