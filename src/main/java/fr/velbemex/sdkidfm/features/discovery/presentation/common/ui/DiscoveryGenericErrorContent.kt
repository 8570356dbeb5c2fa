/*
 * Renders a full-screen error or information page inside IdfmScaffold and picks a portrait or
 * landscape arrangement through OrientationConfiguration. Both arrangements reuse the same private
 * pieces: an illustration, a body whose title and extra info card depend on isError, and action
 * buttons that appear only for callbacks that are not null. In portrait the buttons sit in a
 * separate column below the scrolling content, while in landscape they scroll together with the
 * text beside the illustration.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.common.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import fr.velbemex.sdkidfm.features.discovery.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.InfoMessageCard
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.Severity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.PrimaryButton
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.SecondaryButton
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout.OrientationConfiguration
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold

@Composable
fun DiscoveryGenericErrorContent(
    isError: Boolean,
    bodyTitle: String,
    bodyText: String,
    onBack: (() -> Unit)? = null,
    onRetry: (() -> Unit)? = null,
    onSave: (() -> Unit)? = null
) {
    // onBack is handed to the scaffold's navigation click unchanged, so a null default is passed
    // through as null.
    IdfmScaffold(
        title = stringResource(R.string.nfc_idfm_onboarding_header_buy_title),
        onNavigationClick = onBack
    ) {
        OrientationConfiguration(
            portrait = {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // weight(1f) gives this scrolling column all the height left after the button
                    // column, so long text scrolls while the buttons stay at the bottom of the
                    // screen.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState()),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Illustration()
                        Spacer(modifier = Modifier.height(24.dp))
                        // Portrait uses a 24dp gap between the title, text and info card, while
                        // landscape uses 16dp to fit the shorter height.
                        Body(isError, 24.dp, bodyTitle, bodyText)
                    }
                    // spacedBy puts 16dp between the retry and save buttons and aligns them to the
                    // bottom. When both callbacks are null, this column stays empty.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Bottom)
                    ) {
                        Ctas(onRetry, onSave)
                    }
                }
            },
            landscape = {
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Illustration()
                    // weight(1f) lets the text column take the row width left after the
                    // illustration, and the start padding keeps it 16dp away from the image.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 16.dp)
                            .verticalScroll(rememberScrollState()),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        Body(isError, 16.dp, bodyTitle, bodyText)
                        Ctas(onRetry, onSave)
                    }
                }
            }
        )
    }
}

@Composable
private fun Illustration() {
    // A null contentDescription marks the illustration as decorative, so accessibility services
    // skip it.
    Image(painter = painterResource(R.drawable.ic_idfm_error_generic),
        contentDescription = null)
}

@Composable
private fun Body(isError: Boolean, spacing: Dp, bodyTitle: String, bodyText: String) {
    // When isError is true, bodyTitle is ignored and a fixed resource title is shown instead.
    // bodyText is shown in both cases.
    val title = if (isError) stringResource(R.string.nfc_idfm_topup_loading_echec_title) else bodyTitle
    val modifier = Modifier.fillMaxWidth()
    Text(text = title,
        modifier = modifier,
        style = MaterialTheme.typography.body1,
        textAlign = TextAlign.Center)
    Spacer(modifier = Modifier.height(spacing))
    Text(text = bodyText,
        modifier = modifier,
        style = MaterialTheme.typography.body2,
        textAlign = TextAlign.Center)
    // The info card appears only in the error case and gets the same spacing above it as the text.
    if(isError) {
        Spacer(modifier = Modifier.height(spacing))
        InfoMessageCard(modifier = Modifier.fillMaxWidth(),
            severity = Severity.INFO_MESSAGE,
            text = stringResource(R.string.nfc_idfm_topup_loading_echec_info)
        )
    }
}

@Composable
private fun Ctas(onRetry: (() -> Unit)?, onSave: (() -> Unit)?) {
    // Each button is drawn only when its callback is not null. For example, onRetry set and onSave
    // null shows just the primary retry button. When both are set, retry comes first.
    if(onRetry != null) {
        PrimaryButton(
            text = stringResource(R.string.nfc_idfm_topup_error_generic_cta_try_again),
            onClick = { onRetry() }
        )
    }

    if(onSave != null) {
        SecondaryButton(
            text = stringResource(R.string.nfc_idfm_topup_cta_sav),
            onClick = { onSave() }
        )
    }
}

@Preview
@Composable
private fun PreviewGenericErrorContent() {
    // isError is true here, so the preview shows the resource title rather than the sample
    // bodyTitle, along with the info card and both buttons.
    DiscoveryGenericErrorContent(
        isError = true,
        bodyTitle = "Ceci est mon titre",
        bodyText = "Ceci est mon corps pour sauver ta session.\nAu nom du Pair, du Bit et du Saint d'esprit,\nAmen",
        onBack = {},
        onRetry = {},
        onSave = {}
    )
}
