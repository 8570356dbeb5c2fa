/*
 * Sends analytics for this error screen through the injected TrackingRepository. It can report a
 * screen view under a fixed screen name, or an event built from the Sav category, the
 * ValidationProblem action and the ValidationProblemContactUs label.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation.error

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

internal class SavRefundAutoFailureTracker @Inject constructor(
    private val repository: TrackingRepository,
) {

    fun trackScreen() {
        repository.trackScreenView(TrackingScreenName.SavScreenName.AutoRefundError)
    }

    /**
     * Takes no input, so every call sends the same category, action and label triple.
     */
    fun trackEventSavValidationProblemContactUs() {
        repository.trackEvent(
            category = TrackingCategory.Sav,
            action = TrackingAction.SavAction.ValidationProblem,
            label = TrackingLabel.SavLabel.ValidationProblemContactUs,
        )
    }
}
