/*
 * Shows the logo, taking the dark drawable when the system is in dark theme and the regular one
 * otherwise, with a localized accessibility description.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import fr.velbemex.sdkidfm.libraries.sdkcore.R

@Composable
public fun IdfmLogo() {
    // isSystemInDarkTheme reads the device setting, not the app's theme.
    Image(
        painter = painterResource(
            if (isSystemInDarkTheme()) R.drawable.ic_logo_idfm_dark else R.drawable.ic_logo_idfm
        ),
        contentDescription = stringResource(R.string.nfc_idfm_accessibility_logo_idfm)
    )
}
