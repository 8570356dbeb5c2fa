/*
 * Sends analytics for the installation problem screen through the injected TrackingRepository,
 * pairing one screen view with one acknowledgement event.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.installation

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class SavInstallationTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {
    fun trackScreen() =
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.InstallationProblem)

    /**
     * Shares the InstallationProblem action with the success tracker. The
     * InstallationProblemUnderstood label is what distinguishes this event.
     */
    fun trackEventSavInstallationProblemUnderstood() {
        trackingRepository.trackEvent(
            TrackingCategory.Sav, TrackingAction.SavAction.InstallationProblem,
            TrackingLabel.SavLabel.InstallationProblemUnderstood
        )
    }

}
