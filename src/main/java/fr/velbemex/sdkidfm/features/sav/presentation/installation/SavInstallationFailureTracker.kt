/*
 * Sends fixed analytics identifiers for the installation-failure screen to TrackingRepository: one
 * screen-view name, and one Sav event with a fixed action and label.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.installation

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class SavInstallationFailureTracker @Inject constructor(
    private val trackingRepository: TrackingRepository,
) {

    /**
     * Takes no arguments, and the activity calls it from both primary-button branches, so going
     * back and opening the form send the same event.
     */
    fun trackEventSavInstallationProblemUnderstood() = trackingRepository.trackEvent(
        TrackingCategory.Sav,
        TrackingAction.SavAction.InstallationProblem,
        TrackingLabel.SavLabel.InstallationProblemUnderstood,
    )

    fun trackScreen() = trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.InstallationProblemError)
}
