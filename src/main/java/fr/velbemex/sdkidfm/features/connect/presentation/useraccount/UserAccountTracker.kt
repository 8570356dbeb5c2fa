/*
 * Sends analytics for the user account screen through the injected TrackingRepository: one screen
 * view and three click events. All three events share the NavigoConnect category and the
 * UserAccount action and differ only in their label: UserProof, DeleteAccount or Disconnect. Each
 * method is one direct repository call with no state kept between calls.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class UserAccountTracker @Inject constructor(private val trackingRepository: TrackingRepository) {
    /**
     * Called from the account activity's onCreate, so it fires once per activity creation.
     */
    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NavigoConnectScreenName.UserAccount)
    }

    fun trackEventUserProof() {
        trackingRepository.trackEvent(
            TrackingCategory.NavigoConnect,
            TrackingAction.NavigoConnectAction.UserAccount,
            TrackingLabel.NavigoConnectLabel.UserProof
        )
    }

    fun trackEventDeleteAccount() {
        trackingRepository.trackEvent(
            TrackingCategory.NavigoConnect,
            TrackingAction.NavigoConnectAction.UserAccount,
            TrackingLabel.NavigoConnectLabel.DeleteAccount
        )
    }

    fun trackEventDisconnect() {
        trackingRepository.trackEvent(
            TrackingCategory.NavigoConnect,
            TrackingAction.NavigoConnectAction.UserAccount,
            TrackingLabel.NavigoConnectLabel.Disconnect
        )
    }
}
