/*
 * Reports the purchase history screen to tracking under its own screen name, and reports a failed
 * history load as a view of a separate error screen.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.purchase.history

import fr.velbemex.sdkidfm.libraries.sdkcore.BaseTracker
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import javax.inject.Inject

internal class PurchaseHistoryTracker @Inject constructor() : BaseTracker() {

    override val screenName: TrackingScreenName
        get() = TrackingScreenName.NavigoConnectScreenName.PurchaseHistory

    fun trackPurchaseHistoryError() {
        trackingRepository.trackScreenView(TrackingScreenName.NavigoConnectScreenName.PurchaseHistoryDisplayError)
    }
}
