/*
 * Turns a screen case from the SDK's tracking model into the text that gets reported, by resolving
 * an Android string resource. The map method first picks a resource ID with a when expression over
 * the screen cases. It then reads that resource through the injected Application, formatting the
 * optional variable into it when one is given. No state is kept apart from the Application
 * reference, so calls may come in any order and each result depends only on the two arguments and
 * the app's current resources.
 */
package fr.velbemex.sdkidfm.libraries.tracking.data.mapper

import android.app.Application
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName.NavigoConnectScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName.NfcIdfmDematScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName.NfcIdfmScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName.NfcIdfmTopupScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName.SavScreenName
import fr.velbemex.sdkidfm.libraries.tracking.R
import javax.inject.Inject

/**
 * Mapper which transform a [TrackingScreenName] into a String.
 *
 * @property application [Application]
 */
class TrackingScreenNameMapper @Inject constructor(private val application: Application) {

    /**
     * Map the [TrackingScreenName]
     *
     * @param trackingScreenName the [TrackingScreenName]
     * @param trackingScreenNameVariable formatted into the [TrackingScreenName] string when not null
     * @return a [String]
     */
    fun map(trackingScreenName: TrackingScreenName, trackingScreenNameVariable: String?): String {
        // The when is used as an expression yielding an Int resource ID, so Kotlin requires it to
        // cover every TrackingScreenName case. A case added to the model stops compilation until
        // it gets a branch here, because there is no else fallback. Each branch compares the
        // argument with a singleton case by equality, and the first match wins. The ID then goes
        // to the let block below: with variable "42" and a resource text of "screen_%1$s", the
        // call returns "screen_42"; with a null variable, getString(id) returns the resource text
        // unchanged, format specifier included.
        return when (trackingScreenName) {
            // NfcIdfmScreenName cases map to resources under the nfc_idfm_tracking_screenname
            // prefix. The reported value is whatever text the resource holds, so editing that text
            // in the resource files changes what gets tracked without touching this code.
            NfcIdfmScreenName.Explanation -> R.string.nfc_idfm_tracking_screenname_explanation
            NfcIdfmScreenName.Interstitial -> R.string.nfc_idfm_tracking_screenname_interstitial
            NfcIdfmScreenName.PopinInstallation -> R.string.nfc_idfm_tracking_screenname_pop_in_installation
            NfcIdfmScreenName.PopinAuthorization -> R.string.nfc_idfm_tracking_screenname_pop_in_autorisation
            // The resource identifier contains the accented letter é, which Kotlin accepts in
            // names. Renaming the string entry in the resource files must keep this reference in
            // step, or the build fails.
            NfcIdfmScreenName.IntroTestCompatibility -> R.string.nfc_idfm_tracking_screenname_intro_test_compatibilité
            NfcIdfmScreenName.SupportChoice -> R.string.nfc_idfm_tracking_screenname_support_choice
            NfcIdfmScreenName.ErrorInitializationGeneric -> R.string.nfc_idfm_tracking_screenname_initialization_error_generic
            NfcIdfmScreenName.ErrorNoNetwork -> R.string.nfc_idfm_tracking_screenname_initialization_error_no_network
            NfcIdfmScreenName.ErrorRootedDevice -> R.string.nfc_idfm_tracking_screenname_initialization_error_rooted_device
            NfcIdfmScreenName.PaymentCanceled -> R.string.nfc_idfm_tracking_screenname_topup_payment_cancelation
            // Demat cases reuse simple names found in other groups, such as ErrorGeneric, Catalog
            // or PaymentError. The qualifier selects the branch, so
            // NfcIdfmDematScreenName.ErrorGeneric and NfcIdfmTopupScreenName.ErrorGeneric resolve
            // to distinct resources.
            NfcIdfmDematScreenName.IntroInstallation -> R.string.nfc_idfm_tracking_screenname_intro_installation
            NfcIdfmDematScreenName.IntroSecuring -> R.string.nfc_idfm_tracking_screenname_intro_securisation
            NfcIdfmDematScreenName.InstallationSuccessThirdPartyApp -> R.string.nfc_idfm_tracking_screenname_installation_third_party_app_success
            NfcIdfmDematScreenName.InstallationValidation -> R.string.nfc_idfm_tracking_screenname_installation_validation
            NfcIdfmDematScreenName.Update -> R.string.nfc_idfm_tracking_screenname_update
            NfcIdfmDematScreenName.ErrorEligibility -> R.string.nfc_idfm_tracking_screenname_error_eligibility
            NfcIdfmDematScreenName.ErrorGeneric -> R.string.nfc_idfm_tracking_screenname_error_generic
            NfcIdfmDematScreenName.ErrorCompatibility -> R.string.nfc_idfm_tracking_screenname_error_compatibility
            NfcIdfmDematScreenName.ErrorSimMissing -> R.string.nfc_idfm_tracking_screenname_error_sim_missing
            NfcIdfmDematScreenName.ErrorSim -> R.string.nfc_idfm_tracking_screenname_error_sim
            NfcIdfmDematScreenName.ErrorSubscription -> R.string.nfc_idfm_tracking_screenname_error_subscription
            NfcIdfmDematScreenName.ErrorInsufficientConnection -> R.string.nfc_idfm_tracking_screenname_error_insufficient_connection
            // These lines alone fix which resource each case uses; no matching of names is
            // involved. So Catalog here reads the resource ending in intro_achat, while
            // CatalogDisplayed reads a separate catalog_displayed entry.
            NfcIdfmDematScreenName.Catalog -> R.string.nfc_idfm_tracking_screenname_demat_intro_achat
            NfcIdfmDematScreenName.CatalogDisplayed -> R.string.nfc_idfm_tracking_screenname_demat_catalog_displayed
            NfcIdfmDematScreenName.CatalogError -> R.string.nfc_idfm_tracking_screenname_demat_catalog_error
            NfcIdfmDematScreenName.RequestPaymentError -> R.string.nfc_idfm_tracking_screenname_demat_request_payment_error
            NfcIdfmDematScreenName.PaymentError -> R.string.nfc_idfm_tracking_screenname_demat_payment_error
            NfcIdfmDematScreenName.ConfirmPaymentError -> R.string.nfc_idfm_tracking_screenname_demat_confirm_payment_error
            // The case names spell Materialization with a z, but the resources they read spell
            // materialisation with an s, so a text search for one spelling misses the other.
            NfcIdfmDematScreenName.MaterializationNoConnectionError -> R.string.nfc_idfm_tracking_screenname_error_materialisation_insufficient_connection
            NfcIdfmDematScreenName.MaterializationError -> R.string.nfc_idfm_tracking_screenname_error_materialisation
            NfcIdfmDematScreenName.PartnerError -> R.string.nfc_idfm_tracking_screenname_demat_partner_error
            NfcIdfmDematScreenName.Offer -> R.string.nfc_idfm_tracking_screenname_demat_offer
            NfcIdfmDematScreenName.Payment -> R.string.nfc_idfm_tracking_screenname_demat_payment
            NfcIdfmDematScreenName.PaymentSuccess -> R.string.nfc_idfm_tracking_screenname_demat_payment_success
            NfcIdfmDematScreenName.MaterializationStart -> R.string.nfc_idfm_tracking_screenname_demat_materialization_start
            NfcIdfmDematScreenName.MaterializationSuccess -> R.string.nfc_idfm_tracking_screenname_demat_materialization_success
            NfcIdfmDematScreenName.SupportChoiceDisplayed -> R.string.nfc_idfm_tracking_screenname_demat_support_choice_displayed
            NfcIdfmDematScreenName.HceManualRefreshKO -> R.string.nfc_idfm_tracking_screenname_demat_wallet_manual_refresh_ko
            NfcIdfmDematScreenName.DisplaySupportContentError -> R.string.nfc_idfm_tracking_screenname_demat_display_support_content_error
            NfcIdfmDematScreenName.DetailTicket -> R.string.nfc_idfm_tracking_screenname_demat_detail_ticket
            NfcIdfmDematScreenName.ContractExplanation -> R.string.nfc_idfm_tracking_screenname_demat_ticket_description
            NfcIdfmDematScreenName.HcePostPaymentRefreshKO -> R.string.nfc_idfm_tracking_screenname_demat_wallet_post_treatment_update
            NfcIdfmDematScreenName.HceRefreshExpirationError -> R.string.nfc_idfm_tracking_screenname_demat_materialisation_hce_expire_ko
            NfcIdfmDematScreenName.HowToUseTickets -> R.string.nfc_idfm_tracking_screenname_how_to_use_my_ticket
            // Topup cases follow. Their resource names carry a topup segment, which keeps them
            // apart from entries with the same case name elsewhere: Interstitial here reads
            // topup_interstitiel, while NfcIdfmScreenName.Interstitial above reads a different
            // resource.
            NfcIdfmTopupScreenName.Interstitial -> R.string.nfc_idfm_tracking_screenname_topup_interstitiel
            NfcIdfmTopupScreenName.Discovery -> R.string.nfc_idfm_tracking_screenname_topup_discovery
            NfcIdfmTopupScreenName.DiscoveryPassFound -> R.string.nfc_idfm_tracking_screenname_topup_discovery_pass_found
            NfcIdfmTopupScreenName.DiscoveryReadSuccess -> R.string.nfc_idfm_tracking_screenname_topup_discovery_read_success
            NfcIdfmTopupScreenName.NotCompatibleCardError -> R.string.nfc_idfm_tracking_screenname_topup_not_compatible_error
            NfcIdfmTopupScreenName.ErrorDiscovering -> R.string.nfc_idfm_tracking_screenname_topup_error_discovering
            NfcIdfmTopupScreenName.AutoRefundError -> R.string.nfc_idfm_tracking_screenname_topup_auto_refund_error
            NfcIdfmTopupScreenName.PopinCache -> R.string.nfc_idfm_tracking_screenname_topup_popin_cache
            NfcIdfmTopupScreenName.DiscoveryMaterialization -> R.string.nfc_idfm_tracking_screenname_topup_discovery_materialization
            NfcIdfmTopupScreenName.DiscoveryMaterializationPassFound -> R.string.nfc_idfm_tracking_screenname_topup_discovery_materialization_pass_found
            NfcIdfmTopupScreenName.DiscoveryMaterializationSuccess -> R.string.nfc_idfm_tracking_screenname_topup_discovery_materialization_success
            NfcIdfmTopupScreenName.DiscoveryMaterializationPostRecoverySuccess -> R.string.nfc_idfm_tracking_screenname_topup_discovery_materialization_post_recovery_success
            NfcIdfmTopupScreenName.TopupMaterializationError -> R.string.nfc_idfm_tracking_screenname_topup_materialization_error
            NfcIdfmTopupScreenName.PassContent -> R.string.nfc_idfm_tracking_screenname_topup_pass_content
            // Topup Catalog mirrors the Demat Catalog branch: it reads an intro_achat entry, here
            // under the topup segment, while CatalogDisplayed and CatalogError read their own
            // resources.
            NfcIdfmTopupScreenName.Catalog -> R.string.nfc_idfm_tracking_screenname_topup_intro_achat
            NfcIdfmTopupScreenName.CatalogDisplayed -> R.string.nfc_idfm_tracking_screenname_topup_catalog_displayed
            NfcIdfmTopupScreenName.CatalogError -> R.string.nfc_idfm_tracking_screenname_topup_catalog_error
            NfcIdfmTopupScreenName.RequestPaymentError -> R.string.nfc_idfm_tracking_screenname_topup_request_payment_error
            NfcIdfmTopupScreenName.PaymentError -> R.string.nfc_idfm_tracking_screenname_topup_payment_error
            NfcIdfmTopupScreenName.ConfirmPaymentError -> R.string.nfc_idfm_tracking_screenname_topup_confirm_payment_error
            NfcIdfmTopupScreenName.MaterializationNoConnectionError -> R.string.nfc_idfm_tracking_screenname_topup_materialisation_insufficient_connection
            NfcIdfmTopupScreenName.MaterializationError -> R.string.nfc_idfm_tracking_screenname_topup_materialisation_error
            NfcIdfmTopupScreenName.PartnerError -> R.string.nfc_idfm_tracking_screenname_topup_partner_error
            NfcIdfmTopupScreenName.Offer -> R.string.nfc_idfm_tracking_screenname_topup_offer
            NfcIdfmTopupScreenName.Payment -> R.string.nfc_idfm_tracking_screenname_topup_payment
            NfcIdfmTopupScreenName.PaymentSuccess -> R.string.nfc_idfm_tracking_screenname_topup_payment_success
            NfcIdfmTopupScreenName.MaterializationStart -> R.string.nfc_idfm_tracking_screenname_topup_materialization
            NfcIdfmTopupScreenName.ErrorEligibility -> R.string.nfc_idfm_tracking_screenname_topup_error_eligibility
            NfcIdfmTopupScreenName.ErrorGeneric -> R.string.nfc_idfm_tracking_screenname_topup_error_generic
            NfcIdfmTopupScreenName.WaitMaterialization -> R.string.nfc_idfm_tracking_screenname_topup_pending_wait_for_materialization
            NfcIdfmTopupScreenName.DisplayContentPassError -> R.string.nfc_idfm_tracking_screenname_topup_card_content
            NfcIdfmTopupScreenName.DetailTicket -> R.string.nfc_idfm_tracking_screenname_topup_detail_ticket
            NfcIdfmTopupScreenName.ContractExplanation -> R.string.nfc_idfm_tracking_screenname_topup_ticket_description
            NfcIdfmTopupScreenName.DiscoveryCancelByUser -> R.string.nfc_idfm_tracking_screenname_topup_user_cancel
            // The Pending cases read resources under a topup_pending segment. They stay separate
            // from the non-pending discovery, payment and materialization cases above, even where
            // the outcome names look alike, such as PendingMaterializationSuccess against
            // DiscoveryMaterializationSuccess.
            NfcIdfmTopupScreenName.PendingNotCompatibleCardError -> R.string.nfc_idfm_tracking_screenname_topup_pending_not_compatible_error
            NfcIdfmTopupScreenName.PendingCancelByUser -> R.string.nfc_idfm_tracking_screenname_topup_pending_user_abandon
            // PendingErrorDiscovering reads the resource named pending_timeout, and
            // PendingGenericError reads the one named pending_discovery_error. When changing
            // either text, look the resource up by these IDs rather than by the case name.
            NfcIdfmTopupScreenName.PendingErrorDiscovering -> R.string.nfc_idfm_tracking_screenname_topup_pending_timeout
            NfcIdfmTopupScreenName.PendingGenericError -> R.string.nfc_idfm_tracking_screenname_topup_pending_discovery_error
            NfcIdfmTopupScreenName.PendingConfirmPaymentError -> R.string.nfc_idfm_tracking_screenname_topup_pending_confirm_payment_error
            NfcIdfmTopupScreenName.PendingMaterializationSuccess -> R.string.nfc_idfm_tracking_screenname_topup_pending_materialization_success
            NfcIdfmTopupScreenName.PendingMaterializationError -> R.string.nfc_idfm_tracking_screenname_topup_pending_materialization_failure
            // NavigoConnectScreenName cases keep the shared nfc_idfm_tracking_screenname prefix,
            // followed by a navigo_connect segment that sets them apart from the other groups.
            NavigoConnectScreenName.Connection -> R.string.nfc_idfm_tracking_screenname_navigo_connect_connection
            NavigoConnectScreenName.RegisterValidationSuccess -> R.string.nfc_idfm_tracking_screenname_navigo_connect_register_validation_success
            NavigoConnectScreenName.Explanation -> R.string.nfc_idfm_tracking_screenname_navigo_connect_intro
            NavigoConnectScreenName.ForgottenPassword -> R.string.nfc_idfm_tracking_screenname_navigo_connect_forgotten_password
            NavigoConnectScreenName.Register -> R.string.nfc_idfm_tracking_screenname_navigo_connect_register
            NavigoConnectScreenName.ResendMailRegister -> R.string.nfc_idfm_tracking_screenname_navigo_connect_resend_mail_register
            NavigoConnectScreenName.ResendMailResetPassword -> R.string.nfc_idfm_tracking_screenname_navigo_connect_resend_mail_reset_password
            NavigoConnectScreenName.ResetPassword -> R.string.nfc_idfm_tracking_screenname_navigo_connect_reset_password
            NavigoConnectScreenName.SendMailRegister -> R.string.nfc_idfm_tracking_screenname_navigo_connect_send_mail_register
            NavigoConnectScreenName.SendMailResetPassword -> R.string.nfc_idfm_tracking_screenname_navigo_connect_send_mail_reset_password
            NavigoConnectScreenName.PhotoDisclaimer -> R.string.nfc_idfm_tracking_screenname_navigo_connect_photo_disclaimer
            NavigoConnectScreenName.PhotoPermission -> R.string.nfc_idfm_tracking_screenname_navigo_connect_photo_permission
            NavigoConnectScreenName.UserAccount -> R.string.nfc_idfm_tracking_screenname_navigo_connect_user_account
            NavigoConnectScreenName.UserAccountHome -> R.string.nfc_idfm_tracking_screenname_navigo_connect_user_account_home
            NavigoConnectScreenName.UserProof -> R.string.nfc_idfm_tracking_screenname_navigo_connect_user_proof
            NavigoConnectScreenName.PhotoLimitReached -> R.string.nfc_idfm_tracking_screenname_navigo_connect_photo_limit_reached
            NavigoConnectScreenName.LogoutError -> R.string.nfc_idfm_tracking_screenname_navigo_connect_logout_error
            NavigoConnectScreenName.PurchaseHistory -> R.string.nfc_idfm_tracking_screenname_navigo_connect_purchase_history
            NavigoConnectScreenName.PurchaseHistoryDetails -> R.string.nfc_idfm_tracking_screenname_navigo_connect_purchase_history_details
            NavigoConnectScreenName.PurchaseHistoryDisplayError -> R.string.nfc_idfm_tracking_screenname_navigo_connect_purchase_history_display_error
            NavigoConnectScreenName.SendDetailPurchaseOk -> R.string.nfc_idfm_tracking_screenname_navigo_connect_send_detail_purchase_ok
            NavigoConnectScreenName.SendDetailPurchaseKo -> R.string.nfc_idfm_tracking_screenname_navigo_connect_send_detail_purchase_ko
            // SavScreenName cases draw from a separate prefix, nfc_idfm_sav_tracking_screenname.
            // Their texts stay apart from the other groups' resources even where case names
            // repeat, as with AutoRefundError and PartnerError, which also exist in the topup
            // group and read different entries.
            SavScreenName.Intro -> R.string.nfc_idfm_sav_tracking_screenname_intro
            SavScreenName.Home -> R.string.nfc_idfm_sav_tracking_screenname_home
            SavScreenName.InstallationProblem -> R.string.nfc_idfm_sav_tracking_screenname_installation_problem
            SavScreenName.InstallationProblemSuccess -> R.string.nfc_idfm_sav_tracking_screenname_installation_problem_success
            SavScreenName.Proof -> R.string.nfc_idfm_sav_tracking_screenname_proof
            SavScreenName.OtherRequest -> R.string.nfc_idfm_sav_tracking_screenname_other_request
            SavScreenName.OtherRequestWithDump -> R.string.nfc_idfm_sav_tracking_screenname_other_request_with_dump
            SavScreenName.RequestSubmitSuccess -> R.string.nfc_idfm_sav_tracking_screenname_request_submit_success
            SavScreenName.RequestSubmitFail -> R.string.nfc_idfm_sav_tracking_screenname_request_submit_fail
            SavScreenName.AutoRefundError -> R.string.nfc_idfm_sav_tracking_screenname_auto_refund_error
            SavScreenName.ValidateRefundAskQuestion -> R.string.nfc_idfm_sav_tracking_screenname_validate_refund_ask_question
            SavScreenName.InstallationProblemError -> R.string.nfc_idfm_sav_tracking_screenname_installation_problem_error
            SavScreenName.NoTitleFound -> R.string.nfc_idfm_sav_tracking_screenname_no_title_found
            SavScreenName.NoTitleAvailableForRefund -> R.string.nfc_idfm_sav_tracking_screenname_no_title_available_for_refund
            SavScreenName.VerificationSupport -> R.string.nfc_idfm_sav_tracking_screenname_verification_support
            SavScreenName.GenericError -> R.string.nfc_idfm_sav_tracking_screenname_generic_error
            SavScreenName.PartnerError -> R.string.nfc_idfm_sav_tracking_screenname_partner_error
            SavScreenName.Refund -> R.string.nfc_idfm_sav_tracking_screenname_refund
            // The Dump cases read resources whose names include a topup segment inside the sav
            // prefix. As with every branch, only this line decides which resource the case uses.
            SavScreenName.DumpDetection -> R.string.nfc_idfm_sav_tracking_screenname_topup_dump_detection
            SavScreenName.DumpInProgress -> R.string.nfc_idfm_sav_tracking_screenname_topup_dump_in_progress
            SavScreenName.DumpFinish -> R.string.nfc_idfm_sav_tracking_screenname_topup_dump_finish
            // Last branch: the chosen ID flows into the let below, where getString resolves it
            // against the Application's current configuration. If a resource has locale-specific
            // alternatives, the reported name follows that configuration's locale. Passing a
            // variable to a resource that has no format specifiers leaves the text unchanged,
            // since String formatting ignores extra arguments.
            SavScreenName.DumpFail -> R.string.nfc_idfm_sav_tracking_screenname_topup_dump_fail
        }.let {
            // The variable, when present, is used as a format argument of the string resource
            trackingScreenNameVariable?.let { variable -> application.getString(it, variable) }
                ?: application.getString(it)
        }
    }
}
