/*
 * Holds the screen-view reports for the two SAV error screens, forwarding each to the tracking
 * repository with its own screen name; the generic and partner error activities both inject this
 * class.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common.error

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class SavErrorTracker @Inject constructor(
    private val trackingRepository: TrackingRepository,
) {
    fun trackGenericErrorScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.GenericError)
    }

    fun trackPartnerErrorScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.PartnerError)
    }
}
