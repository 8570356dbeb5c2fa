/*
 * Sends the eligibility error screen's analytics through TrackingRepository: one screen view per
 * activity creation and one event per button tap. Both events use the Topup category and the
 * EligibilityError action and differ only in label, GoBackToHome or MoreInfo.
 */
package fr.velbemex.sdkidfm.features.install.presentation.topup.error

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class TopupEligibilityErrorTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {

    fun trackEventBackToHome() {
        trackingRepository.trackEvent(
            TrackingCategory.Topup,
            TrackingAction.NfcIdfmAction.EligibilityError,
            TrackingLabel.NfcIdfmLabel.GoBackToHome
        )
    }

    fun trackEventMoreInfo() {
        trackingRepository.trackEvent(
            TrackingCategory.Topup,
            TrackingAction.NfcIdfmAction.EligibilityError,
            TrackingLabel.NfcIdfmLabel.MoreInfo
        )
    }

    /**
     * The ErrorEligibility screen name keeps these views apart from the generic error screen's
     * ErrorGeneric.
     */
    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmTopupScreenName.ErrorEligibility)
    }

}
