/*
 * Forwards the refund screen's analytics to the tracking repository as stateless pass-throughs:
 * one screen view, and one event each time a refund is requested.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class SavRefundTracker @Inject constructor(
    private val repository: TrackingRepository
) {
    /**
     * The product title is passed as the label variable, so each product gives its own labelled
     * event under the same fixed category, action and label.
     */
    fun trackEventSavRefundRequest(productTitle: String) {
        repository.trackEvent(
            category = TrackingCategory.Sav,
            action = TrackingAction.SavAction.ValidationProblem,
            label = TrackingLabel.SavLabel.ValidationRefundRequest,
            labelVariable = productTitle
        )
    }

    fun trackScreen() {
        repository.trackScreenView(TrackingScreenName.SavScreenName.Refund)
    }
}
