/*
 * Logs analytics for the generic top-up error screen through TrackingRepository: one screen view
 * per activity creation and one event per tap on the back-to-home button.
 */
package fr.velbemex.sdkidfm.features.install.presentation.topup.error

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class TopupGenericErrorTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {

    /**
     * Same category and label as the eligibility tracker's back-to-home event; only the
     * GenericError action separates the two in reports.
     */
    fun trackEventBackToHome() {
        trackingRepository.trackEvent(
            TrackingCategory.Topup,
            TrackingAction.NfcIdfmAction.GenericError,
            TrackingLabel.NfcIdfmLabel.GoBackToHome
        )
    }

    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmTopupScreenName.ErrorGeneric)
    }

}
