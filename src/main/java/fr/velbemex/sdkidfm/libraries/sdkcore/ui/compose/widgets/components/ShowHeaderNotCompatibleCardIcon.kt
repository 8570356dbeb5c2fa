/*
 * Draws a centered row of three columns, each with a large image above a smaller status icon:
 * old_img above ic_icon_fail, then ic_carte_navigo and ic_navigo each above ic_icon_ok. Every
 * image size comes from the single size parameter, with each status icon a third of it. The gap
 * between image and icon comes from getDimens().halfPadding. ShowHeaderNotCompatibleCardIcon
 * renders the header with all defaults.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens

/**
 * Displays the incompatible card with a fail icon, next to the Navigo card and Navigo icon, each with an ok icon
 */
@Composable
fun HeaderNotCompatibleCardIcon(size: Dp = 100.dp, modifier: Modifier = Modifier) {
    // The caller's modifier is applied only to this outer Row, so padding or width passed in does
    // not reach the inner columns.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only this first column fills the row's height; the other two take just the height of
        // their own content.
        Column(
            modifier = Modifier.fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // ContentScale.FillHeight scales the drawable to the box height and keeps its aspect
            // ratio, so a wide image can be cropped at the sides of the size-by-size box.
            Image(
                painter = painterResource(id = R.drawable.old_img),
                modifier = Modifier.size(size),
                contentDescription = null,
                contentScale = ContentScale.FillHeight
            )
            Spacer(modifier = Modifier.height(getDimens().halfPadding))
            // Dp division keeps fractions, so the default 100.dp gives an icon of about 33.33.dp.
            Image(
                painter = painterResource(id = R.drawable.ic_icon_fail),
                modifier = Modifier.size(size / 3),
                contentDescription = null
            )
        }
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_carte_navigo),
                modifier = Modifier.size(size),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(getDimens().halfPadding))
            Image(
                painter = painterResource(id = R.drawable.ic_icon_ok),
                modifier = Modifier.size(size / 3),
                contentDescription = null
            )
        }
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_navigo),
                modifier = Modifier.size(size),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(getDimens().halfPadding))
            Image(
                painter = painterResource(id = R.drawable.ic_icon_ok),
                modifier = Modifier.size(size / 3),
                contentDescription = null
            )
        }
    }
}

/**
 * Relies on the defaults, so it renders at 100.dp with no modifier.
 */
@Composable
fun ShowHeaderNotCompatibleCardIcon() {
    HeaderNotCompatibleCardIcon()
}
