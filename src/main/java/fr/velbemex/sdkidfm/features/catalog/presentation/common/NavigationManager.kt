/*
 * Turns navigation requests from the catalog screens into Android launches. Each target's intent
 * comes from that screen's own intent factory or from Actions, and is then started in one of three
 * ways: plain startActivity, startActivityForResult with the caller's request code, or
 * startActivityWithTranstion. Some targets add a separate transition call after the start. The
 * only state is the injected connectUseCase, which only goToUserAccountOrConnection reads, so that
 * method alone must be called from a coroutine. The onAction and onClick handlers serve error
 * screens: each ends by finishing the calling activity, and where a new screen is opened, that
 * start comes before the finish.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.common

import android.app.Activity
import androidx.fragment.app.FragmentManager
import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase
import fr.velbemex.sdkidfm.domain.contracts.model.Contract
import fr.velbemex.sdkidfm.domain.purchase.PaymentInfo
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogActivity
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ContractExplanationActivity
import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogErrorActivity
import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogPartnerErrorActivity
import fr.velbemex.sdkidfm.features.catalog.presentation.error.ConfirmPaymentErrorActivity
import fr.velbemex.sdkidfm.features.catalog.presentation.error.MaterializationErrorActivity
import fr.velbemex.sdkidfm.features.catalog.presentation.error.MaterializationNoConnectiontErrorActivity
import fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentErrorActivity
import fr.velbemex.sdkidfm.features.catalog.presentation.error.RequestPaymentErrorActivity
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.ConfirmPaymentAndMaterializeActivity
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.MaterializationSuccessActivity
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentActivity
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferFragment
import fr.velbemex.sdkidfm.features.catalog.presentation.ticketdetail.TicketDetailActivity
import fr.velbemex.sdkidfm.libraries.actions.Actions
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.WebViewActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideInBottomTransition
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideInTransition
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.startActivityWithTranstion
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every method takes the Activity to launch from as a parameter and keeps no reference to it after
 * returning, except goToPurchaseBottomSheet, which works on a FragmentManager instead.
 */
class NavigationManager @Inject constructor(private val connectUseCase: ConnectUseCase) {

    fun goToCatalog(callingActivity: Activity)
    {
        val intent = CatalogActivity.intent(callingActivity)
        callingActivity.startActivity(intent)
        // Passing 0 for both the enter and exit animation makes the catalog appear with no
        // transition, which matters when the caller finishes right after, as onCloseClick does.
        callingActivity.overridePendingTransition(0, 0)
    }

    fun goToRequestPaymentError(callingActivity: Activity) {
        val intent = RequestPaymentErrorActivity.intent(callingActivity)
        callingActivity.startActivityWithTranstion(intent)
    }

    /**
     * Opens the no-connection variant of the materialization error, while
     * goToMaterializationErrorActivity below opens the general one.
     */
    fun goToMaterialisationNoConnectionErrorError(callingActivity: Activity) {
        callingActivity.startActivityWithTranstion(MaterializationNoConnectiontErrorActivity.intent(callingActivity))
    }

    fun goToMaterializationErrorActivity(callingActivity: Activity) {
        callingActivity.startActivityWithTranstion(MaterializationErrorActivity.intent(callingActivity))
    }

    /**
     * Despite its name this opens the same CatalogErrorActivity as goToGenericError.
     */
    fun goToMaterialisationError(callingActivity: Activity) {
        val intent = CatalogErrorActivity.intent(callingActivity)
        callingActivity.startActivityWithTranstion(intent)
    }

    fun goToTicketNotFound(callingActivity: Activity) {
        val intent = Actions.openSavIntentTicketNotFound(callingActivity)
        callingActivity.startActivityWithTranstion(intent)
    }

    /**
     * The outcome of the reading flow comes back to the caller's onActivityResult under
     * requestCode; the slide transition is requested right after the start so it applies to this
     * launch.
     */
    fun goToPassReading(callingActivity: Activity, requestCode: Int) {
        val intent = Actions.openDiscoveryReadingIntent(callingActivity)
        callingActivity.startActivityForResult(intent,requestCode)
        callingActivity.slideInTransition()
    }

