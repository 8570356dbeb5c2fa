package fr.velbemex.sdkidfm.features.catalog.presentation.catalog

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ui.Catalog
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ui.SupportContent
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.Avatar
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.AvatarState
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmLogoAppBar

/**
 * The catalog screen's body: the contracts on the support, then the offers (left out while the
 * HCE support must be refreshed first), then the help footer.
 */
internal fun ScaffoldContent(
    activity: CatalogActivity,
    supportContentState: State<CatalogViewModel.SupportContentState?>,
    catalogState: State<CatalogViewModel.CatalogState?>,
): @Composable (PaddingValues) -> Unit = { padding ->
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(top = dimens.standardPadding)
    ) {
        val horizontalPadding = Modifier.padding(horizontal = dimens.standardPadding)
        SupportContent(
            modifier = horizontalPadding,
            state = supportContentState.value,
            onClick = { contract -> activity.navigationManager.goToTicketDetail(activity, contract) },
            onRefreshHce = activity.viewModel::refreshHce
        )
        if (supportContentState.value !is CatalogViewModel.HceRefreshNeeded) {
            Spacer(modifier = Modifier.height(dimens.mediumPadding))
            Catalog(
                modifier = horizontalPadding,
                state = catalogState.value,
                nfcSelectedFeature = activity.viewModel.getSelectedFeature(),
                onReload = activity.viewModel::refreshCatalog,
                onClick = activity.viewModel::onOfferItemClick
            )
        }
        Spacer(modifier = Modifier.height(dimens.mediumPadding))
        activity.Footer(
            Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface)
                .padding(vertical = dimens.mediumPadding)
        )
    }
}

/**
 * The app bar: back, and the user's avatar, which opens the account (or the sign-in first).
 */
internal fun AvatarContent(
    avatarState: State<AvatarState?>,
    activity: CatalogActivity,
): @Composable () -> Unit = {
    IdfmLogoAppBar(
        title = stringResource(id = R.string.nfc_idfm_catalog_title),
        modifier = Modifier.statusBarsPadding(),
        onBackClicked = { @Suppress("DEPRECATION") activity.onBackPressed() },
        actions = {
            Avatar(
                state = avatarState.value ?: AvatarState.Anonymous(),
                onClick = activity.viewModel::redirectToUserAccount
            )
        }
    )
}

/**
 * "How to find my tickets" leads to the after-sales service's ticket-not-found path.
 */
internal class FooterHowToFindTicketsAction(private val activity: CatalogActivity) : () -> Unit {
    override fun invoke() = activity.viewModel.redirectToSav(fromSavIntro = true)
}

internal class FooterSavAction(private val activity: CatalogActivity) : () -> Unit {
    override fun invoke() = activity.viewModel.redirectToSav()
}

internal class FooterFaqLinkAction(private val activity: CatalogActivity) : () -> Unit {
    override fun invoke() {
        activity.tracker.trackEventFaq()
        activity.navigationManager.goToFaq(activity)
    }
}

/**
 * Backing out of the read-phone permission dialog closes the catalog, as refusing it does.
 */
internal class PermissionDialogCallback(private val activity: CatalogActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}

/**
 * The offers need the pass's information: the pass is read, and the catalog reloads on return.
 */
internal class RequestCardDialogCallback(private val activity: CatalogActivity) : (View) -> Unit {
    override fun invoke(view: View) =
        activity.navigationManager.goToPassReading(activity, RequestCode.DISCOVER_FOR_GETTING_PASS_INFO.requestCode)
}

/**
 * A paid top-up is still to be written on the pass: the pass writing screen finishes it.
 */
internal class PrimaryClickHandler(private val activity: CatalogActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.viewModel.onFinalizeTopUpPendingOperation()
        activity.navigationManager.goToDiscoveryWriting(activity, isPendingOperation = true)
    }
}
