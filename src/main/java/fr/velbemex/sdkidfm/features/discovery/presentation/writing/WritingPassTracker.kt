/*
 * Reports screen views for the discovery materialization flow: each method sends one fixed screen
 * name to the injected TrackingRepository, with no arguments, no state and no required call order.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.writing

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class WritingPassTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {
    /**
     * Sends the base DiscoveryMaterialization name; each method below sends one other member of
     * the same NfcIdfmTopupScreenName group.
     */
    fun trackScreenDiscoveryMaterialization() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmTopupScreenName.DiscoveryMaterialization)
    }

    fun trackScreenDiscoveryMaterializationPostRecoverySuccess() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmTopupScreenName.DiscoveryMaterializationPostRecoverySuccess)
    }

    fun trackScreenDiscoveryMaterializationSuccess() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmTopupScreenName.DiscoveryMaterializationSuccess)
    }

    fun trackScreenDiscoveryMaterializationPassFound() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmTopupScreenName.DiscoveryMaterializationPassFound)
    }
}
