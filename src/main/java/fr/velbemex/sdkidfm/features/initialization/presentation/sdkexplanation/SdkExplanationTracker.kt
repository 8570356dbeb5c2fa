/*
 * Sends analytics for the explanation screen through the injected TrackingRepository. One method
 * records the screen view, and the other two record events that share the Common category and the
 * Explanation action and differ only in their label. The class holds no state, so its methods can
 * be called in any order and any number of times.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository

import javax.inject.Inject

class SdkExplanationTracker @Inject constructor(
    private val trackingRepository: TrackingRepository,
) {
    fun trackEventUserAccount() {
        trackingRepository.trackEvent(
            TrackingCategory.Common,
            TrackingAction.NfcIdfmAction.Explanation,
            TrackingLabel.NfcIdfmLabel.UserAccount,
        )
    }

    fun trackEventUserAccountConnection() {
        trackingRepository.trackEvent(
            TrackingCategory.Common,
            TrackingAction.NfcIdfmAction.Explanation,
            TrackingLabel.NfcIdfmLabel.UserAccountConnection,
        )
    }

    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmScreenName.Explanation)
    }
}
