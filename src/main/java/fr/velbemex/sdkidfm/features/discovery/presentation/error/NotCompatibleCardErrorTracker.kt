/*
 * Sends analytics for the incompatible-card error screen through the tracking repository: one
 * screen view and two click events. Both events share the Topup category and the
 * NotCompatibleCardError action and differ only by label, so the customer-service click can be
 * told apart from the top-up-another-pass click.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.error

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class NotCompatibleCardErrorTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {

    /**
     * Called from each onCreate, so a recreated activity records the view again.
     */
    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmTopupScreenName.NotCompatibleCardError)
    }

    fun trackEventServiceClient() {
        trackingRepository.trackEvent(
            TrackingCategory.Topup,
            TrackingAction.NfcIdfmAction.NotCompatibleCardError,
            TrackingLabel.NfcIdfmLabel.ServiceClient
        )
    }

    fun trackEventTopupAnotherPass() {
        trackingRepository.trackEvent(
            TrackingCategory.Topup,
            TrackingAction.NfcIdfmAction.NotCompatibleCardError,
            TrackingLabel.NfcIdfmLabel.TopupAnotherPass
        )
    }
}
