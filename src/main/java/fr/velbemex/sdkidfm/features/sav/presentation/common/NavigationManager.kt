/*
 * Routes the after-sales screens and the external links they need. Each method builds an Intent,
 * either from the target screen's own factory or from Actions for screens outside this module, and
 * starts it from the calling Activity. Most methods then call slideInTransition on that same
 * Activity right after the start call. The only shared state is the two field-injected members:
 * the two store-download fallbacks use exceptionHandler, and goToCatalog writes
 * selectedFeatureRepository before it launches the catalog. Methods built on
 * startActivityForResult deliver their outcome to the calling Activity under the request code the
 * caller passed.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import fr.velbemex.sdkidfm.domain.install.enums.Stage
import fr.velbemex.sdkidfm.domain.purchase.model.PurchasedContract
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.domain.sav.validation.model.RefundableProductEntity
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavFailureDispatchActivity
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavSuccessDispatchActivity
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavGenericErrorActivity
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavPartnerErrorActivity
import fr.velbemex.sdkidfm.features.sav.presentation.dump.ErrorTopupDumpActivity
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpActivity
import fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormActivity
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationActivity
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationAgentActivity
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationFailureActivity
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationSuccessActivity
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostActivity
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostExplanationActivity
import fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavInformationActivity
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavDematSummaryActivity
import fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavSimMobileActivity
import fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormActivity
import fr.velbemex.sdkidfm.features.sav.presentation.secondcontact.SavSecondContactActivity
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.CalypsoInputActivity
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.SavPurchasesHistoryActivity
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.SavTechnicalVerificationsActivity
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.TicketNotFoundActivity
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.TicketNotFoundExplanationActivity
import fr.velbemex.sdkidfm.features.sav.presentation.topup.SavTopupRedirectActivity
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopUpPendingOperationResultViewModel
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopupPendingOperationResultActivity
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavNoTitleFoundActivity
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundActivity
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundSuccessActivity
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundActivity
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavNoTitleAvailableForRefundActivity
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavRefundAutoFailureActivity
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationActivity
import fr.velbemex.sdkidfm.libraries.actions.Actions
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementTechnologyType
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.WebViewActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.fadeInTransition
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideInTransition
import javax.inject.Inject

/**
 * The constructor takes no arguments, and both dependencies arrive by field injection afterwards.
 * An instance made with a plain constructor call, outside the injector, keeps its lateinit fields
 * unset, and the methods that read them then throw UninitializedPropertyAccessException.
 */
class NavigationManager @Inject constructor() {
    /**
     * Read only in the catch branches of downloadThirdPartyAppHce and downloadThirdPartyAppSe, so
     * the other navigation methods do not depend on it being injected.
     */
    @Inject
    lateinit var exceptionHandler: ExceptionHandler

    /**
     * Written only by goToCatalog and never read in this class.
     */
    @Inject
    lateinit var selectedFeatureRepository: NfcSelectedFeatureRepository

