package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens

/**
 * Card that shows a message with the icon and border colour of its [severity], and an optional
 * title above the text.
 */
@Composable
fun InfoMessageCard(
    modifier: Modifier = Modifier,
    severity: Severity,
    title: String? = null,
    text: String,
) {
    Card(modifier = modifier.fillMaxWidth(), border = BorderStroke(1.dp, severity.color), elevation = 0.dp) {
        Row(modifier = Modifier.padding(dimens.standardPadding)) {
            Image(
                painter = painterResource(id = severity.iconId),
                contentDescription = stringResource(id = severity.accessibilityText)
            )
            Spacer(modifier = Modifier.width(dimens.halfPadding))
            Column {
                title?.let { Text(text = it, style = MaterialTheme.typography.subtitle2) }
                Text(text = text, style = MaterialTheme.typography.body2)
            }
        }
    }
}
