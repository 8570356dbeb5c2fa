/*
 * Sends screen-view events to the tracking repository for the Navigo Connect explanation screen
 * and its connection step.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.explanation

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class ExplanationTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {
    fun trackScreen() = trackingRepository.trackScreenView(TrackingScreenName.NavigoConnectScreenName.Explanation)
    /**
     * Reports the connection step as its own screen view, separate from the explanation screen
     * reported above.
     */
    fun trackConnection() = trackingRepository.trackScreenView(TrackingScreenName.NavigoConnectScreenName.Connection)
}
