/*
 * Draws full-width horizontal bands filled with the theme's background colour, at two fixed
 * heights, through one private builder.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.shapes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Band height 8 dp, twice SmallSeparator's 4 dp.
 */
@Composable
fun LargeSeparator() = Separator(8.dp)

@Composable
fun SmallSeparator() = Separator(4.dp)

/**
 * Colour is read from MaterialTheme during composition, so a band follows the current light or
 * dark palette.
 */
@Composable
private fun Separator(height: Dp) = Box(
    Modifier
        .height(height)
        .fillMaxWidth()
        .background(MaterialTheme.colors.background)
)
