/*
 * Draws an info message as a row holding the severity's icon and then the text in body2, on a
 * Surface filled with the severity colour at alpha 0.12. InfoMessageCard wraps that same surface
 * in a BasicCard. Both read their paddings from dimens, so they use IdfmTheme's sizes or the
 * defaults of LocalDimensions.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.shapes.BasicCard

/**
 * The severity's icon beside the message, on a background tinted with the severity's colour.
 */
@Composable
fun InfoMessageSurface(
    modifier: Modifier = Modifier,
    severity: Severity,
    text: String
) {
    // The background and the icon tint share one colour, but the background has only 12% opacity
    // while the icon keeps full opacity.
    Surface(modifier = modifier, color = severity.color.copy(alpha = 0.12f)) {
        Row(modifier = Modifier.padding(dimens.standardPadding), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(severity.iconId),
                contentDescription = stringResource(severity.accessibilityText),
                tint = severity.color
            )
            // With the default dimens, this puts 8dp between the icon and the text.
            Spacer(modifier = Modifier.width(dimens.halfPadding))
            Text(text = text, style = MaterialTheme.typography.body2)
        }
    }
}

/**
 * The same message inside a card.
 */
@Composable
fun InfoMessageCard(
    modifier: Modifier = Modifier,
    severity: Severity,
    text: String
) {
    // The caller's modifier sizes the card, and the inner surface keeps the default Modifier.
    // Calls naming text resolve here, while calls naming message resolve to the other
    // InfoMessageCard.
    BasicCard(modifier = modifier) {
        InfoMessageSurface(severity = severity, text = text)
    }
}
