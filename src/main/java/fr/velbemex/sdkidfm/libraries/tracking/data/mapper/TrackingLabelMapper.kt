/*
 * Turns a TrackingLabel value into the text string used for tracking. A nested `when` first picks
 * a string resource id for each label, grouped into four families: NfcIdfm, NavigoConnect, Catalog
 * and Sav. The injected Application then resolves that id. If a variable is given, it is used as a
 * format argument. The only state is the Application reference, so the mapper keeps no per-call
 * data and can be called any number of times.
 */
package fr.velbemex.sdkidfm.libraries.tracking.data.mapper

import android.app.Application
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.R
import javax.inject.Inject

/**
 * The Application is used only as the Context for resource lookup. Strings therefore come from the
 * app's resources under its current configuration, not from any particular screen's context.
 */
class TrackingLabelMapper @Inject constructor(private val applicaton: Application) {

    /**
     * trackingLabelVariable defaults to null, so callers with a fixed label can pass just the
     * label. A non-null value, including an empty string, takes the formatting path below.
     */
    fun map(trackingLabel: TrackingLabel, trackingLabelVariable: String? = null): String {
        // This `when` is used as an expression with no else branch, so it must cover every family.
        // Adding a new TrackingLabel subtype or value requires a matching branch here before the
        // code compiles.
        val labelRes = when (trackingLabel) {
            is TrackingLabel.NfcIdfmLabel -> when (trackingLabel) {
                TrackingLabel.NfcIdfmLabel.Accept -> R.string.nfc_idfm_tracking_labels_allow
                TrackingLabel.NfcIdfmLabel.Refuse -> R.string.nfc_idfm_tracking_labels_refuse
                TrackingLabel.NfcIdfmLabel.UserAccount -> R.string.nfc_idfm_tracking_labels_user_account
                TrackingLabel.NfcIdfmLabel.UserAccountConnection -> R.string.nfc_idfm_tracking_labels_user_account_connection
                TrackingLabel.NfcIdfmLabel.SdkExplanation -> R.string.nfc_idfm_tracking_labels_sdk_explanation
                TrackingLabel.NfcIdfmLabel.CheckCompatibility -> R.string.nfc_idfm_tracking_labels_check_compatibility
                TrackingLabel.NfcIdfmLabel.DematInstall -> R.string.nfc_idfm_tracking_labels_demat_install
                TrackingLabel.NfcIdfmLabel.DematBuy -> R.string.nfc_idfm_tracking_labels_demat_buy
                TrackingLabel.NfcIdfmLabel.Topup -> R.string.nfc_idfm_tracking_labels_topup
                TrackingLabel.NfcIdfmLabel.TopupAnotherPass -> R.string.nfc_idfm_tracking_labels_topup_another_pass
                TrackingLabel.NfcIdfmLabel.ServiceClient -> R.string.nfc_idfm_tracking_labels_service_client
                TrackingLabel.NfcIdfmLabel.Retry -> R.string.nfc_idfm_tracking_labels_retry
                TrackingLabel.NfcIdfmLabel.PopinCacheUnderstood -> R.string.nfc_idfm_tracking_labels_understood
                TrackingLabel.NfcIdfmLabel.GoBackToHome -> R.string.nfc_idfm_tracking_labels_go_back_to_home
                TrackingLabel.NfcIdfmLabel.MoreInfo -> R.string.nfc_idfm_tracking_labels_more_info
                // Resource names do not have to share the family's prefix. RefusNfc sits in the
                // NfcIdfm family but resolves to a resource named under the sav prefix.
                TrackingLabel.NfcIdfmLabel.RefusNfc -> R.string.nfc_idfm_sav_tracking_labels_refus_nfc
            }
            is TrackingLabel.NavigoConnectLabel -> when (trackingLabel) {
                TrackingLabel.NavigoConnectLabel.Understood -> R.string.navigo_connect_tracking_labels_understood
                TrackingLabel.NavigoConnectLabel.Connection -> R.string.navigo_connect_tracking_labels_connection
                TrackingLabel.NavigoConnectLabel.CreateAccount -> R.string.navigo_connect_tracking_labels_create_account
                TrackingLabel.NavigoConnectLabel.EmailAccess -> R.string.navigo_connect_tracking_labels_email_access
                TrackingLabel.NavigoConnectLabel.ResendMail -> R.string.navigo_connect_tracking_labels_resend_mail
                TrackingLabel.NavigoConnectLabel.TakePhoto -> R.string.navigo_connect_tracking_labels_take_photo
                TrackingLabel.NavigoConnectLabel.Validate -> R.string.navigo_connect_tracking_labels_validate
                TrackingLabel.NavigoConnectLabel.Accept -> R.string.navigo_connect_tracking_labels_accept
                TrackingLabel.NavigoConnectLabel.Refuse -> R.string.navigo_connect_tracking_labels_refuse
                TrackingLabel.NavigoConnectLabel.UserProof -> R.string.navigo_connect_tracking_labels_user_proof
                TrackingLabel.NavigoConnectLabel.DeleteAccount -> R.string.navigo_connect_tracking_labels_delete_account
                TrackingLabel.NavigoConnectLabel.Disconnect -> R.string.navigo_connect_tracking_labels_disconnect
            }
            is TrackingLabel.CatalogLabel -> when (trackingLabel) {
                TrackingLabel.CatalogLabel.FaqConsult -> R.string.nfc_idfm_tracking_labels_catalog_faq_consult
                TrackingLabel.CatalogLabel.Interrogation -> R.string.nfc_idfm_tracking_labels_catalog_interrogation
                TrackingLabel.CatalogLabel.Offer -> R.string.nfc_idfm_tracking_labels_catalog_offer
                TrackingLabel.CatalogLabel.OfferCgu -> R.string.nfc_idfm_tracking_labels_catalog_offer_cgu
                TrackingLabel.CatalogLabel.OfferValidate -> R.string.nfc_idfm_tracking_labels_catalog_offer_validate
                TrackingLabel.CatalogLabel.OfferPaymentFailure -> R.string.nfc_idfm_tracking_labels_catalog_offer_payment_failure
                TrackingLabel.CatalogLabel.SisError -> R.string.nfc_idfm_tracking_labels_catalog_sis_error
                TrackingLabel.CatalogLabel.PaylineError -> R.string.nfc_idfm_tracking_labels_catalog_payline_error
                // ConfirmPayment is a Catalog label but resolves to a resource named with the sav
                // prefix.
                TrackingLabel.CatalogLabel.ConfirmPayment -> R.string.nfc_idfm_sav_tracking_labels_payment_confirmed
            }
            is TrackingLabel.SavLabel -> when (trackingLabel) {
                TrackingLabel.SavLabel.InstallationProblem -> R.string.nfc_idfm_sav_tracking_labels_installation_problem
                TrackingLabel.SavLabel.OtherRequest -> R.string.nfc_idfm_sav_tracking_labels_other_request
                TrackingLabel.SavLabel.DifficultyToTopup -> R.string.nfc_idfm_sav_tracking_labels_difficulty_to_topup
                TrackingLabel.SavLabel.ValidationProblem -> R.string.nfc_idfm_sav_tracking_labels_validation_problem
                TrackingLabel.SavLabel.Proof -> R.string.nfc_idfm_sav_tracking_labels_proof
                TrackingLabel.SavLabel.RefundForfait -> R.string.nfc_idfm_sav_tracking_labels_refund_forfait
                TrackingLabel.SavLabel.ValidationProblemContactUs -> R.string.nfc_idfm_sav_tracking_labels_validation_problem_contact_us
                TrackingLabel.SavLabel.InstallationProblemUnderstood -> R.string.nfc_idfm_sav_tracking_labels_installation_problem_understood
                TrackingLabel.SavLabel.InstallationProblemSuccessBuy -> R.string.nfc_idfm_sav_tracking_labels_installation_problem_success_buy
                TrackingLabel.SavLabel.ValidationRefundRequest -> R.string.nfc_idfm_sav_tracking_labels_refund_request
                TrackingLabel.SavLabel.Yes -> R.string.nfc_idfm_sav_tracking_labels_another_request_yes
                TrackingLabel.SavLabel.No -> R.string.nfc_idfm_sav_tracking_labels_another_request_no
                TrackingLabel.SavLabel.DumpFailRetry -> R.string.nfc_idfm_sav_tracking_labels_dump_fail_retry
                TrackingLabel.SavLabel.DumpFailContinue -> R.string.nfc_idfm_sav_tracking_labels_dump_fail_continue
                TrackingLabel.SavLabel.AnotherRequestSend -> R.string.nfc_idfm_sav_tracking_labels_another_request_send
            }
        }
        // Format the label with the variable when one is given, otherwise use the plain label
        return trackingLabelVariable?.let {
            // getString with arguments uses the resource text as a format string. For example, a
            // resource "buy %s" with the variable "week" would give "buy week". If the resource
            // has no placeholder, the argument is ignored and the plain text comes back.
            applicaton.getString(labelRes, trackingLabelVariable)
        } ?: run {
            // This branch runs only when the variable is null, because getString never returns
            // null in the branch above. Any format placeholders in the resource are returned
            // unformatted, exactly as written.
            applicaton.getString(labelRes)
        }
    }
}
