/*
 * Records one screen view for the refund question screen through the tracking repository each time
 * trackScreen is called, which the activity does in every onCreate.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class SavValidateRefundTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {

    fun trackScreen() {
        val screen = TrackingScreenName.SavScreenName.ValidateRefundAskQuestion
        trackingRepository.trackScreenView(screen)
    }
}
