/*
 * Gives callers one suspend call that fetches contracts from the flow returned by
 * ContractsServiceBinderProvider.bindAndGetAsync for the injected Application.
 */
package fr.velbemex.sdkidfm.features.contracts.presentation

import android.app.Application
import fr.velbemex.sdkidfm.features.contracts.presentation.internal.ContractsServiceBinderProvider
import fr.velbemex.sdkidfm.features.contracts.presentation.model.MaterializedContracts
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import javax.inject.Inject

public class ContractsEntryPoint @Inject constructor(
    private val application: Application
) {
    /**
     * Null values in that flow are skipped; the result is null only when the flow completes
     * without emitting a non-null value.
     */
    public suspend fun getContracts(): MaterializedContracts? = ContractsServiceBinderProvider(application)
        .bindAndGetAsync()
        .filterNotNull()
        .firstOrNull()
        ?.getMaterializedContracts()
}
