/*
 * Records analytics for the top-up materialization error screen: a screen view plus retry and
 * customer-service clicks. Unlike the incompatible-card tracker, both events use the GenericError
 * action, under the Topup category, with Retry or ServiceClient as the label.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.error

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class TopupMaterializationErrorTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {

    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmTopupScreenName.TopupMaterializationError)
    }

    /**
     * Only sends the event; performing the retry is left to the caller.
     */
    fun trackEventRetry() {
        trackingRepository.trackEvent(
            TrackingCategory.Topup,
            TrackingAction.NfcIdfmAction.GenericError,
            TrackingLabel.NfcIdfmLabel.Retry
        )
    }

    fun trackEventServiceClient() {
        trackingRepository.trackEvent(
            TrackingCategory.Topup,
            TrackingAction.NfcIdfmAction.GenericError,
            TrackingLabel.NfcIdfmLabel.ServiceClient
        )
    }
}
