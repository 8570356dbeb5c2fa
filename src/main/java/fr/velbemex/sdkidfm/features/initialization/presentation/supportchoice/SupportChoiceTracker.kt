/*
 * Sends analytics for the support-choice screen through the injected TrackingRepository: one
 * screen view and four events. Every event uses the Common category and the SupportChoice action
 * and differs only in its label, so callers pick the method that matches what the user did.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class SupportChoiceTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {
    fun trackScreen() = trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmScreenName.SupportChoice)
    /**
     * Each method is an expression body, so it returns whatever the repository call returns.
     */
    fun trackEventDematBuy() = trackingRepository.trackEvent(
        TrackingCategory.Common,
        TrackingAction.NfcIdfmAction.SupportChoice,
        TrackingLabel.NfcIdfmLabel.DematBuy
    )
    fun trackEventDematInstall() = trackingRepository.trackEvent(
        TrackingCategory.Common,
        TrackingAction.NfcIdfmAction.SupportChoice,
        TrackingLabel.NfcIdfmLabel.DematInstall
    )
    fun trackEventTopup() = trackingRepository.trackEvent(
        TrackingCategory.Common,
        TrackingAction.NfcIdfmAction.SupportChoice,
        TrackingLabel.NfcIdfmLabel.Topup
    )

    /**
     * Shares the category and action of the option events above, so it is told apart from them by
     * its label alone.
     */
    fun trackEventSdkExplanation() = trackingRepository.trackEvent(
        TrackingCategory.Common,
        TrackingAction.NfcIdfmAction.SupportChoice,
        TrackingLabel.NfcIdfmLabel.SdkExplanation
    )
}
