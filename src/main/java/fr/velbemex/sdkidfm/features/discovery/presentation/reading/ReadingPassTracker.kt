/*
 * Records a screen view for each discovery reading step through the tracking repository, one
 * method per step. It keeps no state, so the caller decides when each step is reached and how
 * often it is recorded.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.reading

import androidx.compose.runtime.internal.StabilityInferred
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

/**
 * ReadingPassTracker
 *
 * class dedicated to the screen view tracking of the discovery reading steps
 */
class ReadingPassTracker @Inject constructor(
  private val trackingRepository: TrackingRepository
) {
  /**
   * Called from the view model's onCreate, so the first step is recorded when the screen's
   * lifecycle is created.
   */
  fun trackScreenDiscover() {
    trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmTopupScreenName.Discovery)
  }

  fun trackScreenDiscoverPassFound() {
    trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmTopupScreenName.DiscoveryPassFound)
  }

  fun trackScreenDiscoverReadSuccess() {
    trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmTopupScreenName.DiscoveryReadSuccess)
  }
}
