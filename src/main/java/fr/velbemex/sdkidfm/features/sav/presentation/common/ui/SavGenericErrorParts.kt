/*
 * Builds the two halves of an after-sales error layout: a centred body with an optional
 * illustration above a message, and the buttons under it. Both functions fall back to string
 * resources when a caller passes null: the generic error text for the message, and the back label
 * for the primary button. They share no state, so each can be placed and recomposed on its own.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.PrimaryButton
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.SecondaryButton

/**
 * The error's illustration, when there is one, above its message; with no message the generic
 * error text shows.
 */
@Composable
internal fun DatesListContinuation(@DrawableRes icon: Int?, message: String?) {
    // Full width with centred children, so the image and the centre-aligned text sit on the same
    // vertical axis.
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // A null icon drops both the image and its spacer, so the text then starts at the top of
        // the column with no gap above it.
        icon?.let {
            // The content description is null, so accessibility services skip the image and read
            // only the message.
            Image(painter = painterResource(id = it), contentDescription = null)
            Spacer(modifier = Modifier.height(dimens.doublePadding))
        }
        // Only null falls back to the generic error string; an empty non-null message is shown as
        // is, as an empty line.
        Text(
            text = message ?: stringResource(id = R.string.nfc_idfm_navigoconnect_generic_error),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The error's buttons: the primary one always (labelled "back" when no label is given), the
 * secondary one only with a label.
 */
@Composable
internal fun CloseRequestErrorAction(
    primaryLabel: String?,
    secondaryLabel: String?,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: (() -> Unit)?
) {
    // Drawn on every call; a null primaryLabel shows the back string instead.
    PrimaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = primaryLabel ?: stringResource(id = R.string.nfc_idfm_back),
        onClick = onPrimaryClick
    )
    // The secondary button depends on the label alone: a label with a null onSecondaryClick gives
    // a button whose click does nothing, and a handler passed without a label is never shown.
    if (secondaryLabel != null) {
        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = secondaryLabel,
            onClick = { onSecondaryClick?.invoke() }
        )
    }
}
