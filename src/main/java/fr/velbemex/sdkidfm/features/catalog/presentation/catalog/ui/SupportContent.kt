/*
 * Renders the support section of the catalog screen: a title row, a spacer, then one body picked
 * from the nullable support state. SupportContent switches on the state's subtype and hands off to
 * HceExpired, EmptySupport, SupportReadError or ContractList. For null or any other subtype it
 * shows a loading skeleton instead. Contract clicks and the HCE refresh action arrive as callbacks
 * and are only passed down, never handled here. The feature carried by the state chooses the title
 * string and the per-feature messages.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ui

import androidx.compose.foundation.Image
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import fr.velbemex.sdkidfm.domain.contracts.model.Contract
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogModifiers
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogSpacer
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogViewModel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.InfoMessageCard
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.ItemSkeleton
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.Severity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.shapes.BasicCard
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.shapes.Outline

/**
 * The title row is always drawn, even while state is null, so the header stays visible whatever
 * body is shown below it.
 */
@Composable
internal fun SupportContent(
   modifier: Modifier = Modifier,
   state: CatalogViewModel.SupportContentState?,
   onClick: (Contract) -> Unit,
   onRefreshHce: () -> Unit
) {
   Column(modifier = modifier) {
      FlowRow(
         modifier = Modifier.fillMaxWidth(),
         mainAxisAlignment = MainAxisAlignment.SpaceBetween,
         crossAxisAlignment = FlowCrossAxisAlignment.Center
      ) {

         // When state or its feature is null, the title falls back to the top-up pass title;
         // otherwise titleResId maps the feature, so None and Topup share one header.
         Text(
            stringResource(id = state?.feature?.titleResId() ?: R.string.nfc_idfm_topup_content_pass_title),
            modifier = Modifier.padding(end = dimens.halfPadding),
            style = MaterialTheme.typography.h3
         )
      }

      CatalogSpacer()

      // Only the four listed subtypes get a dedicated body; null or an unlisted subtype lands in
      // else and shows the skeleton placeholder.
      when (state) {
         is CatalogViewModel.HceRefreshNeeded -> {
            // This is the only branch that uses onRefreshHce.
            HceExpired(onRefreshHce)
         }

         is CatalogViewModel.EmptySupport -> {
            // Smart casts let the branch read the subtype's feature directly; a None feature here
            // makes EmptySupport throw.
            EmptySupport(state.feature)
         }

         is CatalogViewModel.ReadSupportError -> {
            SupportReadError(feature = state.feature)
         }

         is CatalogViewModel.ReadSupportSuccess -> {
            ContractList(state.contracts, onClick)
         }

         else -> {
            ItemSkeleton(modifier = Modifier.fillMaxWidth())
         }
      }
   }
}

/**
 * Covers every NfcSelectedFeature value, so unlike the message lookups below it never throws; None
 * is treated like Topup.
 */
private fun NfcSelectedFeature.titleResId(): Int = when (this) {
   NfcSelectedFeature.Demat -> R.string.nfc_idfm_catalog_demat_content_with_number_header
   NfcSelectedFeature.None, NfcSelectedFeature.Topup -> R.string.nfc_idfm_catalog_topup_content_header
}

/**
 * Emits one SupportContentItem per contract, in list order, with margin_small_medium between items
 * and below the last one; an empty list gives an empty column with only the bottom padding.
 */
@Composable
fun ContractList(contracts: List<Contract>, onClick: (Contract) -> Unit) {
   Column(
      modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.margin_small_medium)),
      verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.margin_small_medium))
   ) {
      for (it in contracts) {
         SupportContentItem(it, onClick)
      }
   }
}

@Composable
fun EmptySupport(feature: NfcSelectedFeature) {
   // error() throws IllegalStateException for None, so callers may pass only Demat or Topup;
   // SupportContent forwards the state's feature without checking it.
   val messageResId = when (feature) {
      NfcSelectedFeature.Demat -> R.string.nfc_idfm_demat_support_empty
      NfcSelectedFeature.Topup -> R.string.nfc_idfm_topup_content_pass_body_pass_empty
      NfcSelectedFeature.None -> error("None not supported here ")
   }
   Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.Top
   ) {
      // The row centres the card horizontally, and the card holds a centred icon with the message
      // text beneath it.
      BasicCard {
         Column(
            modifier = CatalogModifiers.emptyCardModifier(Modifier),
            horizontalAlignment = Alignment.CenterHorizontally
         ) {
            // contentDescription is null, so accessibility services skip the decorative icon; it
            // is tinted with onBackground to follow the theme.
            Image(
               painterResource(id = R.drawable.ic_ticket_generic),
               contentDescription = null,
               colorFilter = ColorFilter.tint(MaterialTheme.colors.onBackground)
            )

            CatalogSpacer()

            Text(
               stringResource(id = messageResId),
               textAlign = TextAlign.Center,
               style = MaterialTheme.typography.body2
            )
         }
      }
   }
}

@Composable
fun HceExpired(onRefreshHce: () -> Unit) {
   Column(
      modifier = Modifier.padding(vertical = dimens.doublePadding),
      horizontalAlignment = Alignment.CenterHorizontally
   ) {
      // Same icon as EmptySupport, but tinted onSurface and shown without a card around it.
      Image(
         painterResource(id = R.drawable.ic_ticket_generic),
         contentDescription = null,
         colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface)
      )

      CatalogSpacer()

      Text(
         stringResource(id = R.string.nfc_idfm_demat_hce_unavailable),
         textAlign = TextAlign.Center
      )

      // The warning card's call-to-action button invokes onRefreshHce, which is how the user
      // leaves this state.
      InfoMessageCard(
         modifier = Modifier
            .padding(vertical = dimens.standardPadding),
         severity = Severity.WARNING,
         title = stringResource(id = R.string.nfc_idfm_demat_hce_expired_title),
         message = stringResource(id = R.string.nfc_idfm_demat_hce_expired_body),
         callToAction = stringResource(id = R.string.nfc_idfm_demat_hce_expired_action),
         onCallToAction = onRefreshHce
      )
   }
}

@Composable
fun SupportReadError(
   feature: NfcSelectedFeature
) {
   // Same rule as EmptySupport: None throws, so only Demat or Topup can be passed.
   val messageResId = when (feature) {
      NfcSelectedFeature.Demat -> R.string.nfc_idfm_demat_discovery_no_detect
      NfcSelectedFeature.Topup -> R.string.nfc_idfm_topup_discovery_cart_no_detect_title
      NfcSelectedFeature.None -> error("None not supported here ")
   }
   Outline {
      Row(verticalAlignment = Alignment.CenterVertically) {
         // A fixed 45 dp square, so the icon size does not follow the dimens padding values used
         // elsewhere.
         Image(
            painterResource(id = R.drawable.ic_idfm_error_discover),
            modifier = Modifier
               .width(45.dp)
               .height(45.dp),
            contentDescription = null
         )
         Spacer(modifier = Modifier.width(dimens.standardPadding))
         Text(stringResource(id = messageResId))
      }
   }
}

/**
 * Wrapped in IdfmTheme so that the MaterialTheme colours and typography read by HceExpired are
 * provided.
 */
@Composable
private fun HceExpiredPreview() {
   IdfmTheme {
      HceExpired(onRefreshHce = {})
   }
}

/**
 * Shows the Demat empty message; passing None here would throw.
 */
@Composable
private fun EmptySupportPreview() {
   IdfmTheme {
      EmptySupport(feature = NfcSelectedFeature.Demat)
   }
}
