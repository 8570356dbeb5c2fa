/*
 * Turns a domain TrackingAction into the label string sent with tracking. A single map call picks
 * a string resource id with a two-level when: the outer branch matches the action's family, and
 * the inner branch matches the concrete action. It then resolves that id through the injected
 * Application. No state is kept between calls, so map can be called in any order.
 */
package fr.velbemex.sdkidfm.libraries.tracking.data.mapper

import android.app.Application
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction.SavAction
import fr.velbemex.sdkidfm.libraries.tracking.R
import javax.inject.Inject

/**
 * Holds the Application only to resolve resource ids into text, so labels come from the
 * application's resources.
 */
class TrackingActionMapper @Inject constructor(private val application: Application) {

    /**
     * Neither level of the when has an else branch, so adding an action family, or an action
     * inside a family, fails to compile until it gets a resource here. Example:
     * NavigoConnectAction.Intro selects navigo_connect_tracking_actions_intro, and run passes that
     * id to getString, which returns the resolved text.
     */
    fun map(trackingAction: TrackingAction) = when (trackingAction) {
        is TrackingAction.NfcIdfmAction -> when (trackingAction) {
            TrackingAction.NfcIdfmAction.ClickPopinActivateNfcIdfm -> R.string.nfc_idfm_tracking_actions_click_popin_activate_nfc
            TrackingAction.NfcIdfmAction.Buy -> R.string.nfc_idfm_tracking_actions_buy
            TrackingAction.NfcIdfmAction.ClickPopinAuthorization -> R.string.nfc_idfm_tracking_actions_click_popin_authorization
            TrackingAction.NfcIdfmAction.OnBoarding -> R.string.nfc_idfm_tracking_actions_onboarding
            TrackingAction.NfcIdfmAction.Explanation -> R.string.nfc_idfm_tracking_actions_explanation
            TrackingAction.NfcIdfmAction.SupportChoice -> R.string.nfc_idfm_tracking_actions_support_choice
            TrackingAction.NfcIdfmAction.NotCompatibleCardError -> R.string.nfc_idfm_tracking_actions_not_compatible_card_error
            TrackingAction.NfcIdfmAction.ErrorDiscovering -> R.string.nfc_idfm_tracking_actions_error_discovering
            // Shares its resource with GenericError, so these two actions produce the same string
            // and cannot be told apart in the tracked label.
            TrackingAction.NfcIdfmAction.DiscoveryGenericError -> R.string.nfc_idfm_tracking_actions_generic_error
            TrackingAction.NfcIdfmAction.PopinCache -> R.string.nfc_idfm_tracking_actions_popin_cache
            TrackingAction.NfcIdfmAction.TopupMaterializationError -> R.string.nfc_idfm_tracking_actions_topup_materialization_error
            TrackingAction.NfcIdfmAction.GenericError -> R.string.nfc_idfm_tracking_actions_generic_error
            TrackingAction.NfcIdfmAction.EligibilityError -> R.string.nfc_idfm_tracking_actions_eligibility_error
        }
        is TrackingAction.NavigoConnectAction -> when (trackingAction) {
            TrackingAction.NavigoConnectAction.Connection -> R.string.navigo_connect_tracking_actions_connection
            TrackingAction.NavigoConnectAction.Intro -> R.string.navigo_connect_tracking_actions_intro
            TrackingAction.NavigoConnectAction.SendMailRegister -> R.string.navigo_connect_tracking_actions_send_mail_register
            TrackingAction.NavigoConnectAction.SendMailResetPassword -> R.string.navigo_connect_tracking_actions_send_mail_reset_password
            TrackingAction.NavigoConnectAction.MyInformation -> R.string.navigo_connect_tracking_actions_my_information
            TrackingAction.NavigoConnectAction.Register -> R.string.navigo_connect_tracking_actions_register
            TrackingAction.NavigoConnectAction.PopupPhoto -> R.string.navigo_connect_tracking_actions_popup_photo
            TrackingAction.NavigoConnectAction.PopupPhotoLimitReached -> R.string.navigo_connect_tracking_actions_popup_limit_reached
            TrackingAction.NavigoConnectAction.UserAccount -> R.string.navigo_connect_tracking_actions_user_account
            TrackingAction.NavigoConnectAction.PurchaseProof -> R.string.navigo_connect_tracking_actions_purchase_proof
        }
        is TrackingAction.CatalogAction -> when (trackingAction) {
            TrackingAction.CatalogAction.Intro -> R.string.nfc_idfm_tracking_actions_catalog_intro
            TrackingAction.CatalogAction.Purchase -> R.string.nfc_idfm_tracking_actions_catalog_purchase
        }
        is TrackingAction.SavAction -> when (trackingAction) {
            // SavAction is imported directly, so these branches name its objects without the
            // TrackingAction prefix. They still refer to the nested type matched by the outer
            // branch.
            SavAction.Intro -> R.string.nfc_idfm_sav_tracking_actions_intro
            SavAction.ValidationProblem -> R.string.nfc_idfm_sav_tracking_actions_validation_problem
            SavAction.InstallationProblem -> R.string.nfc_idfm_sav_tracking_actions_installation_problem
            SavAction.SecondContact -> R.string.nfc_idfm_sav_tracking_actions_second_contact
            SavAction.PurchaseProof -> R.string.nfc_idfm_sav_tracking_actions_purchase_proof
            SavAction.AnotherRequest -> R.string.nfc_idfm_sav_tracking_actions_another_request
        }
    }.run(application::getString)
}
