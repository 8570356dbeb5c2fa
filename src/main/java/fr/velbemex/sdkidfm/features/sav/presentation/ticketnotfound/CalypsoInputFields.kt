package fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens

/** Sizes shared by the outlined text field and its callers. */
internal object TextFieldOutlined {
    /** Width, in text units, that the prefix and the typed number may take together. */
    const val PREFIX_MAX_SIZE = 200
}

/**
 * A one-box text field: outlined in the error colour when [isError], showing [placeholderText]
 * while empty, with [footer] under the box.
 */
@Composable
internal fun TextFieldOutlined(
    modifier: Modifier = Modifier,
    textInput: String,
    isError: Boolean,
    placeholderText: String,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    isSingleLine: Boolean = false,
    onNewTextInput: (String) -> Unit,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    footer: @Composable () -> Unit = {},
) {
    val borderColor = if (isError) MaterialTheme.colors.error else MaterialTheme.colors.onSurface
    Column(modifier = modifier.fillMaxWidth()) {
        BasicTextField(
            value = textInput,
            onValueChange = onNewTextInput,
            modifier = Modifier.fillMaxWidth(),
            textStyle = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onSurface),
            keyboardOptions = keyboardOptions,
            singleLine = isSingleLine,
            visualTransformation = visualTransformation,
            onTextLayout = onTextLayout,
            cursorBrush = SolidColor(MaterialTheme.colors.primary),
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(BorderStroke(1.dp, borderColor), MaterialTheme.shapes.small)
                        .padding(dimens.standardPadding)
                ) {
                    if (textInput.isEmpty()) {
                        Text(text = placeholderText, style = MaterialTheme.typography.body1)
                    }
                    innerTextField()
                }
            }
        )
        footer()
    }
}

/**
 * Shows [prefix] before the typed text, which is cut at [textMaxSize] characters; the cursor
 * moves over the typed text only.
 */
internal class PrefixTransformation(private val prefix: String, private val textMaxSize: Int) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val shown = text.text.take(textMaxSize.coerceAtLeast(0))
        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = prefix.length + offset.coerceAtMost(shown.length)
            override fun transformedToOriginal(offset: Int): Int = (offset - prefix.length).coerceIn(0, shown.length)
        }
        return TransformedText(AnnotatedString(prefix + shown), offsetMapping)
    }
}

/** This modifier with [ifTrue] applied when [condition] holds, unchanged otherwise. */
internal fun Modifier.conditional(condition: Boolean, ifTrue: Modifier.() -> Modifier): Modifier =
    if (condition) then(Modifier.ifTrue()) else this

/** Accessibility descriptions of the ticket-not-found actions, which tests look the buttons up by. */
internal enum class SavActionsContentDescription(val contentDescription: String) {
    TicketNotFoundCalypsoStopError("sav_ticket_not_found_calypso_continue"),
    TicketNotFoundEndSession("sav_ticket_not_found_end_session"),
}

/** A flat button that is only its [text]. */
@Composable
internal fun TextButton(modifier: Modifier = Modifier, text: String, style: TextStyle, onClick: () -> Unit) {
    androidx.compose.material.TextButton(modifier = modifier, onClick = onClick) {
        Text(text = text, style = style)
    }
}
