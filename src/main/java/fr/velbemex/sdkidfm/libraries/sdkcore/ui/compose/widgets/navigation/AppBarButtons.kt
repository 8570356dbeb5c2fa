/*
 * Draws a close icon inside a clickable icon button and forwards taps to the caller's onClick,
 * tinted with the theme's onSurface color.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import fr.velbemex.sdkidfm.libraries.sdkcore.R

@Composable
fun CloseButton(contentDescription: String?=null,onClick: () -> Unit) =
    IconButton(onClick = onClick) {
        val painter = painterResource(id = R.drawable.ic_close)
        // A null description, which is the default, falls back to the localized close string, so
        // the icon is announced with a label.
        val desc = contentDescription ?: stringResource(id = R.string.nfc_idfm_bottom_sheet_button_close)
        Icon(
            painter = painter,
            contentDescription = desc,
            tint = MaterialTheme.colors.onSurface
        )
}
