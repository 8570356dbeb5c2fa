/*
 * Renders a text label styled as a call-to-action button. The caller's modifier is extended with a
 * background in the theme's primary colour and button shape, then with padding, so the padding
 * sits inside the coloured area. The text colour is fixed to a white resource whatever the theme.
 * Two previews render it inside IdfmTheme under the light and dark configurations.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.button

@Composable
fun IdfmCta(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.body2,
    textAlign: TextAlign = TextAlign.Center,
) {
    // Background is applied before padding, so the coloured shape covers the padded area; swapping
    // the two would leave the padding outside the background.
    Text(
        modifier =
        modifier
            .background(
                color = MaterialTheme.colors.primary,
                shape = MaterialTheme.shapes.button
            )
            .padding(horizontal = dimens.standardPadding, vertical = dimens.halfPadding),
        text = text,
        style = style,
        textAlign = textAlign,
        color = colorResource(R.color.ds_white),
    )
}

@Preview
@Composable
private fun LightThemePreview() {
    IdfmTheme {
        IdfmCta(text = "Call to action")
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun DarkThemePreview() {
    IdfmTheme {
        IdfmCta(text = "Call to action")
    }
}
