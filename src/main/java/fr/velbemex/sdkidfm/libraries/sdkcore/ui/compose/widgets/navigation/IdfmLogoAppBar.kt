/*
 * Builds an app bar with a fixed blue header background and the blue logo image as its icon. It
 * hands these to AppBar together with the caller's title, back callback, modifier and optional
 * actions. Callers cannot change the background or the icon. One preview renders the bar inside
 * IdfmScaffold, and the other renders it inside IdfmTheme and a Surface under night mode.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme

@Composable
fun IdfmLogoAppBar(
    title: String,
    modifier: Modifier = Modifier,
    onBackClicked: () -> Unit,
    actions: (@Composable RowScope.() -> Unit)? = null,
) {
    AppBar(
        title = title,
        onBackClicked = onBackClicked,
        modifier = modifier,
        backGroundRes = R.drawable.header_background_blue_medium,
        icon = {
            Image(
                painter = painterResource(id = R.drawable.logo_idfm_blue),
                contentDescription = null
            )
        },
        actions = actions
    )
}

@Preview
@Composable
private fun LightPreviewCatalogAppBar() {
    // Unlike the dark preview, this one wraps the bar in IdfmScaffold instead of IdfmTheme and
    // Surface.
    IdfmScaffold {
        IdfmLogoAppBar(
            title = "Title",
            onBackClicked = {}
        )
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun DarkPreviewCatalogAppBar() {
    IdfmTheme {
        Surface {
            IdfmLogoAppBar(
                title = "Title",
                onBackClicked = {}
            )
        }
    }
}
