/*
 * Wraps a Material outlined text field so it can show an error message row and hide its trailing
 * icon until the field is focused, and provides a square clear button that the preview places in
 * the trailing slot. InputField holds one piece of local state, whether the field has focus. That
 * state is set through onFocusChanged and read when choosing the trailing icon. The caller owns
 * the text through value and onValueChange. A non-null error both puts the field into its error
 * state and draws an alert icon with the message beneath it.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme

/**
 * Gap between the text field and the error row, used only when an error is shown.
 */
private val verticalSpacing = 2.dp
/**
 * Fixed height given only to single-line fields, so multi-line fields can grow with their content.
 */
private val minFieldHeight = 56.dp
private val clearIconSize = 14.dp
/**
 * The tap area is 48 by 48 dp around a 14 dp icon, so the touch target is larger than the visible
 * glyph.
 */
private val clearButtonSize = 48.dp

/**
 * Centres the close icon, tinted with the theme's onSurface colour, inside a clickable square, and
 * calls onClick on every tap.
 */
@Composable
fun InputClearButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .height(clearButtonSize)
            .width(clearButtonSize)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = stringResource(id = R.string.nfc_idfm_delete_semantic),
            modifier = Modifier.height(clearIconSize).width(clearIconSize),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface),
        )
    }
}



@Composable
public fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    error: String? = null,
    showTrailingOnFocus: Boolean = true,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE
) {
    // Remembered across recompositions, so focus changes recompose the field and re-evaluate the
    // trailing icon.
    var isFocused by remember { mutableStateOf(false) }

    Column {
        // A field counts as single line either when singleLine is set or when maxLines is 1, for
        // example singleLine false with maxLines 1.
        val sizedModifier = if (singleLine || maxLines == 1) {
            modifier.height(minFieldHeight)
        } else {
            modifier
        }
        // Uses hasFocus, which is also true when a child of this node holds focus, and chains it
        // after the height so both apply to the same field.
        val decoratedModifier = sizedModifier.onFocusChanged { isFocused = it.hasFocus }

        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = decoratedModifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            // With showTrailingOnFocus, the trailing icon only appears while the field has focus
            trailingIcon = if (showTrailingOnFocus && isFocused || !showTrailingOnFocus) {
                // With showTrailingOnFocus false the icon always shows; with the default true and
                // no focus it becomes null, so no trailing slot is drawn.
                trailingIcon
            } else {
                null
            },
            isError = (error != null),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines
        )
        // Any non-null value shows this row, including an empty string, which yields an icon with
        // no text.
        if (error != null) {
            Spacer(modifier = Modifier.height(verticalSpacing))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Decorative only: a null description leaves screen readers to announce just the
                // error text.
                Image(
                    painter = painterResource(id = R.drawable.ic_mea_alert),
                    contentDescription = null,
                    modifier = Modifier.height(dimens.standardAssetSize).width(dimens.standardAssetSize)
                )
                Spacer(modifier = Modifier.width(dimens.halfPadding))

                // The subtitle1 style is kept, with only its colour swapped for the theme's error
                // colour.
                val errorStyle = MaterialTheme.typography.subtitle1.copy(
                    color = MaterialTheme.colors.error
                )
                Text(
                    text = error,
                    style = errorStyle
                )
            }
        }
    }
}

/**
 * Shows the field in its error state with a label and the clear button as its trailing icon.
 */
@Preview
@Composable
private fun InputFieldPreview() {
    IdfmTheme {
        InputField(
            value = stringResource(id = R.string.cicd_change_me),
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            error = "Basic text or description message.",
            label = {
                Text(stringResource(id = R.string.cicd_change_me))
            },
            trailingIcon = {
                InputClearButton {
                }
            },
        )
    }
}
