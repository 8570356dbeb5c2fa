/*
 * Renders the catalog section of a screen: a header, then content chosen from the view model's
 * catalog state. Catalog picks one of CatalogList, EmptyCatalog, Deactivated, CatalogError or a
 * skeleton loader. It passes the caller's click and reload callbacks down, so offer taps and
 * retries flow back up unchanged. Deactivated picks its warning text from the currently selected
 * NFC feature. Two previews render the empty and deactivated states inside the app theme.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import fr.velbemex.sdkidfm.domain.catalog.model.Offer
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogViewModel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.InfoMessageCard
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.Severity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.SkeletonLoader
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.shapes.Outline

/**
 * Stateless entry point: the caller owns the state and both callbacks, and this composable only
 * maps them onto child composables.
 */
@Composable
internal fun Catalog(
    modifier: Modifier = Modifier,
    state : CatalogViewModel.CatalogState?,
    nfcSelectedFeature: NfcSelectedFeature,
    onReload: ( ) -> Unit,
    onClick : (offer: Offer) -> Unit
) {

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Column {
            Text(
                text = stringResource(id = R.string.nfc_idfm_catalog_header),
                style = MaterialTheme.typography.h4
            )
            Spacer(modifier = Modifier.height(getDimens().mediumPadding))
            // The is-checks smart-cast state, so the Offers branch can read its offers list
            // directly. A null state, or any state other than the four listed, falls through to
            // the skeleton loader.
            when(state) {
                is CatalogViewModel.CatalogState.Offers -> CatalogList(
                    offers = state.offers,
                    onClick = onClick,
                )
                is CatalogViewModel.CatalogState.Empty ->{ EmptyCatalog() }
                is CatalogViewModel.CatalogState.Deactivated ->{ Deactivated(nfcSelectedFeature) }
                is CatalogViewModel.CatalogState.Error ->{ CatalogError(onReload) }
                else -> { SkeletonLoader() }
            }

        }
    }
}

/**
 * Shows an error title above a refresh icon. Only the icon is clickable, and a tap on it calls
 * onReload.
 */
@Composable
fun CatalogError( onReload : ( ) -> Unit ){
    // Running the body inside getDimens() lets triplePadding, mediumPadding and doubleAssetSize
    // resolve against that dimension object without a prefix.
    with( getDimens() ) {
        Column(
            modifier = Modifier
                .padding(horizontal = triplePadding, vertical = doublePadding)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = stringResource(id = R.string.nfc_idfm_catalogue_code_error),
                style = MaterialTheme.typography.h3,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(mediumPadding))
            // The icon's content description reuses the try-again string, so accessibility
            // services announce the retry action.
            Image(
                painter = painterResource(id = R.drawable.ic_idfm_refresh),
                contentDescription = stringResource(id = R.string.nfc_idfm_topup_error_generic_cta_try_again),
                modifier = Modifier
                    .height(doubleAssetSize)
                    .width(doubleAssetSize)
                    .clickable { onReload() }
            )
        }
    }
}

/**
 * Lays out every offer in list order inside a plain Column, spaced by a dimension resource. Every
 * item is composed at once, with no lazy loading.
 */
@Composable
fun CatalogList(
    offers: List<Offer>,
    onClick: (offer: Offer) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.margin_small_medium))
    ) {
        // map is called only to emit one CatalogItem per offer; the list it returns is not used.
        offers.map { offer ->
            CatalogItem(
                offer = offer,
                onClick = onClick
            )
        }
    }
}

/**
 * Shows a centred warning card whose message depends on which NFC feature was selected.
 */
@Composable
fun Deactivated( nfcSelectedFeature: NfcSelectedFeature) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        InfoMessageCard(
           severity = Severity.WARNING,
            message = when( nfcSelectedFeature ){
                NfcSelectedFeature.Topup -> stringResource(id = R.string.nfc_idfm_catalog_deactivated_topup)
                NfcSelectedFeature.Demat ->  stringResource(id = R.string.nfc_idfm_catalog_deactivated_demat)
                // None has no dedicated text, so the card receives an empty message.
                NfcSelectedFeature.None -> ""
            },
        )
    }
}

/**
 * The empty state draws only an Outline with no content inside it.
 */
@Composable
fun EmptyCatalog() {
    Outline { }
}

@Preview
@Composable
private fun EmptyStatePreview() {
    IdfmTheme {
        EmptyCatalog()
    }
}

/**
 * The preview uses Topup, so it shows the top-up deactivation message.
 */
@Preview
@Composable
private fun DeactivatedPreview() {
    IdfmTheme {
        Deactivated(NfcSelectedFeature.Topup)
    }
}
