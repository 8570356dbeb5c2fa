@file:OptIn(ExperimentalMaterialApi::class)

package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.button
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.withBold

/**
 * Displays a primary button
 *
 * @param text displayed
 * @param subtitle used in semantics only
 * @param leadingIcon icon displayed at the start of the text
 * @param trailingIcon icon displayed at the end of the text
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    subtitle: String? = null,
    enabled: Boolean = true,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = withMinimumSize(modifier),
        enabled = enabled,
        elevation = ButtonDefaults.elevation(0.dp),
        shape = MaterialTheme.shapes.button
    ) {
        ButtonContent(
            text = text,
            subtitle = subtitle,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            color = colorResource(R.color.ds_white)
        )
    }
}

/**
 * Displays a secondary button, rendered with a stroke
 *
 * @param text displayed
 * @param subtitle used in semantics only
 * @param leadingIcon icon displayed at the start of the text
 * @param trailingIcon icon displayed at the end of the text
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    subtitle: String? = null,
    enabled: Boolean = true,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    onClick: () -> Unit
) {
    // Providing no ripple configuration turns off the press ripple for this outlined, transparent button.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        Button(
            onClick = onClick,
            modifier = withMinimumSize(modifier),
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(android.R.color.transparent)),
            elevation = ButtonDefaults.elevation(0.dp, 0.dp),
            shape = MaterialTheme.shapes.button,
            border = BorderStroke(getDimens().buttonStrokeWidth, MaterialTheme.colors.primary)
        ) {
            ButtonContent(
                text = text,
                subtitle = subtitle,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                color = MaterialTheme.colors.primary
            )
        }
    }
}

/**
 * [SecondaryButton] declined as a link/text button
 *
 * @param subtitle used in semantics (a11y)
 */
@Composable
fun SecondaryButtonLink(
    modifier: Modifier = Modifier,
    text: String,
    subtitle: String? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    onClick: () -> Unit
) {
    SecondaryButton(
        modifier = modifier,
        text = text,
        subtitle = "${subtitle ?: text}${stringResource(R.string.nfc_idfm_common_a11y_external_link)}",
        leadingIcon = leadingIcon,
        trailingIcon = {
            Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null)
        },
        onClick = onClick
    )
}

/**
 * Displays a [PrimaryButton], or a [LoadingButton] according to the [loading] parameter
 */
@Composable
fun PrimaryLoadingButton(
    modifier: Modifier = Modifier,
    text: String,
    subtitle: String? = null,
    enabled: Boolean = true,
    loading: Boolean,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    onClick: () -> Unit
) {
    // Loading wins over enabled, and onClick is not passed on, so a click while loading is never
    // delivered.
    if (loading) {
        LoadingButton(modifier, text, subtitle, leadingIcon, trailingIcon)
    } else {
        PrimaryButton(
            modifier = modifier,
            text = text,
            subtitle = subtitle,
            enabled = enabled,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            onClick = onClick
        )
    }
}

/**
 * Displays a primary loading button
 *
 * @param text displayed
 * @param subtitle used in semantics only
 * @param leadingIcon icon displayed at the start of the text
 * @param trailingIcon icon displayed at the end of the text
 */
@Composable
fun LoadingButton(
    modifier: Modifier = Modifier,
    text: String,
    subtitle: String? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null
) {
    Button(
        onClick = {},
        modifier = withMinimumSize(modifier),
        enabled = false,
        elevation = ButtonDefaults.elevation(0.dp),
        shape = MaterialTheme.shapes.button
    ) {
        Box {
            // The label is drawn in a transparent colour: it stays invisible but still sets the
            // width and height of the button, so switching to loading does not resize it.
            ButtonContent(
                text = text,
                style = MaterialTheme.typography.body2.withBold,
                subtitle = "${subtitle ?: text} : ${stringResource(R.string.nfc_idfm_common_a11y_loading)}",
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                color = colorResource(android.R.color.transparent)
            )
            // The spinner is centred over the label in the same Box, so the button keeps the size
            // of the label while it spins.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(25.dp)
                    .align(Alignment.Center),
                strokeWidth = 3.dp
            )
        }
    }
}

/**
 * Displays a transparent button without ripple
 *
 * @param text displayed
 * @param subtitle used in semantics only
 * @param enabled when false, the button is disabled
 * @param leadingIcon icon displayed at the start of the text
 * @param trailingIcon icon displayed at the end of the text
 * @param onClick invoked on click event
 */
@Composable
fun ButtonLink(
    modifier: Modifier = Modifier,
    text: String,
    subtitle: String? = null,
    enabled: Boolean = true,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    align: TextAlign = TextAlign.Center,
    onClick: () -> Unit
) {
    // Transparent background and no ripple make this look like plain text that can be clicked.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        Button(
            onClick = onClick,
            modifier = withMinimumSize(modifier),
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
            elevation = ButtonDefaults.elevation(0.dp, 0.dp),
            shape = MaterialTheme.shapes.button
        ) {
            ButtonContent(
                text = text,
                subtitle = subtitle,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                align = align,
                color = MaterialTheme.colors.primary
            )
        }
    }
}

/**
 * Render a button with only one icon
 *
 * @param icon drawable id to render as icon
 * @param contentDescription used in a11y
 */
@Composable
fun IconButton(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    contentDescription: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        Button(
            onClick = onClick,
            modifier = modifier.defaultMinSize(minWidth = 48.dp),
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(android.R.color.transparent)
            ),
            elevation = ButtonDefaults.elevation(0.dp, 0.dp),
            shape = MaterialTheme.shapes.button
        ) {
            Icon(painter = painterResource(id = icon), contentDescription = contentDescription)
        }
    }
}

/**
 * The caller's modifier comes first. The height is always at least 48dp, while the 160dp width
 * only applies when nothing else has set a minimum width.
 */
private fun withMinimumSize(modifier: Modifier) = modifier
    .heightIn(min = 48.dp)
    .defaultMinSize(minWidth = 160.dp)

@Composable
private fun ButtonContent(
    text: String,
    subtitle: String? = null,
    style: TextStyle = MaterialTheme.typography.body1,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    align: TextAlign = TextAlign.Center,
    color: Color
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(getDimens().halfPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        leadingIcon?.let {
            leadingIcon()
        }

        Text(
            text = text,
            modifier = Modifier
                .weight(1f, false)
                .semantics { if (subtitle != null) contentDescription = subtitle },
            color = color,
            textAlign = align,
            style = style
        )

        trailingIcon?.let {
            trailingIcon()
        }
    }
}

@Preview
@Composable
private fun PreviewButtons() {
    IdfmTheme {
    }
}
