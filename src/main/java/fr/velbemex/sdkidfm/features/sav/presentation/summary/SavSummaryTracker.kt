/*
 * Sends analytics hits for the customer-service introduction screen and its confirmation popup
 * through the injected tracking repository. Every method makes exactly one repository call, and
 * every event uses the Sav category. The six introduction methods share the Intro action and
 * differ only in label. The two popup methods turn a SavCode into an action and add a Yes or No
 * label. The class keeps no state, so its methods can be called in any order.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.summary

import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository

import javax.inject.Inject

class SavSummaryTracker @Inject constructor(private val trackingRepository: TrackingRepository) {

    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.Intro)
    }

    /**
     * SAV - Introduction
     */
    fun trackEventSavRefundForfait() {
        // The five methods that follow have the same shape, so adding another introduction choice
        // only needs a new label with the same category and action.
        trackingRepository.trackEvent(
            category = TrackingCategory.Sav,
            action = TrackingAction.SavAction.Intro,
            label = TrackingLabel.SavLabel.RefundForfait
        )
    }

    fun trackEventSavProof() {
        trackingRepository.trackEvent(
            category = TrackingCategory.Sav,
            action = TrackingAction.SavAction.Intro,
            label = TrackingLabel.SavLabel.Proof
        )
    }

    fun trackEventSavValidationProblem() {
        trackingRepository.trackEvent(
            category = TrackingCategory.Sav,
            action = TrackingAction.SavAction.Intro,
            label = TrackingLabel.SavLabel.ValidationProblem
        )
    }

    fun trackEventSavTopup() {
        trackingRepository.trackEvent(
            category = TrackingCategory.Sav,
            action = TrackingAction.SavAction.Intro,
            label = TrackingLabel.SavLabel.DifficultyToTopup
        )
    }

    fun trackEventSavInstallationProblem() {
        trackingRepository.trackEvent(
            category = TrackingCategory.Sav,
            action = TrackingAction.SavAction.Intro,
            label = TrackingLabel.SavLabel.InstallationProblem
        )
    }

    fun trackEventSavOtherRequest() {
        trackingRepository.trackEvent(
            category = TrackingCategory.Sav,
            action = TrackingAction.SavAction.Intro,
            label = TrackingLabel.SavLabel.OtherRequest
        )
    }

    fun trackEventSavPopupYes(savCode: SavCode) {
        trackingRepository.trackEvent(
            category = TrackingCategory.Sav,
            action = when (savCode) {
                // Only SECOND_CONTACT and PURCHASE_PROOF get their own action. Any other code, for
                // example INSTALLATION or OTHER, is reported as AnotherRequest. Keep this mapping
                // the same as the one in trackEventSavPopupNo so that Yes and No answers for the
                // same code land under the same action.
                SavCode.SECOND_CONTACT -> TrackingAction.SavAction.SecondContact
                SavCode.PURCHASE_PROOF -> TrackingAction.SavAction.PurchaseProof
                else -> TrackingAction.SavAction.AnotherRequest
            },
            label = TrackingLabel.SavLabel.Yes
        )
    }

    fun trackEventSavPopupNo(savCode: SavCode) {
        trackingRepository.trackEvent(
            category = TrackingCategory.Sav,
            action = when (savCode) {
                // This mirrors the mapping in trackEventSavPopupYes. Only the label differs, so a
                // code added to one `when` should be added to the other too.
                SavCode.SECOND_CONTACT -> TrackingAction.SavAction.SecondContact
                SavCode.PURCHASE_PROOF -> TrackingAction.SavAction.PurchaseProof
                else -> TrackingAction.SavAction.AnotherRequest
            },
            label = TrackingLabel.SavLabel.No
        )
    }
}
