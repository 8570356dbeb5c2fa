/*
 * Turns read phone permission events and screens into TrackingRepository calls with fixed
 * category, action, label and screen values.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class PermissionReadPhoneTracker @Inject constructor(
    private val trackingRepository: TrackingRepository,
) {
    /**
     * Accept and refuse share category and action and differ only in label, so the same popin
     * click splits by outcome.
     */
    fun trackEventPermissionAccepted() {
        trackingRepository.trackEvent(
            TrackingCategory.Installation,
            TrackingAction.NfcIdfmAction.ClickPopinAuthorization,
            TrackingLabel.NfcIdfmLabel.Accept,
        )
    }

    fun trackEventPermissionRefused() {
        trackingRepository.trackEvent(
            TrackingCategory.Installation,
            TrackingAction.NfcIdfmAction.ClickPopinAuthorization,
            TrackingLabel.NfcIdfmLabel.Refuse,
        )
    }

    fun trackScreenPermissionRequest() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmScreenName.PopinAuthorization)
    }

    /**
     * Called once per initPermissionCheck, before the dialog is built.
     */
    fun trackScreenReadPhone() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmScreenName.IntroTestCompatibility)
    }
}
