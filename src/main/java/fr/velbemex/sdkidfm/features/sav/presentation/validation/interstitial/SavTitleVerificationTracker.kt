/*
 * Records a view of the verification support screen through the tracking repository, and the
 * activity calls trackScreen from its onCreate.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository

import javax.inject.Inject

internal class SavTitleVerificationTracker @Inject constructor(private val trackingRepository: TrackingRepository) {

    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.VerificationSupport)
    }

}
