/*
 * Shows a full-screen, centered waiting view for a payment step: a bold heading supplied by the
 * caller, a fixed body text from resources and an animated progress bar, plus a themed preview
 * that renders it with the finalize label.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogSpacer
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.DarkAndLightPreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.FontScalePreviews

/**
 * Fills all available space and centers its single column both ways, so the content sits in the
 * middle of whatever container hosts it.
 */
@Composable
fun PaymentInProgress(label: String) = Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.Center,
) {
    // Full width lets the centered texts wrap against the container edges rather than their own
    // width.
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // Center text alignment keeps a multi-line caller label balanced under the column's
        // horizontal centering.
        Text(
            text = label,
            style = MaterialTheme.typography.h4.copy(
                color = colorResource(R.color.secondaryTextColor),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            ),
        )

        CatalogSpacer()

        Text(
            text = stringResource(R.string.nfc_idfm_materialization_loader_body),
            style = MaterialTheme.typography.body1,
        )

        Spacer(Modifier.height(getDimens().standardPadding))

        // Given no progress value, this indicator is indeterminate and animates continuously; the
        // horizontal padding narrows it from the full column width.
        LinearProgressIndicator(modifier = Modifier.padding(horizontal = getDimens().triplePadding))
    }
}

/**
 * IdfmTheme wraps the preview so typography and colors resolve through the app's theme.
 */
@DarkAndLightPreviews
@FontScalePreviews
@Composable
fun ShowPaymentPage() = IdfmTheme {
    // Paints the theme background behind the content, which the bare Box would otherwise lack.
    Box(modifier = Modifier.background(MaterialTheme.colors.background)) {
        PaymentInProgress(stringResource(R.string.nfc_idfm_materialization_loader_paiement_finalize))
    }
}
