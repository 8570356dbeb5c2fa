/*
 * Draws a bottom-sheet drag handle. The handle is a full-width 20dp strip with a 32×4dp rounded
 * bar centred in it, filled with the theme's primary color. Two private previews render it inside
 * IdfmTheme, a Surface and a Column, one with default settings and one with the night UI mode
 * flag.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme

private val barHeight = 20.dp
private val handleHeight = 4.dp
private val handleWidth = 32.dp
/**
 * Half of handleHeight (4dp), so each short end of the bar becomes a full semicircle.
 */
private val handleCornerRadius = 2.dp

@Composable
fun BottomSheetAppBar() {
    // Center alignment places the 4dp bar with (20 - 4) / 2 = 8dp of space above and below it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(barHeight),
        contentAlignment = Alignment.Center,
    ) {
        // The bar is clipped before it is given a background, so the fill is drawn inside the
        // rounded shape. With these two steps swapped, the bar would be painted square.
        Box(
            modifier = Modifier
                .width(handleWidth)
                .height(handleHeight)
                .clip(RoundedCornerShape(handleCornerRadius))
                .background(MaterialTheme.colors.primary)
        )
    }
}

@Preview
@Composable
private fun LightPreview() {
    IdfmTheme {
        Surface {
            Column {
                BottomSheetAppBar()
            }
        }
    }
}

/**
 * Same layout as LightPreview, rendered with the night UI mode flag set.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun DarkPreview() {
    IdfmTheme {
        Surface {
            Column {
                BottomSheetAppBar()
            }
        }
    }
}
