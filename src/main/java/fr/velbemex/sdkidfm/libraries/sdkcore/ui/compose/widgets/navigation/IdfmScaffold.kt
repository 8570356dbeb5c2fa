/*
 * Builds a themed screen frame. A full-size Box is padded by the safe-drawing insets and filled
 * with the theme background. It draws a backdrop layer first, then a transparent Material Scaffold
 * on top. The first overload does the layout, and the other three fill in its backdrop or top bar
 * and delegate to it. The backdrop is an optional drawable, and the top bar is DefaultTopBar built
 * from a title, a back callback and actions.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun IdfmScaffold(
    modifier: Modifier = Modifier,
    state: ScaffoldState = rememberScaffoldState(),
    snackbarHost: (@Composable (SnackbarHostState) -> Unit)? = null,
    boxContent: @Composable BoxScope.() -> Unit = {},
    topBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit = {}
) {
    IdfmTheme {
        // The insets padding comes before fillMaxSize and background, so the background only
        // covers the area inside the safe-drawing insets.
        Box(
            modifier = modifier
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .fillMaxSize()
                .background(color = MaterialTheme.colors.background)
        ) {
            // Box stacks children in call order, so boxContent is drawn beneath the Scaffold and
            // stays visible through its transparent background.
            boxContent()

            Scaffold(
                modifier = Modifier,
                scaffoldState = state,
                topBar = topBar,
                snackbarHost = snackbarHost ?: { SnackbarHost(hostState = state.snackbarHostState) },
                // Force transparent background to allow drawing boxContent below the content.
                backgroundColor = Color.Transparent,
                content = { content(it) }
            )
        }
    }
}

/**
 * Puts an optional drawable behind the content with no snackbar override; a null icon leaves only
 * the theme background.
 */
@Composable
fun IdfmScaffold(
    modifier: Modifier = Modifier,
    state: ScaffoldState = rememberScaffoldState(),
    @DrawableRes icon: Int? = null,
    topBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit = {}
) {
    IdfmScaffold(
        modifier = modifier,
        state = state,
        boxContent = defaultBackground(icon),
        topBar = topBar,
        content = content
    )
}

/**
 * Wraps the top bar in DefaultTopBar; the default boxContent draws nothing, and a null title is
 * shown as empty text.
 */
@Composable
fun IdfmScaffold(
    modifier: Modifier = Modifier,
    title: String? = null,
    boxContent: @Composable BoxScope.() -> Unit = defaultBackground(),
    onNavigationClick: (() -> Unit)? = null,
    state: ScaffoldState = rememberScaffoldState(),
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable (PaddingValues) -> Unit = {}
) {
    IdfmScaffold(
        modifier = modifier,
        state = state,
        boxContent = boxContent,
        topBar = { DefaultTopBar(title, onNavigationClick = onNavigationClick, actions = actions) },
        content = content
    )
}

/**
 * The required icon becomes the backdrop image; a null title is replaced by an empty string before
 * reaching DefaultTopBar.
 */
@Composable
fun IdfmScaffold(
    modifier: Modifier = Modifier,
    title: String? = null,
    @DrawableRes icon: Int,
    onNavigationClick: (() -> Unit)? = null,
    state: ScaffoldState = rememberScaffoldState(),
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable (PaddingValues) -> Unit = {}
) {
    IdfmScaffold(
        modifier = modifier,
        state = state,
        boxContent = defaultBackground(icon),
        topBar = { DefaultTopBar(title ?: "", onNavigationClick = onNavigationClick, actions = actions) },
        content = { content(it) }
    )
}

/**
 * Returns a lambda rather than drawing, and the resource is loaded only when the Box runs it. For
 * example, icon = null gives a lambda that draws nothing.
 */
@Composable
internal fun defaultBackground(@DrawableRes icon: Int? = null): (@Composable BoxScope.() -> Unit) = {
    icon?.let { Image(painter = painterResource(id = it), contentDescription = null) }
}

/**
 * Transparent and flat by default: a null elevation becomes 0.dp, so the backdrop behind the bar
 * shows without a shadow.
 */
@Composable
fun DefaultTopBar(title: String? = null, elevation: Dp? = null, onNavigationClick: (() -> Unit)? = null, actions: @Composable RowScope.() -> Unit = {}) {
    TopAppBar(title = {
        Text(text = title ?: "", style = MaterialTheme.typography.h3)
    }, navigationIcon = {
        if (onNavigationClick != null) {
            // Keyed on the callback, so the wrapper lambda is rebuilt only when a different
            // callback is passed; with a null callback the navigation slot stays empty.
            IconButton(onClick = remember(onNavigationClick) { { onNavigationClick() } }) {
                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
            }
        }
    }, actions = actions, backgroundColor = Color.Transparent, elevation = elevation ?: 0.dp)
}

@Preview
@Composable
private fun Preview() {
    // Renders the title-and-back-button overload with a long title and empty callbacks.
    IdfmScaffold(
        title = "This is a test with a very long title",
        onNavigationClick = {},
        actions = {},
        content = {}
    )
}
