/*
 * Draws a row of step markers. BulletIndicator spaces count items evenly, drawing CurrentStep for
 * the active step and Bullet for every other one. Both use the same size, so the active marker is
 * as tall as a dot but three times wider. Colors default to theme values.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.figmaColors

@Composable
fun BulletIndicator(
    modifier: Modifier = Modifier,
    count: Int,
    currentStep: Int,
    size: Dp = 10.dp,
    color: Color = MaterialTheme.figmaColors.secondary,
    currentColor: Color = MaterialTheme.colors.primary
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // currentStep is 1-based. For example, with count 4 and currentStep 2, index 1 matches and
        // the second item is the wide marker. A currentStep of 0 or above count shows only dots,
        // and a count of 0 draws nothing.
        repeat(count) {
            if (it + 1 == currentStep)
                CurrentStep(size = size, color = currentColor)
            else
                Bullet(size = size, color = color)
        }
    }
}

@Composable
fun CurrentStep(size: Dp, color: Color) {
    // With the default 10.dp, this gives a 30×10 bar whose 5.dp corner radius makes both ends
    // fully round.
    val rectWidth = size * 3
    Box(
        modifier = Modifier
            .width(rectWidth)
            .height(size)
            .clip(RoundedCornerShape(size / 2))
            .background(color)
    )
}

@Composable
fun Bullet(size: Dp, color: Color) {
    // Circle of size by size, matching CurrentStep's height so the row stays vertically aligned.
    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .background(color)
    )
}
