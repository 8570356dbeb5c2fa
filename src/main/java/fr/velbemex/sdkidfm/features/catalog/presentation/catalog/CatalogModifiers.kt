package fr.velbemex.sdkidfm.features.catalog.presentation.catalog

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens

/**
 * The modifiers the screens share, each built on the one it is given.
 */
object CatalogModifiers {
    /**
     * A card that holds only a message spans the width, with a double padding around the message.
     */
    @Composable
    fun emptyCardModifier(modifier: Modifier): Modifier = modifier
        .fillMaxWidth()
        .padding(dimens.doublePadding)

    /** A whole screen: all the space, inside the standard margin. */
    @Composable
    fun screenModifier(modifier: Modifier): Modifier = modifier.fillMaxSize().padding(dimens.standardPadding)

    /** A content block: the full width, inside the standard margin. */
    @Composable
    fun contentModifier(modifier: Modifier): Modifier = modifier.fillMaxWidth().padding(dimens.standardPadding)
}

@Composable
fun Modifier.withStandardPadding(): Modifier = padding(dimens.standardPadding)
