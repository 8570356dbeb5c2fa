/*
 * Shows a count followed by a label as one Compose text, bold body style by default. The two
 * previews render the same sample inside IdfmTheme.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.withBold

@Composable
internal fun QuantityText(text: String, quantity: Int?, style: TextStyle = MaterialTheme.typography.body1.withBold) {
    Text(
        text = "$quantity $text",
        style = style
    )
}

@Preview(name = "LightMode")
@Composable
private fun LightPreview() = IdfmTheme {
    QuantityText("quantity", 1)
}

@Preview(name = "DarkMode")
@Composable
private fun DarkPreview() = IdfmTheme {
    QuantityText("quantity", 1)
}
