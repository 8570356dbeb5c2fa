/*
 * Records a view of the no-network error screen through the injected TrackingRepository.
 * NoNetworkErrorActivity calls trackScreen at the end of its onCreate.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.error.network

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

internal class NoNetworkErrorTracker @Inject constructor(private val trackingRepository: TrackingRepository) {
    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmScreenName.ErrorNoNetwork)
    }
}
