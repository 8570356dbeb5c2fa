/*
 * Reports analytics screen views for the purchase history detail screen: its own screen name
 * through BaseTracker, plus a separate screen view when sending a proof fails or succeeds.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.purchase.history

import fr.velbemex.sdkidfm.libraries.sdkcore.BaseTracker
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import javax.inject.Inject

class PurchaseHistoryDetailTracker @Inject constructor(): BaseTracker() {

    override val screenName: TrackingScreenName
        get() = TrackingScreenName.NavigoConnectScreenName.PurchaseHistoryDetails

    /**
     * Failure is recorded as a screen view under SendDetailPurchaseKo rather than as an event.
     */
    fun trackProofSendFailed() {
        trackingRepository.trackScreenView(TrackingScreenName.NavigoConnectScreenName.SendDetailPurchaseKo)
    }

    fun trackProofSendSuccess() {
        trackingRepository.trackScreenView(TrackingScreenName.NavigoConnectScreenName.SendDetailPurchaseOk)
    }
}
