/*
 * Maps three message severities to an icon, an accessibility string and a theme color, so one enum
 * value drives how a message is drawn and announced.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.figmaColors

/**
 * Both constructor values are Android resource IDs, which callers must still resolve through
 * resources.
 */
enum class Severity(@DrawableRes val iconId: Int, @StringRes val accessibilityText: Int) {
    INFO_MESSAGE(R.drawable.ic_mea_info, R.string.nfc_idfm_accessibility_info),
    WARNING(R.drawable.ic_mea_warning, R.string.nfc_idfm_accessibility_warning),
    ALERT(R.drawable.ic_mea_alert, R.string.nfc_idfm_accessibility_alert);

    /**
     * The color is read in a composable getter because MaterialTheme is only available during
     * composition. ALERT takes the theme's error color.
     */
    val color
        @Composable get() =
            when (this) {
                INFO_MESSAGE -> MaterialTheme.figmaColors.info
                WARNING -> MaterialTheme.figmaColors.warning
                ALERT -> MaterialTheme.figmaColors.error
            }
}
