/*
 * Records a screen view for the photo disclaimer popup through the injected TrackingRepository.
 * PhotoDisclaimerDialog calls trackScreen just before showing itself, when it was given a tracker.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer

import androidx.compose.runtime.internal.StabilityInferred
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class PhotoDisclaimerTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {

    fun trackScreen() {
        trackingRepository.trackScreenView(
            TrackingScreenName.NavigoConnectScreenName.PhotoDisclaimer
        )
    }
}
