/*
 * Sends tracking screen views for the account home: screenName gives BaseTracker this screen's
 * name, and trackLogoutError sends a separate logout-error screen view through the inherited
 * repository.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.home

import fr.velbemex.sdkidfm.libraries.sdkcore.BaseTracker
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import javax.inject.Inject

class UserAccountHomeTracker @Inject constructor(): BaseTracker() {

    override val screenName: TrackingScreenName
        get() = TrackingScreenName.NavigoConnectScreenName.UserAccountHome

    fun trackLogoutError() =
        trackingRepository.trackScreenView(TrackingScreenName.NavigoConnectScreenName.LogoutError)

}
