package fr.velbemex.sdkidfm.features.catalog.presentation.catalog

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens

/**
 * Modifiers shared by the SDK's screens and cards.
 */
object CatalogModifiers {
    /** The whole screen, inset by the standard padding. */
    @Composable
    fun screenModifier(modifier: Modifier): Modifier = modifier.fillMaxSize().padding(getDimens().standardPadding)

    /** Dims the content of a card that cannot be chosen. */
    @Composable
    fun disabledCardModifier(modifier: Modifier): Modifier = modifier.alpha(ContentAlpha.disabled)
}

/** A screen's content column, inset horizontally by the standard padding. */
@Composable
fun Modifier.contentModifier(): Modifier = padding(horizontal = getDimens().standardPadding)
