/*
 * Records a view of the SAV Home screen by forwarding its tracking name to the injected
 * TrackingRepository. It suspends, so callers must run it in a coroutine.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.home

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository

class SavHomeTracker(
    private val trackingRepository: TrackingRepository,
) {
    suspend fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.Home)
    }
}
