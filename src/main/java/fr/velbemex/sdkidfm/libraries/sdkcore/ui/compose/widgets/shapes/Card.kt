/*
 * Card-style composables built on the Material Card. BasicCard is the base: it stacks the content
 * and an optional secondary section, split by SmallSeparator. BasicCardButton wraps BasicCard to
 * make the inner area clickable and to lower the content alpha when disabled. ArrowCard adds a
 * trailing next-arrow row on top of BasicCardButton. CardWithNavigation keeps the card itself
 * inert and makes only its bottom label row clickable, while Outline draws a bordered box with no
 * card at all.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.shapes

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.clickableSingle

@Composable
fun ArrowCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    secondary: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // The whole Column, including any secondary section, sits inside BasicCardButton's clickable
    // Box, so a tap anywhere in it calls onClick. That Box already adds standardPadding, and this
    // Row adds its own on top.
    BasicCardButton(modifier = modifier, onClick = onClick, enabled = enabled) {
        Column(verticalArrangement = Arrangement.Top) {
            Row(
                modifier = Modifier.padding(dimens.standardPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives content all the width left after the spacer and arrow, so the
                // icon stays at the end edge however long the content is.
                Box(modifier = Modifier.weight(1f)) {
                    content()
                }
                Spacer(modifier = Modifier.width(dimens.halfPadding))
                Icon(
                    painter = painterResource(R.drawable.ic_navigate_next),
                    contentDescription = null,
                    tint = MaterialTheme.colors.primary
                )
            }

            // When secondary is null, no separator is drawn, and the card ends right after the
            // arrow row.
            if (secondary != null) {
                SmallSeparator()
                secondary()
            }
        }
    }
}

@Composable
fun BasicCard(
    modifier: Modifier = Modifier,
    secondary: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {

    // Bottom padding applied before the caller's modifier
    val padding = 2.dp
    val elevation = dimens.elevation

    // The bottom padding comes first in the chain, so the caller's size and other modifiers act on
    // the area inside that 2 dp margin, not on the margin itself.
    Card(
        modifier = Modifier
            .padding(bottom = padding)
            .then(modifier),
        elevation = elevation
    ) {
        Column {
            content()
            if (secondary != null) {
                SmallSeparator()
                secondary()
            }
        }
    }
}

@Composable
fun BasicCardButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    child: @Composable () -> Unit,
) {
    // Content is dimmed when the card is disabled
    CompositionLocalProvider(
        LocalContentAlpha provides if (enabled) {
            ContentAlpha.high
        } else {
            ContentAlpha.disabled
        },
    ) {
        // Only the modifier goes to BasicCard, while the click handler sits on the inner Box.
        // Because padding follows clickableSingle, the padded area still counts as part of the
        // touch target.
        BasicCard(modifier) {
            Box(
                modifier = Modifier
                    .clickableSingle(enabled = enabled, onClick = onClick)
                    .padding(dimens.standardPadding)
            ) {
                child()
            }
        }
    }
}

@Composable
fun CardWithNavigation(
    modifier: Modifier = Modifier,
    content: String,
    navigationLabel: String,
    onClick: () -> Unit
) {
    BasicCard(modifier = modifier) {
        Column(verticalArrangement = Arrangement.Top) {
            Text(
                content,
                modifier = Modifier.padding(dimens.standardPadding),
                style = MaterialTheme.typography.body2
            )
            SmallSeparator()
            // Only this row takes the click handler, so the text above the separator does not
            // respond to taps.
            Row(
                modifier = Modifier
                    .clickableSingle(onClick = { onClick() })
                    .padding(dimens.standardPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top

            ) {
                // Weight 1f keeps the arrow pinned to the end edge, and Alignment.Top keeps it
                // level with the first line of a wrapping label.
                Box(modifier = Modifier.weight(1f)) {
                    Text(
                        navigationLabel,
                        style = MaterialTheme.typography.body1
                    )
                }

                Spacer(modifier = Modifier.width(dimens.standardPadding))

                Icon(
                    painter = painterResource(R.drawable.ic_navigate_next),
                    contentDescription = null,
                    tint = MaterialTheme.colors.primary
                )
            }
        }
    }
}


@Composable
fun Outline(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onSurface,
    content: @Composable () -> Unit
) {
    // The border is applied before the padding, so standardPadding lies between the border line
    // and the content. The default color is read from MaterialTheme at call time.
    Box(
        modifier = modifier
            .border(1.dp, color, MaterialTheme.shapes.medium)
            .padding(dimens.standardPadding)
    ) {
        content()
    }
}

@Preview
@Composable
private fun BasicCardPreview() {
    // The widgets read MaterialTheme colors, shapes and typography, so each preview wraps them in
    // IdfmTheme.
    IdfmTheme {
        BasicCard(secondary = { Text("Secondary") }) {
            Text("Content")
        }
    }
}

@Preview
@Composable
private fun OutlineCardPreview() {
    IdfmTheme {
        Outline {
            Text("Outline")
        }
    }
}

@Preview
@Composable
private fun CardWithNavigationPreview() {
    IdfmTheme {
        CardWithNavigation(
            content = "Content",
            navigationLabel = "Navigation",
            onClick = {}
        )
    }
}
