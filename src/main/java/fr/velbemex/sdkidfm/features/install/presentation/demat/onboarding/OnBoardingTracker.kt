/*
 * Sends screen-view events for the onboarding step to the tracking repository, with the secure
 * element support type's name attached, or null when the type is unknown.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class OnBoardingTracker @Inject constructor(
    private val trackingRepository: TrackingRepository,
) {

    /**
     * Records the insufficient-connection error screen. The view model calls this through its
     * trackConnectionProblem override.
     */
    fun trackInsufficientConnection(secureElementSupportType: SecureElementSupportType?) {
        trackingRepository.trackScreenView(
            TrackingScreenName.NfcIdfmDematScreenName.ErrorInsufficientConnection,
            secureElementSupportType?.name,
        )
    }

    /**
     * Records the introduction screen. It is called when initialization starts.
     */
    fun trackScreen(secureElementSupportType: SecureElementSupportType?) {
        trackingRepository.trackScreenView(
            TrackingScreenName.NfcIdfmDematScreenName.IntroInstallation,
            secureElementSupportType?.name,
        )
    }
}
