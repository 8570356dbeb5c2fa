package fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ui

import android.content.res.Configuration
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.tooling.preview.Preview
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.DarkFigmaColors
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.LightFigmaColors
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.LocalFigmaColors

/**
 * The catalog previews, in light and dark mode.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class MainPreview

/**
 * The SDK's theme, with the light or dark colours chosen by the caller rather than the system.
 */
@Composable
fun NfcTheme(isDarkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    IdfmTheme {
        CompositionLocalProvider(LocalFigmaColors provides if (isDarkTheme) DarkFigmaColors else LightFigmaColors) {
            content()
        }
    }
}
