/*
 * Builds a top bar over a picture. A Box of the Material app bar height holds a background image,
 * cropped to fill it, and then a TopAppBar drawn over that image. The bar's title slot is a row of
 * the caller's icon, a halfPadding gap and the title in h3. The back arrow calls onBackClicked,
 * and the caller's actions, if any, go at the end.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens

/**
 * Height of Material's top app bar.
 */
val MaterialAppBarHeight = 56.dp

/**
 * Top bar drawn over the given background picture: back arrow, then the icon and the title, then
 * the trailing actions.
 */
@Composable
fun AppBar(
    title: String,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes backGroundRes: Int,
    icon: @Composable () -> Unit,
    actions: (@Composable RowScope.() -> Unit)? = null,
) {
    // The height is fixed at 56dp, so a taller icon or title is laid out within that height rather
    // than growing the bar.
    Box(modifier = modifier.fillMaxWidth().height(MaterialAppBarHeight)) {
        // The image is emitted first, so the app bar is drawn over it. matchParentSize fits the
        // image to the Box without changing the Box's own size, and Crop scales the picture to
        // cover the whole area, cutting off whatever goes past the edges.
        Image(
            painter = painterResource(id = backGroundRes),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.matchParentSize()
        )
        // The transparent background and zero elevation let the picture show through, with no
        // shadow drawn over it. A null actions becomes an empty slot.
        TopAppBar(
            title = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    icon()
                    Spacer(Modifier.width(dimens.halfPadding))
                    Text(text = title, style = MaterialTheme.typography.h3)
                }
            },
            navigationIcon = {
                IconButton(onClick = onBackClicked) {
                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                }
            },
            actions = actions ?: {},
            backgroundColor = Color.Transparent,
            elevation = 0.dp
        )
    }
}
