/*
 * Builds a shared Compose layout for installation steps. It has a scaffold with optional back
 * navigation, a title, an optional subtitle, an illustration and a bottom row that holds an
 * optional step counter beside an action. The button overload turns its title and callback into a
 * PrimaryButton and hands off to the slot-based overload. That overload picks a portrait or
 * landscape arrangement through OrientationConfiguration. Both arrangements reuse
 * ActionAndIndicator, so the step text and the action stay in the same row in either orientation.
 */
package fr.velbemex.sdkidfm.features.install.presentation.ui.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import fr.velbemex.sdkidfm.features.install.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.Dimensions
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.PrimaryButton
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout.BottomedComposable
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout.OrientationConfiguration
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold

/**
 * Overload for the common case: actionTitle and onActionClicked become a PrimaryButton, and every
 * other argument passes through unchanged to the slot-based overload.
 */
@Composable
fun InstallationScreen(
    state: ScaffoldState? = rememberScaffoldState(),
    onBackClick: (() -> Unit)? = null,
    mainIllustration: @Composable () -> Unit,
    stepNumber: Int? = null,
    totalSteps: Int = 4,
    title: String,
    subtitle: String? = null,
    actionTitle: String,
    onActionClicked: () -> Unit
) {
    InstallationScreen(
        state = state,
        onBackClick = onBackClick,
        mainIllustration = mainIllustration,
        stepNumber = stepNumber,
        totalSteps = totalSteps,
        title = title,
        subtitle = subtitle,
        action = {
            // The button only takes extra width when a step indicator shares the row
            Box(modifier = Modifier.weight(2f).takeIf { stepNumber != null } ?: Modifier) {
                // CenterEnd keeps the button against the trailing edge when the weighted box is
                // wider than the button itself.
                PrimaryButton(Modifier.align(Alignment.CenterEnd), actionTitle) { onActionClicked() }
            }
        }
    )
}

/**
 * Slot-based overload. An explicit null state is not passed on as null: the scaffold receives a
 * freshly remembered ScaffoldState instead.
 */
@Composable
fun InstallationScreen(
    state: ScaffoldState? = rememberScaffoldState(),
    onBackClick: (() -> Unit)? = null,
    mainIllustration: @Composable () -> Unit,
    stepNumber: Int? = null,
    totalSteps: Int = 4,
    title: String,
    subtitle: String? = null,
    action: @Composable (RowScope.() -> Unit)
) {
    // Both orientation branches get identical arguments, so a rotation only rearranges the same
    // title, subtitle, illustration and action.
    IdfmScaffold(
        onNavigationClick = onBackClick,
        state = state ?: rememberScaffoldState(),
        content = {
            OrientationConfiguration(
                portrait = {
                    PortraitContent(
                        content = mainIllustration,
                        title = title,
                        subtitle = subtitle,
                        stepNumber = stepNumber,
                        totalSteps = totalSteps,
                        actionContent = action
                    )
                },
                landscape = {
                    LandscapeContent(
                        content = mainIllustration,
                        title = title,
                        subtitle = subtitle,
                        stepNumber = stepNumber,
                        totalSteps = totalSteps,
                        actionContent = action
                    )
                }
            )
        }
    )
}

/**
 * Puts title, subtitle and illustration in the top slot and the action row in the bottom slot of
 * BottomedComposable, leaving the middle slot empty.
 */
@Composable
private fun PortraitContent(
    content: @Composable (() -> Unit),
    title: String,
    subtitle: String?,
    stepNumber: Int?,
    totalSteps: Int,
    actionContent: @Composable (RowScope.() -> Unit)
) {
    BottomedComposable(
        top = {
            Column {
                Title(title)

                // The weight uses fill = false, so the spacer is offered the leftover column
                // height but is not forced to occupy it.
                Spacer(modifier = Modifier.weight(weight = 1f, fill = false))

                // The subtitle is composed only when non-null; an empty string still produces a
                // padded Text.
                subtitle?.let { SubtitleText(getDimens(), it) }

                content()
            }
        },
        bottom = {
            ActionAndIndicator(
                stepNumber = stepNumber,
                totalSteps = totalSteps,
                content = actionContent
            )
        },
        middle = {}
    )
}

/**
 * Receives dimensions from its caller rather than calling getDimens itself, unlike Title.
 */
