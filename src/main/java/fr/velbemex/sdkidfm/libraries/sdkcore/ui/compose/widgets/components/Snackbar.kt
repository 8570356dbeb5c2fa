/*
 * Shows Material snackbars with the library's padding and colours. IdfmSnackbarHost wraps
 * SnackbarHost around a caller-owned SnackbarHostState and by default draws each shown
 * SnackbarData through Snackbar. Snackbar adds an action button and an optional leading composable
 * before the message.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens

/**
 * A custom snackbar lambda replaces the default drawing, but the host padding still applies. With
 * the default lambda, this padding and Snackbar's own padding add together.
 */
@Composable
fun IdfmSnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    snackbar: @Composable (SnackbarData) -> Unit = { Snackbar(it) },
) {
    SnackbarHost(
        hostState = hostState,
        modifier = modifier.padding(
            start = dimens.standardPadding,
            end = dimens.standardPadding,
            bottom = dimens.doublePadding,
        ),
        snackbar = snackbar,
    )
}

@Composable
fun Snackbar(
    snackbarData: SnackbarData,
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit)? = null,
) {
    val actionLabel = snackbarData.actionLabel
    // The button is built only when the data has a label, so a null label passes a null action and
    // no action slot is drawn. A click calls performAction, which resumes the showSnackbar caller
    // with an action-performed result.
    val actionComposable: (@Composable () -> Unit)? = if (actionLabel != null) {
        @Composable {
            TextButton(
                onClick = { snackbarData.performAction() },
                colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colors.primary),
                content = { Text(actionLabel) }
            )
        }
    } else null
    // Colours are inverted against the theme: the background is onSurface and the message below is
    // drawn in the surface colour.
    androidx.compose.material.Snackbar(
        modifier = modifier
            .padding(horizontal = dimens.standardPadding)
            .padding(bottom = dimens.doublePadding),
        action = actionComposable,
        backgroundColor = MaterialTheme.colors.onSurface
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Leading content, when given, is followed by a half-padding gap; without it the
            // message starts at the row's edge.
            if (content != null) {
                content()
                Spacer(Modifier.width(dimens.halfPadding))
            }
            Text(
                text = snackbarData.message,
                style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.surface)
            )
        }

    }
}