    /**
     * Because operationId has a default but isPendingOperation after it does not, a caller that
     * leaves out operationId must pass isPendingOperation by name.
     */
    fun goToDiscoveryWriting(callingActivity: Activity, operationId: String? = null,
                             isPendingOperation: Boolean) {
        val intent = Actions.openDiscoveryWritingIntent(callingActivity, operationId, isPendingOperation)
        callingActivity.startActivityWithTranstion(intent)
    }

    fun goToTicketDetail(callingActivity: Activity, contract: Contract) {
        val intent = TicketDetailActivity.intent(callingActivity, contract)
        callingActivity.startActivityWithTranstion(intent)
    }

    /**
     * Unlike most targets here, this sheet-like explanation screen slides in from the bottom, so
     * it uses a plain start followed by slideInBottomTransition rather than
     * startActivityWithTranstion.
     */
    fun goToContractExplanation(callingActivity: Activity, iconResource: Int,
                                title: String, longDescription: String) {
        val intent = ContractExplanationActivity.intent(callingActivity, iconResource, title, longDescription)
        callingActivity.startActivity(intent)
        callingActivity.slideInBottomTransition()
    }

    fun goToGenericError(callingActivity: Activity) {
        callingActivity.startActivityWithTranstion(CatalogErrorActivity.intent(callingActivity))
    }

    fun goToConfirmPaymentError(callingActivity: Activity) {
        val intent = ConfirmPaymentErrorActivity.intent(callingActivity)
        callingActivity.startActivityWithTranstion(intent)
    }

    /**
     * Started with no transition helper, unlike the error screens.
     */
    fun goToMaterializationSuccess(callingActivity: Activity) {
        val intent = MaterializationSuccessActivity.intent(callingActivity)
        callingActivity.startActivity(intent)
    }

    fun goToPartnerError(callingActivity: Activity) {
        val intent = CatalogPartnerErrorActivity.intent(callingActivity)
        callingActivity.startActivityWithTranstion(intent)
    }

    fun goToPaymentError(callingActivity: Activity) {
        val intent = PaymentErrorActivity.intent(callingActivity)
        callingActivity.startActivityWithTranstion(intent)
    }

