/*
 * Sends the two analytics records of the installation success screen to the tracking repository: a
 * screen view tagged with the support type and a buy event.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.finish

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class InstallationSuccessTracker @Inject constructor(
    private val repository: TrackingRepository
) {
    /**
     * Passes the enum constant's name as the extra value, so SIM gives "SIM"; a null type sends
     * null instead.
     */
    fun trackScreen(type: SecureElementSupportType?) {
        repository.trackScreenView(
            TrackingScreenName.NfcIdfmDematScreenName.InstallationValidation,
            type?.name
        )
    }

    fun trackEventSuccessInstallationBuy() {
        repository.trackEvent(
            category = TrackingCategory.Installation,
            action = TrackingAction.NfcIdfmAction.Buy
        )
    }
}
