/*
 * Small Compose pieces shared by the purchase history screens: a full-screen spinner, an error
 * card with three actions supplied by the caller, text that copies on long press, a partial-width
 * divider and a title/value recap row. None of them keeps state of its own; what they do comes
 * from the handlers and styles that callers pass in.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.purchase.history

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.PrimaryButton
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.SecondaryButton
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.shapes.BasicCard

/** Amounts are shown in bold unless the caller's style says otherwise. */
internal val DefaultAmountTextStyle = TextStyle(fontWeight = FontWeight.Bold)

/**
 * Fills all the space it is given and centres the spinner, so it stands in for the whole content
 * while loading.
 */
@Composable
internal fun idfmCircularProgressIndicator() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * The history could not be loaded: retry, close, or call the customer service.
 */
@Composable
internal fun IdfmErrorCard(
    primaryClickHandler: () -> Unit,
    secondaryClickHandler: () -> Unit,
    tertiaryClickHandler: () -> Unit
) {
    BasicCard {
        Column(
            modifier = Modifier.padding(dimens.standardPadding),
            verticalArrangement = Arrangement.spacedBy(dimens.standardPadding)
        ) {
            // From top to bottom the buttons are retry, back and call. Retry is the primary button
            // and the other two are secondary, and each one fires its matching handler.
            Text(stringResource(R.string.nfc_idfm_purchase_history_error_message))
            PrimaryButton(Modifier.fillMaxWidth(), text = stringResource(R.string.nfc_idfm_common_retry), onClick = primaryClickHandler)
            SecondaryButton(Modifier.fillMaxWidth(), text = stringResource(R.string.nfc_idfm_purchase_history_back), onClick = secondaryClickHandler)
            SecondaryButton(Modifier.fillMaxWidth(), text = stringResource(R.string.nfc_idfm_purchase_history_call_idfm), onClick = tertiaryClickHandler)
        }
    }
}

/**
 * A text that a long press copies to the clipboard; copyLabel names that action.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun CopyableText(modifier: Modifier = Modifier, text: String, style: TextStyle, copyLabel: String) {
    // Read during composition, because the clipboard manager is a composition local and cannot be
    // fetched inside the long-press lambda.
    val clipboard = LocalClipboardManager.current
    // combinedClickable needs an onClick, so a plain tap gets an empty one and only the long press
    // copies the whole text. copyLabel is the accessibility label of that long-press action.
    Text(
        text = text,
        style = style,
        modifier = modifier.combinedClickable(
            onLongClickLabel = copyLabel,
            onLongClick = { clipboard.setText(AnnotatedString(text)) },
            onClick = {}
        )
    )
}

/**
 * A one-line rule over widthPercentage of the width.
 */
@Composable
internal fun SingleLineSpacer(widthPercentage: Int, alignment: Alignment.Vertical) {
    // The alignment only places the divider vertically within the row, whose height comes from the
    // half padding above and below.
    Row(Modifier.fillMaxWidth().padding(vertical = dimens.halfPadding), verticalAlignment = alignment) {
        // The percentage becomes a fraction of the row width: 50 gives 0.5f, half the width,
        // starting at the row's start.
        Divider(Modifier.fillMaxWidth(widthPercentage / 100f))
    }
}

/**
 * One line of the recap: the title at the start, its value at the end.
 */
@Composable
internal fun NfcRecap(title: String, value: String, amountTextStyle: TextStyle = MaterialTheme.typography.body1) {
    // SpaceBetween pushes the title to the start and the value to the end; the amount style
    // applies only to the value.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(title, style = MaterialTheme.typography.body2)
        Text(value, style = amountTextStyle)
    }
}
