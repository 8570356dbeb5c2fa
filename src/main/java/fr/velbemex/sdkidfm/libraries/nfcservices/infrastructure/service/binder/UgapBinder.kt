/*
 * Binds to the service named by BoundServiceProvider and exposes the result as a cold Flow. Each
 * collection builds a new ServiceConnection, records it in serviceConnection and calls bindService
 * with the configuration key and target environment as extras. The first callback, connect or
 * disconnect, sends one value and closes the flow. The awaitClose block then unbinds if binding
 * succeeded.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.BindingKeys
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.BoundServiceProvider
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.SdkConfigurationsRepository
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class UgapBinder @Inject constructor(
    private val application: Application,
    private val boundServiceProvider: BoundServiceProvider,
    private val configurationsRepository: SdkConfigurationsRepository,
) {
    /**
     * Both fields are set by a running collection and read by its awaitClose block, so they are
     * what decides whether to unbind.
     */
    private var serviceConnection: ServiceConnection? = null
    private var serviceBound: Boolean = false

    @OptIn(ExperimentalCoroutinesApi::class)
    fun bindAndGetUgapServiceEntryPointAsync(): Flow<IServiceEntryPoint?> {
        // Nothing happens until the flow is collected; cancelling the collector also runs the
        // awaitClose block.
        return callbackFlow {
            val ugapServiceConnection = object : ServiceConnection {

                override fun onServiceConnected(name: ComponentName, service: IBinder) {
                    Log.d(LOG_TAG, "onServiceConnected : $name - $service")

                    val serviceEntryPoint = boundServiceProvider.getServiceEntryPoint(service)

                    // Sends the entry point before close, so the collector gets it as the flow's
                    // single value.
                    val sendChannelResult = trySendBlocking(serviceEntryPoint)
                    if (sendChannelResult.isFailure) {
                        Log.d(LOG_TAG, "error when sending service entry point", sendChannelResult.exceptionOrNull())
                    }
                    // Closing ends the flow after one value, which runs awaitClose and unbinds the
                    // service right away.
                    close()
                }

                override fun onServiceDisconnected(name: ComponentName) {
                    Log.d(LOG_TAG, "onServiceDisconnected")

                    // On disconnect the collector gets null instead of an entry point.
                    val sendChannelResult = trySendBlocking(null)
                    if (sendChannelResult.isFailure) {
                        Log.d(LOG_TAG, "Error when sending null")
                    }
                    close()
                }
            }
            serviceConnection = ugapServiceConnection

            Log.d(LOG_TAG, "Binding UGAP Service... ${boundServiceProvider.serviceClass}")
            // When no target is configured, either because targetEnv or its target is null, the
            // environment sent is "PROD".
            val targetEnv = configurationsRepository.getSdkConfigurations().features.targetEnv?.target ?: "PROD"
            Log.d(LOG_TAG, "Using environment ... $targetEnv")

            // bindService returns false if the service can't be bound; then no callback comes and
            // the flow stays open until the collector cancels.
            serviceBound = application.bindService(
                Intent(application, boundServiceProvider.serviceClass)
                    // UGAP SDK configuration key
                    .putExtra(BindingKeys.CONFIGURATION_KEY.name, "YOUR_UGAP_CONFIGURATION_KEY")
                    .putExtra(BindingKeys.ENVIRONMENT.name, targetEnv),
                ugapServiceConnection,
                Context.BIND_AUTO_CREATE,
            )

            Log.d(LOG_TAG, "Binding UGAP Service... Done ! Is service bound ? -> $serviceBound")

            // Runs when the channel is closed by a callback or by cancellation, and unbinds only
            // if bindService returned true.
            awaitClose {
                Log.d(LOG_TAG, "ugapServiceConnection set to null")
                if (serviceBound) {
                    serviceConnection?.apply {
                        Log.d(LOG_TAG, "unbinding")
                        application.unbindService(this)
                        serviceBound = false
                    }
                }
                serviceConnection = null
            }
        }
    }

    companion object {
        const val LOG_TAG = "NfcServiceBinder"
    }
}
