/*
 * Turns the NFC dialog's user actions into calls on TrackingRepository: a refusal event under the
 * common category, an activation-click event under installation, and a screen view for the
 * installation popin. NfcMandatoryDialog calls these on Back or cancel, on the activate button,
 * and each time the dialog is shown.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class NfcMandatoryDialogTracker @Inject constructor(private val trackingRepository: TrackingRepository) {


    fun trackEventBackDialogNfc() {
        trackingRepository.trackEvent(
            category = TrackingCategory.Common,
            action = TrackingAction.NfcIdfmAction.SupportChoice,
            TrackingLabel.NfcIdfmLabel.RefusNfc
        )
    }

    fun trackEventNfcMandatoryActivate() {
        trackingRepository.trackEvent(
            category = TrackingCategory.Installation,
            action = TrackingAction.NfcIdfmAction.ClickPopinActivateNfcIdfm,
        )

    }

    fun trackScreen(){
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmScreenName.PopinInstallation)
    }
}