    fun goToUserAccount(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openUserAccountIntent(callingActivity, true))
    }

    /**
     * The when is exhaustive over the Boolean, so exactly one screen is started per call. When
     * connected, it opens the same intent as goToUserAccount; otherwise it behaves like
     * goToConnection. If isConnected throws, the exception reaches the caller and nothing is
     * started.
     */
    suspend fun goToUserAccountOrConnection(callingActivity: Activity, requestCode: Int) {
        // Only the connection check runs on the IO dispatcher; navigation stays on the caller's context
        val isConnected = withContext(Dispatchers.IO) { connectUseCase.isConnected() }
        when (isConnected) {
            true -> callingActivity.startActivity(Actions.openUserAccountIntent(callingActivity, true))
            // requestCode goes both into the connection intent and into startActivityForResult, so
            // the result returns to the caller under that code.
            false -> callingActivity.startActivityForResult(
                Actions.openConnectionIntent(callingActivity, requestCode),
                requestCode
            )
        }
    }

    /**
     * The token may be null and is handed to the screen unchanged.
     */
    fun goToPaymentInProgressActivity(callingActivity: Activity, token: String?) {
        val intent = ConfirmPaymentAndMaterializeActivity.intent(callingActivity, token)
        callingActivity.startActivity(intent)
    }

    /**
     * As in goToConnection, requestCode is passed into the intent and used again as the result
     * code.
     */
    fun goToMyInformation(callingActivity: Activity, requestCode: Int) {
        val intent = Actions.openMyInformationIntent(callingActivity, requestCode)
        callingActivity.startActivityForResult(intent, requestCode)
    }

    fun goToConnection(callingActivity: Activity, requestCode: Int) {
        val intent = Actions.openConnectionIntent(callingActivity, requestCode)
        callingActivity.startActivityForResult(intent, requestCode)
    }

    fun goToAnchor(callingActivity: Activity) {
        val intent = Actions.openAnchorIntent(callingActivity)
        callingActivity.startActivityWithTranstion(intent)
    }

    fun goToSav(callingActivity: Activity) {
        val intent = Actions.openSavIntent(callingActivity)
        callingActivity.startActivityWithTranstion(intent)
    }

    /**
     * Both the payment url and paymentInfo travel in the intent to PaymentActivity.
     */
    fun goToPayment(callingActivity: Activity, url: String, paymentInfo: PaymentInfo) {
        callingActivity.startActivity(PaymentActivity.intent(callingActivity, url, paymentInfo))
    }

    /**
     * Tickets are validated from the host app's tickets screen.
     */
    fun goToValidation(callingActivity: Activity) {
        callingActivity.startActivityWithTranstion(Actions.openTickets(callingActivity))
    }

    /**
     * The page address is read from a string resource at call time, so it follows the app's
     * resource configuration.
     */
    fun goToCgu(callingActivity: Activity) {
        val webViewActivityIntent = WebViewActivity.intent(callingActivity, callingActivity.getString(
            R.string.sdkidfm_nfc_navigo_cgvu_url))
        callingActivity.startActivity(webViewActivityIntent)
        callingActivity.slideInTransition()
    }

    /**
     * Uses the same web view screen as goToCgu with another string resource, but through the
     * shared transition helper instead of slideInTransition.
     */
    fun goToFaq(callingActivity: Activity) {
        callingActivity.startActivityWithTranstion(WebViewActivity.intent(callingActivity,
            callingActivity.getString(R.string.sdkidfm_nfc_navigo_faq)))
    }

    /**
     * The sheet is added under PurchaseOfferFragment.TAG, so the FragmentManager can find it again
     * by that tag.
     */
    fun goToPurchaseBottomSheet(fragmentManager: FragmentManager) {
        PurchaseOfferFragment.getInstance().show(fragmentManager, PurchaseOfferFragment.TAG)
    }

    /**
     * The payment screen closed itself before opening this error, so closing the error returns to
     * the catalog.
     */
    fun onActionOkFromPaymentError(callingActivity: Activity) = callingActivity.finish()

    /**
     * Opens support and closes the payment error in one step, so leaving the support screen does
     * not land back on the error.
     */
    fun onActionReportThisIssueFromPaymentError(callingActivity: Activity) = goToSavAndFinish(callingActivity)

    /**
     * Leaves the error screen open under the FAQ, unlike the report handlers.
     */
    fun onActionFAQFromPaymentError(callingActivity: Activity) = goToFaq(callingActivity)

    /**
     * The purchase request failed on the catalog's offer sheet, so closing the error returns there.
     */
    fun onActionOkFromRequestPaymentError(callingActivity: Activity) = callingActivity.finish()

    fun onActionReportThisIssueFromRequestPaymentError(callingActivity: Activity) = goToSavAndFinish(callingActivity)

    fun onActionFAQFromRequestPaymentError(callingActivity: Activity) = goToFaq(callingActivity)

    /**
     * The materialization screen under this error waits for nothing more, so the error leads back
     * to a fresh catalog.
     */
    fun onCloseClick(callingActivity: Activity) {
        // The catalog is started before this screen finishes, so the catalog is already being
        // launched when the finish removes this screen.
        goToCatalog(callingActivity)
        callingActivity.finish()
    }

    /**
     * The catalog materializes the pending operation of a paid offer when it loads, which retries
     * the materialization.
     */
    fun onRetryClickForMaterializationFailure(callingActivity: Activity) = onCloseClick(callingActivity)

    /**
     * The materialization error screens share the same report path as the payment error screens.
     */
    fun onReportIssueClick(callingActivity: Activity) = goToSavAndFinish(callingActivity)

    /**
     * Shared by all three report-issue handlers; finish is called only after the support screen
     * has been started.
     */
    private fun goToSavAndFinish(callingActivity: Activity) {
        goToSav(callingActivity)
        callingActivity.finish()
    }
}
