/*
 * Sends a screen-view tracking event for the interstitial screen through the injected
 * TrackingRepository.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.interstitial

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class SdkInterstitialTracker @Inject constructor(
   private val trackingRepository: TrackingRepository,
) {
   /**
    * Each call sends one event; the caller decides when.
    */
   fun trackScreen() {
      trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmScreenName.Interstitial)
   }
}
