/*
 * Sends this error screen's analytics to TrackingRepository. It records one screen view and two
 * events under the Topup category and the ErrorDiscovering action, told apart only by their label.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.error

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class ErrorDiscoveringTracker @Inject constructor(private val repository: TrackingRepository) {

    fun trackScreen() {
        repository.trackScreenView(TrackingScreenName.NfcIdfmTopupScreenName.ErrorDiscovering)
    }

    /**
     * Called from the activity's retry callback, before navigation.
     */
    fun trackEventRetry() {
        repository.trackEvent(
            TrackingCategory.Topup,
            TrackingAction.NfcIdfmAction.ErrorDiscovering,
            TrackingLabel.NfcIdfmLabel.Retry
        )
    }

    /**
     * Uses the same category and action as retry, with the ServiceClient label.
     */
    fun trackEventServiceClient() {
        repository.trackEvent(
            TrackingCategory.Topup,
            TrackingAction.NfcIdfmAction.ErrorDiscovering,
            TrackingLabel.NfcIdfmLabel.ServiceClient
        )
    }
}
