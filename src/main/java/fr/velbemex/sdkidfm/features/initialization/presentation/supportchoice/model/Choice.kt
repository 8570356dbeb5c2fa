/*
 * Holds the display data for one selectable option: header image, title and description resources,
 * and optional warning text with its severity. Unless set, a choice is enabled, not new, and has
 * no warning.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.Severity

data class Choice(
    @DrawableRes
    val headerImgRes: Int,
    @StringRes
    val titleStringRes: Int,
    @StringRes
    val descriptionStringRes: Int,
    val isNewChoice: Boolean = false,
    val enabled: Boolean = true,
    @StringRes
    val warningStringRes: Int? = null,
    val warningSeverity: Severity? = null
)
