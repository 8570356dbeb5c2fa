/*
 * Reports one screen view for the top-up interstitial through the injected tracking repository;
 * the activity calls trackScreen each time onCreate runs.
 */
package fr.velbemex.sdkidfm.features.install.presentation.topup.loading

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class TopupInterstitialTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {

    fun trackScreen() = trackingRepository.trackScreenView(
        TrackingScreenName.NfcIdfmTopupScreenName.Interstitial
    )
}
