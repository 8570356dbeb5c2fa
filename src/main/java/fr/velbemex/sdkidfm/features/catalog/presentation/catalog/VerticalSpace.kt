/*
 * A Spacer whose height is the theme's standard padding, built on the caller's modifier.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens

/**
 * A standard padding's worth of vertical gap.
 */
@Composable
fun VerticalSpace(modifier: Modifier) {
    // The modifier has no default, so every caller must pass one.
    Spacer(modifier.height(dimens.standardPadding))
}
