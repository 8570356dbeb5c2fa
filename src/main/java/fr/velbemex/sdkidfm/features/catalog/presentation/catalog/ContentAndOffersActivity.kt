/*
 * Shows a Compose screen with a support-content section, an offers catalog and a footer of help
 * links, and turns the view model's actions into navigation, dialogs and toasts. The
 * CatalogViewModel is created lazily from the injected factory, registered as a lifecycle observer
 * in onCreate and removed in onDestroy, and its four LiveData streams are observed inside
 * setContent. Each emitted CatalogViewAction goes through handleCatalogAction, which mostly hands
 * off to NavigationManager. Back presses are passed to the view model rather than closing the
 * screen, and results from launched screens are matched by request code in onActivityResult, most
 * going straight to navigation and one back to the view model.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.google.accompanist.insets.statusBarsPadding
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ui.Catalog
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ui.SupportContent
import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.DiscoverPassRequestCardDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.DiscoverPassRequestCardDialogTracker
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.Avatar
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.AvatarState
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.SecondaryButton
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.SecondaryButtonLink
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmLogoAppBar
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ContentAndOffersActivity : Hilt_ContentAndOffersActivity() {

    companion object {

        /**
         * Plain explicit intent with no extras; nothing in this screen reads data from its
         * starting intent.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, ContentAndOffersActivity::class.java)
    }

    /**
     * Lazy because viewModelFactory is only injected once onCreate runs; the first access is the
     * addObserver call, after super.onCreate. ViewModelProvider hands back the same instance after
     * a configuration change.
     */
    private val viewModel: CatalogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CatalogViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CatalogViewModel>

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: CatalogTracker

    @Inject
    lateinit var discoverPassRequestCardDialogTracker: DiscoverPassRequestCardDialogTracker

    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    /**
     * Called only from the LaunchedEffect in onCreate, so each distinct action value is acted on
     * once per emission.
     */
    private fun handleCatalogAction(catalogViewAction: CatalogViewModel.CatalogViewAction) {
        when(catalogViewAction) {
            is CatalogViewModel.CatalogViewAction.FinalizeTopUpPendingOperation -> DiscoverPassRequestCardDialog(this) {
                    // When the user confirms the card dialog, the writing flow is opened as a
                    // pending operation, and the view model is told only after that navigation has
                    // started.
                    navigationManager.goToDiscoveryWriting(this, isPendingOperation = true)
                    viewModel.onFinalizeTopUpPendingOperation()
                }
                .apply { initTracking(discoverPassRequestCardDialogTracker) }
                .showNfcCardDialog()
            CatalogViewModel.CatalogViewAction.GoToAnchor -> navigationManager.goToAnchor(this)
            // Closes this screen instead of opening another, returning to whatever sits below it
            // in the task.
            CatalogViewModel.CatalogViewAction.GoToPassContent -> finish()
            is CatalogViewModel.CatalogViewAction.MissingUserInformation -> navigationManager.goToMyInformation(this, catalogViewAction.request)
            CatalogViewModel.CatalogViewAction.NoConnection -> toast(getString(R.string.nfc_idfm_toast_no_connection))
            is CatalogViewModel.CatalogViewAction.OnConnectionRequested -> navigationManager.goToConnection(this, catalogViewAction.request)
            // The purchase sheet is shown through this activity's fragment manager, so it lives on
            // top of this screen.
            CatalogViewModel.CatalogViewAction.OnOfferRequested -> navigationManager.goToPurchaseBottomSheet(supportFragmentManager)
            CatalogViewModel.CatalogViewAction.OnRedirectToSav -> navigationManager.goToSav(this)
            CatalogViewModel.CatalogViewAction.OnRedirectToSavTicketNotFound -> navigationManager.goToTicketNotFound(this)
            is CatalogViewModel.CatalogViewAction.OnRedirectToUserAccount -> navigationManager.goToUserAccount(this)
            // Opens pass reading with the DISCOVER_FOR_GETTING_PASS_INFO code; onActivityResult
            // has no branch for that code, so its result is not acted on here.
            CatalogViewModel.CatalogViewAction.RequestCardInfo -> DiscoverPassRequestCardDialog(this) {
                    navigationManager.goToPassReading(this, RequestCode.DISCOVER_FOR_GETTING_PASS_INFO.requestCode)
                }
                .apply { initTracking(discoverPassRequestCardDialogTracker) }
                .showNfcCardDialog()
            // These three error kinds all lead to the same partner error screen.
            CatalogViewModel.CatalogViewAction.ShowPartnerError,
            CatalogViewModel.CatalogViewAction.ShowSisError,
            CatalogViewModel.CatalogViewAction.ShowPaylineError -> navigationManager.goToPartnerError(this)
            CatalogViewModel.CatalogViewAction.ShowMessageError -> navigationManager.goToGenericError(this)
            // If the user backs out of the permission dialog, the whole activity finishes.
            CatalogViewModel.CatalogViewAction.MissingReadPhonePermission -> permissionReadPhoneDialog.initPermissionCheck(this, this, onBackPressedListener = { finish() })
            // Idle is a resting value with no side effect.
            CatalogViewModel.CatalogViewAction.Idle -> Unit
            is CatalogViewModel.CatalogViewAction.ShowPendingMessage -> toast(getString(catalogViewAction.messageRes))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws edge to edge under the system bars, which is why the app bar applies
        // statusBarsPadding itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        lifecycle.addObserver(viewModel)
        // Tracking runs in the lifecycle scope, so it is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {
            tracker.trackScreenCatalog()
        }
        setContent {
            // Each of these is null until its LiveData emits for the first time.
            val supportContentState by viewModel.supportContentState.observeAsState()
            val catalogViewAction by viewModel.catalogViewAction.observeAsState()
            val avatarState by viewModel.avatarState.observeAsState()
            val catalogState by viewModel.catalogState.observeAsState()

            // This runs as an effect keyed on the action, so each new action is handled once
            // rather than on every recomposition.
            LaunchedEffect(catalogViewAction) {
                catalogViewAction?.let { handleCatalogAction(it) }
            }

            // The avatar falls back to an anonymous state while avatarState is still null; tapping
            // it asks the view model rather than navigating directly.
            IdfmScaffold(topBar = {
                IdfmLogoAppBar(
                    title = stringResource(id = R.string.nfc_idfm_catalog_title),
                    modifier = Modifier.statusBarsPadding(),
                    onBackClicked = { onBackPressed() },
                    actions = {
                        Avatar(
                            state = avatarState ?: AvatarState.Anonymous(),
                            onClick = {
                                viewModel.redirectToUserAccount()
                            }
                        )
                    }
                )
            }) {
                // The whole page, footer included, scrolls as one column.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.background)
                        .verticalScroll(rememberScrollState())
                        .padding(top = dimens.standardPadding),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Shared horizontal inset reused by the support content and the catalog.
                    val horizontalPadding = Modifier.padding(horizontal = dimens.standardPadding)

                    SupportContent(
                        modifier = horizontalPadding
                            .padding(bottom = dimens.halfPadding),
                        state = supportContentState,
                        onClick = {contract ->
                            navigationManager.goToTicketDetail(this@ContentAndOffersActivity, contract)
                        },
                        onRefreshHce = {
                            viewModel.refreshHce()
                        }
                    )

                    // The catalog and its spacers are hidden for HceRefreshNeeded. A null
                    // state skips this branch.
                    if (supportContentState != null && supportContentState !is CatalogViewModel.HceRefreshNeeded) {
                        Spacer(modifier = Modifier.height(dimens.standardPadding))

                        // The delegated property cannot be smart-cast after the null check above,
                        // hence the !!; the selected feature from the support state tells the
                        // catalog what to show.
                        Catalog(
                            modifier = horizontalPadding,
                            onReload = {
                                viewModel.refreshCatalog()
                            },
                            state = catalogState,
                            nfcSelectedFeature = supportContentState!!.feature,
                            onClick = { offer ->
                                viewModel.onOfferItemClick(offer)
                            }
                        )

                        Spacer(modifier = Modifier.height(dimens.halfPadding))
                    }

                    // The footer is drawn in every state, even when the catalog is hidden.
                    Footer(
                        Modifier
                            .background(MaterialTheme.colors.surface)
                            .padding(horizontal = dimens.standardPadding, vertical = dimens.mediumPadding)
                    )
                }
            }
        }
    }

    /**
     * A member composable so it can reach viewModel and navigationManager directly.
     */
    @Composable
    fun Footer(modifier: Modifier = Modifier) {
        Column(
            modifier = modifier
        ) {
            Text(
                text = stringResource(id = R.string.nfc_idfm_page_transporteur_question_title),
                style = MaterialTheme.typography.h6
            )

            // Read once from the LiveData, not observed
            if (viewModel.supportContentState.value?.feature != NfcSelectedFeature.Topup) {
                Spacer(modifier = Modifier.height(dimens.mediumPadding))
                // The first help button calls redirectToSav(true) and the second calls the
                // no-argument form, so the view model can tell the two entry points apart.
                SecondaryButton(
                    text = stringResource(id = R.string.nfc_idfm_cta_how_to_find_tickets),
                    onClick = {
                        viewModel.redirectToSav(true)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimens.standardPadding)
                )
            }

            Spacer(modifier = Modifier.height(dimens.mediumPadding))

            SecondaryButton(
                text = stringResource(id = R.string.nfc_idfm_page_transporteur_sav_link),
                onClick = {
                    viewModel.redirectToSav()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.standardPadding)
            )

            Spacer(modifier = Modifier.height(dimens.standardPadding))

            // The FAQ link navigates directly, without going through the view model.
            SecondaryButtonLink(
                text = stringResource(id = R.string.nfc_idfm_page_transporteur_faq_link),
                onClick = {
                    navigationManager.goToFaq(this@ContentAndOffersActivity)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.standardPadding)
            )
        }
    }

    /**
     * A new intent delivered to the already running instance only reloads the catalog.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The view model is not told which intent arrived.
        intent?.let { _ ->
            viewModel.refreshCatalog()
        }
    }

    /**
     * super is not called, so the back key and the app bar arrow leave the screen open unless the
     * view model emits an action that ends it, such as GoToPassContent.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the view model so a destroyed activity's lifecycle no longer drives it.
        lifecycle.removeObserver(viewModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return

        // Example: sign-in started for an offer returns RESULT_OK with CONNECT_FOR_OFFER, so the
        // purchase sheet opens; unlisted codes fall through with no effect.
        when (requestCode) {
            RequestCode.CONNECT_FOR_OFFER.requestCode -> navigationManager.goToPurchaseBottomSheet(supportFragmentManager)
            RequestCode.CONNECT_FOR_SAV.requestCode -> navigationManager.goToSav(this)
            // Unlike the other branches, this one goes back through the view model, which emits
            // OnRedirectToUserAccount in turn.
            RequestCode.CONNECT_FOR_USER_ACCOUNT.requestCode -> viewModel.redirectToUserAccount()
            RequestCode.TICKET_NOT_FOUND_SAV.requestCode -> navigationManager.goToTicketNotFound(this)
        }
    }
}
