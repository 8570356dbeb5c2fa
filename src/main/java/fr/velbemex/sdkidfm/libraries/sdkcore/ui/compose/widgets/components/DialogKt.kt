/*
 * Builds a fixed-width modal dialog on top of Compose's window Dialog. The public Dialog wraps a
 * themed Surface around the private DialogContent. DialogContent stacks an optional title, the
 * description, an optional caller-supplied content slot and a right-aligned row of text buttons,
 * one per DialogAction. Back press and outside taps go to onDismissRequest as the given properties
 * allow, while a button tap runs only that action's callback.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme

/**
 * Padding is applied inside this width, so the text and buttons get 296dp minus twice
 * standardPadding.
 */
val DialogWidth = 296.dp

@Composable
fun Dialog(
    onDismissRequest: () -> Unit,
    description: String,
    actions: List<DialogAction>,
    modifier: Modifier = Modifier,
    title: String? = null,
    content: (@Composable () -> Unit)? = null,
    properties: DialogProperties = DialogProperties()
) {
    // This call resolves to the imported window Dialog, not to itself, because it passes no
    // description or actions.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties
    ) {
        // contentColorFor picks the colour that contrasts with surface, so the Text calls inside
        // inherit a readable default colour.
        Surface(
            modifier = modifier,
            shape = MaterialTheme.shapes.medium,
            color = MaterialTheme.colors.surface,
            contentColor = contentColorFor(MaterialTheme.colors.surface)
        ) {
            DialogContent(
                content = content,
                title = title,
                description = description,
                actions = actions
            )
        }
    }
}

/**
 * Title, description, the optional content and the actions, one text button each, at the end.
 */
@Composable
private fun DialogContent(
    content: (@Composable () -> Unit)?,
    title: String?,
    description: String,
    actions: List<DialogAction>
) {
    Column(modifier = Modifier.width(DialogWidth).padding(dimens.standardPadding)) {
        // The spacer sits inside the let, so a null title leaves no gap above the description.
        title?.let {
            Text(text = it, style = MaterialTheme.typography.h3)
            Spacer(Modifier.height(dimens.halfPadding))
        }
        Text(text = description, style = MaterialTheme.typography.body2)
        // The gap before the custom content is added only when content is given, for the same
        // reason.
        content?.let {
            Spacer(Modifier.height(dimens.halfPadding))
            it()
        }
        // Buttons appear right-aligned in list order; an empty list still leaves this row's top
        // padding.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = dimens.halfPadding),
            horizontalArrangement = Arrangement.End
        ) {
            // The click runs only the action's own callback; closing the dialog is up to that
            // callback or to onDismissRequest.
            actions.forEach { action ->
                TextButton(onClick = action.onPressed) { Text(text = action.title) }
            }
        }
    }
}

@Preview
@Composable
private fun LightPreview() = IdfmTheme {
}

@Preview
@Composable
private fun DarkPreview() = IdfmTheme {
}
