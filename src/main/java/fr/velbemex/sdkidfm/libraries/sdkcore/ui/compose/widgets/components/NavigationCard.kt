/*
 * Renders a tappable card, drawn by ArrowCard, that shows a title, optional subtitle lines beneath
 * it and an optional leading icon. The second overload turns a drawable resource into an Image and
 * passes it to the first as the icon slot, so both overloads share one layout. The row's vertical
 * alignment depends on whether there are subtitles. The previews show the variants in light and
 * dark mode.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.shapes.ArrowCard

/**
 * Lays out the icon, a spacer and a text column in a Row inside the card. A null modifier is
 * replaced by a plain Modifier before it reaches ArrowCard.
 */
@Composable
fun NavigationCard(
    modifier: Modifier? = Modifier,
    title: String,
    subtitles: List<String>? = null,
    onClick: () -> Unit,
    enabled: Boolean = true,
    icon: @Composable (() -> Unit)? = null
) {

    // A lone title is centred against the icon. With subtitles the column grows taller, so the
    // icon is top-aligned with the title. For example, subtitles = emptyList() counts the same as
    // null and gives CenterVertically.
    val verticalAlignment = if (subtitles.isNullOrEmpty()) {
        Alignment.CenterVertically
    }else {
        Alignment.Top
    }

    ArrowCard(
        modifier = modifier ?: Modifier,
        onClick = onClick,
        enabled = enabled,
        content = {
            Row(
                verticalAlignment = verticalAlignment
            ) {
                // The spacer is added only when there is an icon. Without one, the text starts at
                // the row edge with no half-padding gap.
                if (icon != null) {
                    icon()
                    Spacer(modifier = Modifier.width(dimens.halfPadding))
                }
                // Weight 1f gives the column all the width left after the icon, so long text wraps
                // instead of pushing past the card.
                Column(
                    modifier = Modifier.weight(weight = 1f),
                    verticalArrangement = Arrangement.Top
                ) {
                    Text(
                        text = title,
                        style = MaterialTheme.typography.body1

                    )
                    // This uses the same null-or-empty test as the alignment above, which keeps
                    // the two in step. Subtitles are drawn in list order, one Text each, below the
                    // title.
                    if (!subtitles.isNullOrEmpty()) {
                        subtitles.forEach { subtitle ->
                            Text(
                                text = subtitle,
                                style = MaterialTheme.typography.subtitle1
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * The icon is drawn as a square with defaultCardIconSize on each side. iconContentDescription is
 * passed to the Image.
 */
@Composable
fun NavigationCard(
    modifier: Modifier? = Modifier,
    title: String,
    subtitles: List<String>? = null,
    onClick: () -> Unit,
    enabled: Boolean = true,
    @DrawableRes iconResId: Int,
    iconContentDescription: String
) {
    NavigationCard(
        modifier = modifier,
        title = title,
        subtitles = subtitles,
        onClick = onClick,
        enabled = enabled,
        icon = {
            Image(
                painter = painterResource(id = iconResId),
                contentDescription = iconContentDescription,
                modifier = Modifier
                    .width(dimens.defaultCardIconSize)
                    .height(dimens.defaultCardIconSize)
            )
        })
}

/**
 * Sample cards covering a plain card, a resource icon, a disabled card, and subtitles with an
 * unsized composable icon.
 */
@Suppress("MagicNumber")
@Composable
private fun SimpleNavigationCardTestComponent() {
    Column(
        verticalArrangement = Arrangement.spacedBy(dimens.halfPadding, Alignment.Top),
        content = {
            NavigationCard(
                title = "This is a test",
                onClick = {}
            )
            NavigationCard(
                title = "This is a test with an icon resId",
                onClick = {},
                iconResId = R.drawable.ic_illustration_tickets,
                iconContentDescription = "Pouet"
            )
            NavigationCard(
                title = "This is a disabled test",
                onClick = {},
                enabled = false
            )
            NavigationCard(
                title = "This is a test with subtitles",
                subtitles = listOf(
                    "the first one",
                    "One more",
                    "Guess what ? another one. Who knew ? maybe someone super smart. " +
                        "Elon Musk or alike. Clearly not that dumbass of Donald trump. What a jerk, I hate him "
                ),
                onClick = {},
                icon = {
                    Image(
                        painter = painterResource(id = R.drawable.ic_illustration_tickets),
                        contentDescription = null
                    )
                }
            )
        }
    )
}

/**
 * Shows the samples inside IdfmTheme on a Pixel 4 frame.
 */
@Preview(device = Devices.PIXEL_4)
@Composable
private fun LightPreview() {
    IdfmTheme {
        SimpleNavigationCardTestComponent()
    }
}

/**
 * Same samples as the light preview; only the night uiMode differs.
 */
@Preview(device = Devices.PIXEL_4, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun DarkPreview() {
    IdfmTheme {
        SimpleNavigationCardTestComponent()
    }
}