    /**
     * Tries to open the wallet store URL with ACTION_VIEW, so any app that handles that URL can
     * take it. No transition is applied on either path.
     */
    fun downloadThirdPartyAppHce(callingActivity: Activity) {
        try {
            callingActivity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(callingActivity.getString(R.string.sdkidfm_wallet_store_url)))
            )
        } catch (e: ActivityNotFoundException) {
            // startActivity throws ActivityNotFoundException when no installed app can handle the
            // VIEW intent. The error is reported first, and then the same URL from the string
            // resource is opened in the in-app WebViewActivity. That fallback start is not wrapped
            // in its own try.
            exceptionHandler.handleException(e)
            callingActivity.startActivity(
                WebViewActivity.intent(callingActivity, callingActivity.getString(R.string.sdkidfm_wallet_store_url))
            )
        }
    }

    /**
     * Works the same way as downloadThirdPartyAppHce, including the report-then-WebViewActivity
     * fallback. Only the string resource differs: it uses the NFC agent store URL.
     */
    fun downloadThirdPartyAppSe(callingActivity: Activity) {
        try {
            callingActivity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(callingActivity.getString(R.string.sdkidfm_nfc_agent_store_url)))
            )
        } catch (e: ActivityNotFoundException) {
            exceptionHandler.handleException(e)
            callingActivity.startActivity(
                WebViewActivity.intent(callingActivity, callingActivity.getString(R.string.sdkidfm_nfc_agent_store_url))
            )
        }
    }

    /**
     * exitSdk is passed unchanged to Actions.openAnchorIntent, which decides what it means; this
     * method only adds the slide transition.
     */
    fun goToAnchor(callingActivity: Activity, exitSdk: Boolean) {
        callingActivity.startActivity(
            Actions.openAnchorIntent(
                callingActivity,
                exitSdk
            )
        )
        callingActivity.slideInTransition()
    }

    /**
     * Stores the feature before starting the catalog, so the value is already in the repository
     * when the catalog intent is launched. No transition is applied here.
     */
    fun goToCatalog(callingActivity: Activity, selectedFeature: NfcSelectedFeature) {
        selectedFeatureRepository.selectedFeature = selectedFeature
        callingActivity.startActivity(Actions.openCatalogIntent(callingActivity))
    }

    /**
     * The SavCode is forwarded unchanged to the error dump screen.
     */
    fun goToErrorTopupDump(callingActivity: Activity, savCode: SavCode) {
        callingActivity.startActivity(
            ErrorTopupDumpActivity.intent(
                callingActivity,
                savCode
            )
        )
        callingActivity.slideInTransition()
    }

    fun goToFailureDispatch(callingActivity: Activity) {
        callingActivity.startActivity(SavFailureDispatchActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    /**
     * The FAQ address comes from a string resource and opens inside WebViewActivity, not in an
     * external browser, so no ActivityNotFoundException handling is needed.
     */
    fun goToFaq(callingActivity: Activity) {
        val faqUrl = callingActivity.getString(R.string.sdkidfm_nfc_navigo_faq)
        callingActivity.startActivity(WebViewActivity.intent(callingActivity, faqUrl))
        callingActivity.slideInTransition()
    }

    fun goToInstall(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openInstallIntent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToPurchaseHistory(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openPurchaseHistoryIntent(callingActivity))
        callingActivity.slideInTransition()
    }

    /**
     * Starts the Calypso input screen for a result. Its outcome comes back to callingActivity with
     * the same requestCode. Unlike the other screens, this one uses the fade transition instead of
     * the slide.
     */
    fun goToSavCalypsoInput(callingActivity: Activity, requestCode: Int) {
        callingActivity.startActivityForResult(CalypsoInputActivity.intent(callingActivity), requestCode)
        callingActivity.fadeInTransition()
    }

    /**
     * lostProduct and dumpText default to null, so callers on paths with no lost product or no
     * dump can leave them out. Both go straight to SavFormActivity.intent with savCode.
     */
    fun goToSavForm(
        callingActivity: Activity,
        savCode: SavCode,
        lostProduct: String? = null,
        dumpText: String? = null
    ) {
        callingActivity.startActivity(
            SavFormActivity.intent(
                callingActivity,
                savCode,
                lostProduct,
                dumpText
            )
        )
        callingActivity.slideInTransition()
    }

    /**
     * actionMessage is optional, and null is forwarded as is to the error screen's intent factory.
     */
    fun goToSavGenericError(callingActivity: Activity, actionMessage: String? = null) {
        callingActivity.startActivity(SavGenericErrorActivity.intent(callingActivity, actionMessage))
        callingActivity.slideInTransition()
    }

    fun goToSavInformationActivity(callingActivity: Activity) {
        callingActivity.startActivity(SavInformationActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    /**
     * returnFromAgent defaults to false, so only callers that come back from the agent step need
     * to pass true.
     */
    fun goToSavInstallation(callingActivity: Activity, savCode: SavCode, returnFromAgent: Boolean = false) {
        callingActivity.startActivity(SavInstallationActivity.intent(callingActivity, savCode, returnFromAgent))
        callingActivity.slideInTransition()
    }

    /**
     * By default the agent screen opens in non-update mode with SecureElementTechnologyType.SE. A
     * caller that needs another technology type or an update must pass it explicitly, or the SE
     * defaults apply.
     */
    fun goToSavInstallationAgent(
        callingActivity: Activity,
        savCode: SavCode,
        updateAgent: Boolean = false,
        secureElementTechnologyType: SecureElementTechnologyType = SecureElementTechnologyType.SE
    ) {
        callingActivity.startActivity(
            SavInstallationAgentActivity.intent(
                callingActivity,
                savCode,
                updateAgent,
                secureElementTechnologyType
            )
        )
        callingActivity.slideInTransition()
    }

    /**
     * Both the SavCode and the installation Stage are forwarded, so the failure screen receives
     * the step at which installation stopped.
     */
    fun goToSavInstallationFailure(callingActivity: Activity, savCode: SavCode, stage: Stage) {
        callingActivity.startActivity(SavInstallationFailureActivity.intent(callingActivity, savCode, stage))
        callingActivity.slideInTransition()
    }

    /**
     * savCode is nullable and defaults to null, unlike the failure variant, where both arguments
     * are required.
     */
    fun goToSavInstallationSuccess(callingActivity: Activity, savCode: SavCode? = null) {
        callingActivity.startActivity(SavInstallationSuccessActivity.intent(callingActivity, savCode))
        callingActivity.slideInTransition()
    }

    fun goToSavLost(callingActivity: Activity, savCode: SavCode) {
        callingActivity.startActivity(SavLostActivity.intent(callingActivity, savCode))
        callingActivity.slideInTransition()
    }

    fun goToSavLostExplanation(callingActivity: Activity, savCode: SavCode) {
        callingActivity.startActivity(SavLostExplanationActivity.intent(callingActivity, savCode))
        callingActivity.slideInTransition()
    }

    /**
     * Same pattern as goToFaq, using the lost-card FAQ string resource.
     */
    fun goToSavLostFaq(callingActivity: Activity) {
        val url = callingActivity.getString(R.string.sdkidfm_nfc_sav_lost_faq)
        callingActivity.startActivity(WebViewActivity.intent(callingActivity, url))
        callingActivity.slideInTransition()
    }

    fun goToSavNoTitleAvailableForRefund(callingActivity: Activity) {
        callingActivity.startActivity(SavNoTitleAvailableForRefundActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToSavNoTitleFoundActivity(callingActivity: Activity) {
        callingActivity.startActivity(SavNoTitleFoundActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToSavPartnerError(callingActivity: Activity) {
        callingActivity.startActivity(SavPartnerErrorActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    /**
     * When no code is given, savCode defaults to SavCode.PURCHASE_PROOF. dumpText defaults to
     * null.
     */
    fun goToSavPurchaseProofForm(callingActivity: Activity, savCode: SavCode = SavCode.PURCHASE_PROOF, dumpText: String? = null) {
        callingActivity.startActivity(SavPurchaseProofFormActivity.intent(callingActivity, savCode, dumpText))
        callingActivity.slideInTransition()
    }

    fun goToSavPurchasesHistory(callingActivity: Activity) {
        callingActivity.startActivity(SavPurchasesHistoryActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    /**
     * The list goes to SavRefundActivity.intent without any check here, so an empty list is passed
     * through as well.
     */
    fun goToSavRefund(callingActivity: Activity, list: List<RefundableProductEntity>, savCode: SavCode) {
        callingActivity.startActivity(SavRefundActivity.intent(callingActivity, list, savCode))
        callingActivity.slideInTransition()
    }

    fun goToSavRefundAutoFailure(callingActivity: Activity) {
        callingActivity.startActivity(SavRefundAutoFailureActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToSavRefundSuccess(callingActivity: Activity) {
        callingActivity.startActivity(SavRefundSuccessActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    /**
     * Unlike goToSavForm, dumpText has no default, so callers must pass it explicitly, even when
     * it is null.
     */
    fun goToSavSecondContact(callingActivity: Activity, savCode: SavCode, dumpText: String?) {
        callingActivity.startActivity(SavSecondContactActivity.intent(callingActivity, savCode, dumpText))
        callingActivity.slideInTransition()
    }

    /**
     * Same pattern as goToFaq, using the SIM FAQ string resource.
     */
    fun goToSavSimFaq(callingActivity: Activity) {
        val url = callingActivity.getString(R.string.sdkidfm_nfc_sav_sim_faq)
        callingActivity.startActivity(WebViewActivity.intent(callingActivity, url))
        callingActivity.slideInTransition()
    }

    fun goToSavSimMobileActivity(callingActivity: Activity) {
        callingActivity.startActivity(SavSimMobileActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    /**
     * No transition follows this start, so the system's default animation is used. contract
     * defaults to null.
     */
    fun goToSavTechnicalVerifications(callingActivity: Activity, contract: PurchasedContract? = null) {
        callingActivity.startActivity(SavTechnicalVerificationsActivity.intent(callingActivity, contract))
    }

    fun goToSavTicketNotFound(callingActivity: Activity) {
        callingActivity.startActivity(TicketNotFoundActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToSavTitleVerificationActivity(callingActivity: Activity, savCode: SavCode) {
        callingActivity.startActivity(SavTitleVerificationActivity.intent(callingActivity, savCode))
        callingActivity.slideInTransition()
    }

    /**
     * This target builds its intent with createIntent instead of the intent factory the other
     * screens use.
     */
    fun goToSavDemat(callingActivity: Activity) {
        callingActivity.startActivity(SavDematSummaryActivity.createIntent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToSavTopup(callingActivity: Activity) {
        callingActivity.startActivity(SavTopupRedirectActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToSavValidateRefund(callingActivity: Activity, productEntity: RefundableProductEntity, savCode: SavCode) {
        callingActivity.startActivity(SavValidateRefundActivity.intent(callingActivity, productEntity, savCode))
        callingActivity.slideInTransition()
    }

    fun goToSuccessDispatch(callingActivity: Activity) {
        callingActivity.startActivity(SavSuccessDispatchActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    /**
     * No transition follows this start. contract may be null, but explanation is required and is
     * forwarded as given.
     */
    fun goToTicketNotFoundSavExplanation(callingActivity: Activity, contract: PurchasedContract?, explanation: String) {
        callingActivity.startActivity(TicketNotFoundExplanationActivity.intent(callingActivity, contract, explanation))
    }

    fun goToTopupDump(callingActivity: Activity, savCode: SavCode) {
        callingActivity.startActivity(TopupDumpActivity.intent(callingActivity, savCode))
        callingActivity.slideInTransition()
    }

    /**
     * The pending top-up screen comes from Actions. Started this way, no result is returned to the
     * caller.
     */
    fun goToTopupPendingOperation(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openTopupPendingOperationIntent(callingActivity))
        callingActivity.slideInTransition()
    }

    /**
     * Starts the same Actions intent as goToTopupPendingOperation, but for a result. The outcome
     * comes back to callingActivity with requestCode.
     */
    fun goToTopupPendingOperationForResult(callingActivity: Activity, requestCode: Int) {
        callingActivity.startActivityForResult(
            Actions
                .openTopupPendingOperationIntent(callingActivity),
            requestCode
        )
        callingActivity.slideInTransition()
    }

    /**
     * A started Activity cannot read the request code it was launched with, so the code is also
     * copied into the "RequestCode" extra. For example, with requestCode 42, the result screen
     * reads 42 from that extra, and its result returns to callingActivity under 42.
     */
    fun goToTopupPendingOperationResult(
        callingActivity: Activity,
        modelType: TopUpPendingOperationResultViewModel.ModelType,
        requestCode: Int
    ) {
        callingActivity.startActivityForResult(
            TopupPendingOperationResultActivity.intent(
                callingActivity,
                modelType
            ).putExtra("RequestCode", requestCode), requestCode
        )
        callingActivity.slideInTransition()
    }

    /**
     * This overload takes no request code and uses a plain startActivity, so nothing is returned
     * to the caller.
     */
    fun goToTopupPendingOperationResult(callingActivity: Activity, modelType: TopUpPendingOperationResultViewModel.ModelType) {
        callingActivity.startActivity(TopupPendingOperationResultActivity.intent(callingActivity, modelType))
        callingActivity.slideInTransition()
    }

    /**
     * Passes false as the second argument of openUserAccountIntent and applies no transition.
     */
    fun goToUserAccount(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openUserAccountIntent(callingActivity, false))
    }

    /**
     * Opens a system chooser titled chooserTitle over an ACTION_GET_CONTENT request. The picked
     * item comes back to the activity under activityRequestCode as a content URI in the result
     * data. If the user cancels, the activity gets the usual cancelled result.
     */
    fun pickFile(activity: Activity, activityRequestCode: Int, chooserTitle: String) {
        val getContentIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            // The wildcard type is needed because a concrete type set here would limit the request
            // to that single type. The accepted types are narrowed afterwards by EXTRA_MIME_TYPES.
            type = "*/*"
            // CATEGORY_OPENABLE limits results to items that can be opened as a stream.
            // EXTRA_LOCAL_ONLY asks providers to offer only data already on the device.
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
        // Wrapping the request in createChooser makes the system always show the app picker with
        // the given title, instead of using a remembered default app.
        activity.startActivityForResult(Intent.createChooser(getContentIntent, chooserTitle), activityRequestCode)
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP matters when the after-sales home screen is already in the task. The
     * screens above it are finished and it comes back to the front, so Back does not return to the
     * intermediate steps.
     */
    fun returnToSavHome(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openSavIntent(callingActivity).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        callingActivity.slideInTransition()
    }

    companion object {
        /**
         * The shared list of accepted types for pickFile. It covers JPEG (listed as both
         * image/jpeg and image/jpg), PNG, plain text, PDF and both Word formats. Adding a type
         * here widens what the picker offers on every call.
         */
        private val mimeTypes =
            arrayOf(
                "image/jpeg",
                "image/png",
                "image/jpg",
                "text/plain",
                "application/pdf",
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            )
    }
}