@Composable
private fun SubtitleText(dimensions: Dimensions, text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(
            horizontal = dimensions.standardPadding
        ),
        style = MaterialTheme.typography.h4
    )
}

/**
 * Splits the width equally between the illustration and the text-and-action column, each weighted
 * 1f. Only end and bottom padding are applied, so the illustration reaches the start and top
 * edges.
 */
@Composable
private fun LandscapeContent(
    content: @Composable (() -> Unit),
    title: String,
    subtitle: String?,
    stepNumber: Int?,
    totalSteps: Int,
    actionContent: @Composable (RowScope.() -> Unit)
) {
    Row(
        modifier = Modifier.padding(
            end = getDimens().standardPadding,
            bottom = getDimens().standardPadding
        ),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        Box(modifier = Modifier.weight(1f)) {
            content()
        }
        BottomedComposable(
            modifier = Modifier.weight(1f),
            top = {
                Column {
                    // Landscape puts the subtitle above the title, the reverse of the portrait
                    // order.
                    subtitle?.let { SubtitleText(getDimens(), it) }
                    Title(title)
                }
            },
            bottom = {
                ActionAndIndicator(
                    stepNumber = stepNumber,
                    totalSteps = totalSteps,
                    content = actionContent
                )
            },
            middle = {}
        )
    }
}

/**
 * Largest heading style (h1) with the same horizontal padding as the other texts.
 */
@Composable
private fun Title(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(
            horizontal = getDimens().standardPadding
        ),
        style = MaterialTheme.typography.h1
    )
}

/**
 * Same padding as SubtitleText, but with body2 typography.
 */
@Composable
private fun BodyText(dimensions: Dimensions, text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(
            horizontal = dimensions.standardPadding
        ),
        style = MaterialTheme.typography.body2
    )
}

/**
 * Places the optional step label and the action in one vertically centred row, spaced with
 * SpaceBetween.
 */
@Composable
private fun ActionAndIndicator(
    modifier: Modifier = Modifier,
    stepNumber: Int?,
    totalSteps: Int,
    content: @Composable (RowScope.() -> Unit)
) {
    Row(
        modifier = modifier
            .padding(
                horizontal = getDimens().standardPadding
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // With a step number, the label takes weight 1f and is followed by a standardPadding gap.
        // Next to the 2f box from the button overload, the label gets one third of the width left
        // after padding and gap. For example, step 1 of 4 formats nfc_installation_step with 1 and
        // 4.
        stepNumber?.let {
            Text(
                text = stringResource(
                    R.string.nfc_installation_step,
                    it,
                    totalSteps
                ),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.subtitle1
            )
            Spacer(modifier = Modifier.width(getDimens().standardPadding))
        }

        // Without a step number, the action is the only child, and SpaceBetween puts a lone child
        // at the start of the row.
        content()
    }
}


// ----------------------- COMPONENTS -----------------------


@Composable
fun DefaultIllustration(
    @DrawableRes illustration: Int
) {
    // FillWidth scales the drawable to the full available width while keeping its aspect ratio, so
    // its height follows from the width. The vertical padding separates it from the texts around
    // it.
    Image(
        painter = painterResource(illustration),
        contentDescription = "",
        modifier = Modifier.Companion
            .padding(
                vertical = getDimens().standardPadding
            )
            .fillMaxWidth(),
        contentScale = ContentScale.FillWidth
    )
}


// ---------------------------------------------------
// region Test case
// ---------------------------------------------------

@Composable
fun TestCase() {
    // Sample call that sets stepNumber 1, leaves the default total of 4 and passes an empty
    // illustration slot.
    InstallationScreen(
        title = "Installez-vous confortablement",
        subtitle = "Prenez une bière, des chips, fermez les rideaux, enfermez le chat. Làààà, vous êtes bien ",
        mainIllustration = {  },
        stepNumber = 1,
        actionTitle = "Chill",
        onActionClicked = {}
    )
}

/**
 * Each of the three preview functions composes the same TestCase. No theme or orientation is set
 * inside them.
 */
@Composable
private fun LightModePreview() {
    TestCase()
}

@Composable
private fun DarkModePreview() {
    TestCase()
}

@Composable
private fun DarkModeLandscapePreview() {
    TestCase()
}

// endregion
