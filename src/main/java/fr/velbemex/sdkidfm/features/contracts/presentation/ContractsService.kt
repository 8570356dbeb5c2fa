/*
 * Bound Android service whose onBind returns its Hilt-injected ContractsServiceBinder field, so
 * every bind to one service instance receives that same binder.
 */
package fr.velbemex.sdkidfm.features.contracts.presentation

import android.app.Service
import android.content.Intent
import android.os.IBinder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class ContractsService : Hilt_ContractsService() {

    @Inject
    lateinit var contractsServiceBinder: ContractsServiceBinder

    override fun onBind(intent: Intent?): IBinder {
        return contractsServiceBinder
    }
}
