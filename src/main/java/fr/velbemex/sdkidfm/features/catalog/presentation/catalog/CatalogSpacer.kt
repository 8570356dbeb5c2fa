package fr.velbemex.sdkidfm.features.catalog.presentation.catalog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens

/**
 * The standard vertical gap between a title and the text under it.
 */
@Composable
fun CatalogSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier = modifier.height(dimens.standardPadding))
}
