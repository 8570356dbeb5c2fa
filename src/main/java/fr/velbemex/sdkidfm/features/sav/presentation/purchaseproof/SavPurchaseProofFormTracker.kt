/*
 * Reports a view of the support proof screen to the tracking repository; the form activity calls
 * trackScreen at the end of each onCreate.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class SavPurchaseProofFormTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {

    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.Proof)
    }
}
