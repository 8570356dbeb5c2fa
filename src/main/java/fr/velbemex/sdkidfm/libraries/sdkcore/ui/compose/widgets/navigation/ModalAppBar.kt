/*
 * Draws a fixed-height bar for modal screens, with a title on the left and a tappable close label
 * on the right, plus light and dark previews. The bar keeps no state; each tap on the close area
 * is passed straight to the caller's onCloseClick.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme

@Composable
fun ModalAppBar(
    title: String,
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit
) {
    Row(
        modifier = modifier
            .height(MaterialAppBarHeight)
            .fillMaxWidth()
            .padding(horizontal = dimens.standardPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the title take whatever width is left after the spacer and close box, so
        // a long title shrinks instead of pushing the close label off the bar.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.h3
        )
        Spacer(modifier = Modifier.width(dimens.standardPadding))
        // fillMaxHeight stretches the clickable box to the full bar height, so the whole height
        // reacts to taps, not just the label's own height.
        Box(
            modifier = Modifier
                .clickable { onCloseClick() }
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            // The label comes from a string resource, so it follows the device locale, and its
            // horizontal padding widens the tap area sideways.
            Text(
                text = stringResource(id = R.string.nfc_idfm_bottom_sheet_button_close),
                modifier = Modifier.padding(horizontal = dimens.standardPadding),
                style = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.primary)
            )
        }
    }
}

@Preview
@Composable
private fun LightModePreview() {
    IdfmTheme {
        ModalAppBar(title = "Title", onCloseClick = {})
    }
}

/**
 * Renders the same bar in night UI mode so the dark colors of IdfmTheme can be checked.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun DarkModePreview() {
    IdfmTheme {
        ModalAppBar(title = "Title", onCloseClick = {})
    }
}
