/*
 * Sends analytics for the installation success screen through the injected TrackingRepository.
 * trackScreen logs the screen view, and the other method logs the primary button event.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.installation

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class SavInstallationSuccessTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {
    fun trackScreen() =
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.InstallationProblemSuccess)

    /**
     * Uses the Sav category and InstallationProblem action, the same pair the installation problem
     * screen sends, so only the label tells the two events apart.
     */
    fun trackEventSavInstallationProblemSuccessBuy() {
        trackingRepository.trackEvent(
            TrackingCategory.Sav, TrackingAction.SavAction.InstallationProblem,
            TrackingLabel.SavLabel.InstallationProblemSuccessBuy
        )
    }

}
