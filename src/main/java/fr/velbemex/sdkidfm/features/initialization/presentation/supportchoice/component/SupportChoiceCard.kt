/*
 * Shows one support choice as a card built from a Choice. Enabled choices go into a clickable
 * ArrowCard, and disabled ones go into a BasicCard that gets no click handler and whose inner
 * content is styled by CatalogModifiers.disabledCardModifier. Both branches draw the same
 * ChoiceCardContent and the same optional warning slot. The promo variant wraps the same card in a
 * Box and draws a text badge over its top end corner.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.component

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogModifiers
import fr.velbemex.sdkidfm.features.initialization.R
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.model.Choice
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.InfoMessageSurface
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.Severity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.shapes.ArrowCard
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.shapes.BasicCard

/**
 * The image is end-aligned inside this fixed-width slot, so the title column of every card starts
 * at the same horizontal position whatever the width of its own image.
 */
internal val imageWidth = 90.dp

@Composable
internal fun SupportChoiceCard(
    modifier: Modifier = Modifier,
    choice: Choice,
    onClick: () -> Unit
) {
    // Handed to either card as its secondary slot; it draws nothing when warningStringRes is null,
    // and uses Severity.WARNING when no severity is given (the warning preview passes ALERT and
    // gets ALERT).
    val warningContent: @Composable () -> Unit = {
        choice.warningStringRes?.let { warningRes ->
            InfoMessageSurface(
                severity = choice.warningSeverity ?: Severity.WARNING,
                text = stringResource(warningRes)
            )
        }
    }
    // Only this branch receives onClick, so a disabled choice ignores taps even though the caller
    // still supplies a handler.
    if (choice.enabled) {
        // Secondary gets null rather than the lambda when there is no warning, so the card is
        // given no secondary content at all instead of a lambda that would draw nothing.
        ArrowCard(
            modifier = modifier,
            onClick = onClick,
            content = { ChoiceCardContent(choice = choice) },
            secondary = if (choice.warningStringRes != null) warningContent else null
        )
    } else {
        // The disabled styling is applied to the inner content only; the caller's modifier still
        // goes unchanged to the card itself.
        BasicCard(
            modifier = modifier,
            content = { ChoiceCardContent(modifier = CatalogModifiers.disabledCardModifier(Modifier), choice = choice) },
            secondary = if (choice.warningStringRes == null) null else warningContent
        )
    }
}

@Composable
internal fun SupportChoiceCardWithPromo(
    modifier: Modifier = Modifier,
    choice: Choice,
    onClick: () -> Unit
) {
    // The caller's modifier sizes this wrapper, so it applies to card and badge together. The
    // badge is declared after the card so it draws on top. Its negative offsets move it left of
    // the end edge by standardPadding and up past the top edge by padding_small.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // No modifier is passed here, so the card takes its default Modifier inside the wrapper.
        SupportChoiceCard(choice = choice, onClick = onClick)
        // Promo badge overlapping the top end corner of the card
        Box(
            modifier = Modifier
                .offset(x = -getDimens().standardPadding, y = -dimensionResource(id = R.dimen.padding_small))
                .clip(RoundedCornerShape(10.dp))
                .background(MaterialTheme.colors.primary)
                .align(Alignment.TopEnd)
        ) {
            // Surface-coloured text on the primary background, padded by halfPadding horizontally
            // and margin_tiny vertically to form the pill.
            Text(
                text = stringResource(id = R.string.nfc_new),
                style = MaterialTheme.typography.subtitle1.copy(color = MaterialTheme.colors.surface),
                modifier = Modifier.padding(
                    horizontal = getDimens().halfPadding,
                    vertical = dimensionResource(id = R.dimen.margin_tiny)
                )
            )
        }
    }
}

/**
 * The modifier applies only to the outer Column, which is how the disabled branch styles the whole
 * content block.
 */
@Composable
private fun ChoiceCardContent(modifier: Modifier = Modifier, choice: Choice) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier.width(imageWidth), contentAlignment = Alignment.CenterEnd) {
                // contentDescription is null, so accessibility services skip the image and the
                // title and description texts are read instead.
                Image(
                    painter = painterResource(id = choice.headerImgRes),
                    contentDescription = null
                )
            }
            Spacer(Modifier.width(getDimens().halfPadding))
            // Title in body1 is stacked above description in subtitle1, both top-aligned next to
            // the image.
            Column(verticalArrangement = Arrangement.Top) {
                Text(
                    text = stringResource(id = choice.titleStringRes),
                    style = MaterialTheme.typography.body1
                )
                Text(
                    text = stringResource(id = choice.descriptionStringRes),
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }
    }
}

/**
 * Enabled with no warning, so it renders the ArrowCard branch with a null secondary slot.
 */
@Composable
@Preview
private fun SupportChoiceCardPreview() {
    IdfmTheme {
        SupportChoiceCard(
            choice = Choice(
                titleStringRes = R.string.init_choice_pos_title,
                descriptionStringRes = R.string.init_choice_pos_content,
                headerImgRes = R.drawable.img_pos,
                enabled = true
            ),
            onClick = {}
        )
    }
}

/**
 * Enabled with a warning, so it renders the ArrowCard with the InfoMessageSurface at ALERT
 * severity in its secondary slot.
 */
@Composable
@Preview
private fun SupportChoiceCardWithWarningsPreview() {
    IdfmTheme {
        SupportChoiceCard(
            choice = Choice(
                titleStringRes = R.string.init_choice_pos_title,
                descriptionStringRes = R.string.init_choice_pos_content,
                headerImgRes = R.drawable.img_pos,
                enabled = true,
                warningStringRes = R.string.json_error,
                warningSeverity = Severity.ALERT
            ),
            onClick = {}
        )
    }
}
