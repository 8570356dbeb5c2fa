package fr.velbemex.sdkidfm.features.catalog.presentation.catalog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens

/**
 * The layouts the catalog screens share.
 */
object CatalogModifiers {
    /**
     * A card that holds only a message spans the width, with a double padding around the message.
     */
    @Composable
    fun emptyCardModifier(modifier: Modifier): Modifier = modifier
        .fillMaxWidth()
        .padding(dimens.doublePadding)
}

/**
 * The gap between the blocks of a catalog screen.
 */
@Composable
fun CatalogSpacer() = VerticalSpace(Modifier)

@Composable
fun Modifier.withStandardPadding(): Modifier = padding(dimens.standardPadding)
