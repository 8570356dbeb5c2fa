/*
 * Sends the request-card dialog's two analytics records to TrackingRepository: one screen view
 * when the dialog appears and one Topup event when its understood button is pressed.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class DiscoverPassRequestCardDialogTracker @Inject constructor(
    private val trackingRepository: TrackingRepository,
) {

    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmTopupScreenName.PopinCache)
    }

    /**
     * Category, action and label are fixed, and nothing from the dialog is passed in.
     */
    fun trackEventUnderstood() {
        trackingRepository.trackEvent(
            TrackingCategory.Topup,
            TrackingAction.NfcIdfmAction.PopinCache,
            TrackingLabel.NfcIdfmLabel.PopinCacheUnderstood
        )
    }
}
