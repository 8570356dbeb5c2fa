/*
 * Lays out a message inside an Outline drawn in the severity colour and spanning the full width.
 * The severity's icon sits on the left. A column beside it holds an optional bold title, the body2
 * message and an optional text button. The gap between the icon and the column, and between the
 * column's rows, is halfPadding from dimens. This card shares its name with the one in
 * InfoMessage.kt, and the parameter names decide which of the two a call reaches.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.withBold
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.shapes.Outline

/**
 * A message framed in its severity's colour, with the severity's icon, an optional bold title and
 * an optional call to action under the message.
 */
@Composable
fun InfoMessageCard(
    modifier: Modifier = Modifier,
    severity: Severity,
    title: String? = null,
    message: String,
    callToAction: String? = null,
    onCallToAction: (() -> Unit)? = null,
) {
    Outline(modifier = modifier.fillMaxWidth(), color = severity.color) {
        Row(horizontalArrangement = Arrangement.spacedBy(dimens.halfPadding)) {
            Icon(
                painter = painterResource(id = severity.iconId),
                contentDescription = stringResource(id = severity.accessibilityText),
                tint = severity.color
            )
            Column(verticalArrangement = Arrangement.spacedBy(dimens.halfPadding)) {
                // A null title emits nothing, so spacedBy adds no gap above the message.
                title?.let { Text(text = it, style = MaterialTheme.typography.body1.withBold) }
                Text(text = message, style = MaterialTheme.typography.body2)
                // The button needs both its label and its callback; if either one is null, no
                // button is shown.
                if (callToAction != null && onCallToAction != null) {
                    TextButton(onClick = onCallToAction) { Text(text = callToAction) }
                }
            }
        }
    }
}
