/*
 * Runs the catalog screen as a Hilt-injected activity. It registers its view model as a lifecycle
 * observer, draws a Compose scaffold from four LiveData streams, and turns each view action the
 * model emits into navigation, a toast, a permission check or an NFC card dialog. Results from
 * launched activities and permission prompts are sent on to the navigation manager or back to the
 * view model. It also implements the purchase-offer fragment's listener, so the bottom sheet hands
 * payment, terms and error navigation to this activity.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.domain.purchase.PaymentInfo
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferFragment
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.DiscoverPassRequestCardDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.DiscoverPassRequestCardDialogTracker
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.SecondaryButton
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.SecondaryButtonLink
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import javax.inject.Inject

@AndroidEntryPoint
internal class CatalogActivity : Hilt_CatalogActivity(), PurchaseOfferFragment.FragmentListener {

    /**
     * Built lazily so the factory is read only on first use; the first use is in onCreate after
     * super.onCreate, by which point the injected viewModelFactory is set, and touching it before
     * that would hit an uninitialized lateinit.
     */
    internal val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[CatalogViewModel::class.java] }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CatalogViewModel>

    @Inject
    lateinit var tracker: CatalogTracker

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    @Inject
    lateinit var discoverPassRequestCardDialogTracker: DiscoverPassRequestCardDialogTracker

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the addObserver call in onCreate, so the view model stops getting lifecycle
        // events from an activity that no longer exists.
        lifecycle.removeObserver(viewModel)
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super is not called, so the system's default back handling does not run; what happens
        // next is decided only by the view model and the action it emits, for example
        // GoToPassContent, which finishes the activity.
        viewModel.onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are acted on; cancelled results are ignored, and a request code
        // that matches no branch falls through the when with no effect.
        if (resultCode == Activity.RESULT_OK) {
            when {
                requestCode == RequestCode.CONNECT_FOR_OFFER.requestCode -> {
                    // After a successful connection for an offer, the same purchase bottom sheet
                    // opens as for the OnOfferRequested action.
                    navigationManager.goToPurchaseBottomSheet(supportFragmentManager)
                }
                requestCode == RequestCode.CONNECT_FOR_SAV.requestCode -> {
                    navigationManager.goToSav(this)
                }
                requestCode == RequestCode.CONNECT_FOR_USER_ACCOUNT.requestCode -> {
                    // For the user account, the view model handles the next step instead of the
                    // activity navigating directly.
                    viewModel.redirectToUserAccount()
                }
                requestCode == RequestCode.TICKET_NOT_FOUND_SAV.requestCode -> {
                    navigationManager.goToTicketNotFound(this)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The dialog helper checks the request code and results. A grant reloads the catalog
        // through the view model, and a refusal closes this screen.
        permissionReadPhoneDialog.onRequestPermissionsResult(
            requestCode = requestCode,
            grantResults = grantResults,
            blockGranted = viewModel::refreshCatalog,
            blockRefused = { finish() }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        lifecycle.addObserver(viewModel)
        setContent {
            // observeAsState turns each LiveData into Compose State, so a new value recomposes
            // this content.
            val supportContentState = viewModel.supportContentState.observeAsState()
            val catalogViewAction = viewModel.catalogViewAction.observeAsState()
            val avatarState = viewModel.avatarState.observeAsState()
            val catalogState = viewModel.catalogState.observeAsState()
            // Each composition with a non-null action sends it to handleCatalogAction; Idle is the
            // no-op case.
            catalogViewAction.value?.let { handleCatalogAction(it) }
            // The State holders themselves are passed, not their values, so the content and top
            // bar read the latest value when they compose.
            IdfmScaffold(
                content = ScaffoldContent(this@CatalogActivity, supportContentState, catalogState),
                topBar = AvatarContent(avatarState, this)
            )
        }
    }

    @Composable
    internal fun Footer(modifier: Modifier = Modifier) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.nfc_idfm_page_transporteur_question_title),
                style = MaterialTheme.typography.h4
            )
            // The "how to find tickets" help is not offered for top-ups
            if (viewModel.supportContentState.value?.feature != NfcSelectedFeature.Topup) {
                // A null state, before any value is posted, is not Topup, so the help button shows
                // in that case too.
                Spacer(modifier = Modifier.height(dimens.mediumPadding))
                SecondaryButton(
                    modifier = Modifier
                        .padding(horizontal = dimens.standardPadding)
                        .fillMaxWidth(),
                    text = stringResource(id = R.string.nfc_idfm_cta_how_to_find_tickets),
                    onClick = FooterHowToFindTicketsAction(this@CatalogActivity)
                )
            }
            Spacer(modifier = Modifier.height(dimens.mediumPadding))
            SecondaryButton(
                modifier = Modifier
                    .padding(horizontal = dimens.standardPadding)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.nfc_idfm_page_transporteur_sav_link),
                onClick = FooterSavAction(this@CatalogActivity)
            )
            Spacer(modifier = Modifier.height(dimens.standardPadding))
            SecondaryButtonLink(
                modifier = Modifier
                    .padding(horizontal = dimens.standardPadding)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.nfc_idfm_page_transporteur_faq_link),
                onClick = FooterFaqLinkAction(this@CatalogActivity)
            )
        }
    }

    /**
     * Callbacks from PurchaseOfferFragment. Each one forwards to the navigation manager with this
     * activity as the starting context.
     */
    override fun navigateToPayment(webViewUrl: String, paymentInfo: PaymentInfo) {
        navigationManager.goToPayment(this, webViewUrl, paymentInfo)
    }

    override fun navigateToCgu() {
        navigationManager.goToCgu(this)
    }

    override fun navigateToGenericError() {
        navigationManager.goToGenericError(this)
    }

    override fun navigateToRequestPaymentError() {
        navigationManager.goToRequestPaymentError(this)
    }

    /**
     * Maps each view-model action to one UI effect. Partner, SIS and Payline errors share the
     * partner error screen, while message errors go to the generic error screen.
     */
    private fun handleCatalogAction(catalogViewAction: CatalogViewModel.CatalogViewAction) {
        when (catalogViewAction) {
            is CatalogViewModel.CatalogViewAction.OnConnectionRequested -> {
                // The connection request is passed along with the navigation; the connection
                // flow's result comes back through onActivityResult and its request codes.
                navigationManager.goToConnection(this, catalogViewAction.request)
            }
            CatalogViewModel.CatalogViewAction.OnOfferRequested -> {
                navigationManager.goToPurchaseBottomSheet(supportFragmentManager)
            }
            CatalogViewModel.CatalogViewAction.NoConnection -> {
                toast(getString(R.string.nfc_idfm_toast_no_connection))
            }
            CatalogViewModel.CatalogViewAction.MissingReadPhonePermission -> {
                // Starts the read-phone permission flow. Its outcome arrives in
                // onRequestPermissionsResult, which refreshes the catalog or finishes the
                // activity.
                permissionReadPhoneDialog.initPermissionCheck(this, this, PermissionDialogCallback(this))
            }
            CatalogViewModel.CatalogViewAction.ShowPartnerError,
            CatalogViewModel.CatalogViewAction.ShowSisError,
            CatalogViewModel.CatalogViewAction.ShowPaylineError -> {
                navigationManager.goToPartnerError(this)
            }
            CatalogViewModel.CatalogViewAction.ShowMessageError -> {
                navigationManager.goToGenericError(this)
            }
            CatalogViewModel.CatalogViewAction.Idle -> Unit
            CatalogViewModel.CatalogViewAction.OnRedirectToSav -> {
                navigationManager.goToSav(this)
            }
            CatalogViewModel.CatalogViewAction.OnRedirectToSavTicketNotFound -> {
                navigationManager.goToTicketNotFound(this)
            }
            is CatalogViewModel.CatalogViewAction.OnRedirectToUserAccount -> {
                navigationManager.goToUserAccount(this)
            }
            is CatalogViewModel.CatalogViewAction.ShowPendingMessage -> {
                toast(getString(catalogViewAction.messageRes))
            }
            is CatalogViewModel.CatalogViewAction.MissingUserInformation -> {
                navigationManager.goToMyInformation(this, catalogViewAction.request)
            }
            CatalogViewModel.CatalogViewAction.RequestCardInfo -> {
                // Tracking is set up in apply before the dialog is shown, so the display is
                // tracked; this branch and FinalizeTopUpPendingOperation differ only in the click
                // callback they pass.
                val requestCardDialog = DiscoverPassRequestCardDialog(this, RequestCardDialogCallback(this)).apply {
                    initTracking(discoverPassRequestCardDialogTracker)
                }
                requestCardDialog.showNfcCardDialog()
            }
            is CatalogViewModel.CatalogViewAction.FinalizeTopUpPendingOperation -> {
                // Uses the same card dialog as RequestCardInfo, but primary clicks go to
                // PrimaryClickHandler instead of RequestCardDialogCallback.
                val requestCardDialog = DiscoverPassRequestCardDialog(this, PrimaryClickHandler(this)).apply {
                    initTracking(discoverPassRequestCardDialogTracker)
                }
                requestCardDialog.showNfcCardDialog()
            }
            CatalogViewModel.CatalogViewAction.GoToAnchor -> {
                navigationManager.goToAnchor(this)
            }
            // Closes the catalog and returns to whatever screen is below it in the back stack.
            CatalogViewModel.CatalogViewAction.GoToPassContent -> finish()
        }
    }

    companion object {
        /**
         * Builds a plain intent with no extras, since the activity needs no launch arguments.
         */
        fun intent(context: Context) = Intent(context, CatalogActivity::class.java)
    }
}
