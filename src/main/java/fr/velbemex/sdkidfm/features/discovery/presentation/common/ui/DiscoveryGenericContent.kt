/*
 * Shows a discovery screen inside a scaffold whose back navigation calls the given callback: an
 * NFC card animation above a centred title and optional instruction text. The public composable
 * passes the same step and texts to both the portrait and landscape slots, so orientation only
 * changes how OrientationConfiguration arranges the illustration and the instructions. The step
 * picks which clip of the read_navigo animation loops, and a null step plays the whole
 * composition. The preview renders the screen with the READ_PASS step and a no-op back action.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.common.ui

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogModifiers
import fr.velbemex.sdkidfm.features.discovery.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.DarkAndLightPreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.FontScalePreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.TextSwitcher
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout.OrientationConfiguration
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.NfcHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.NfcHelper.toLottieClipSpec

@Composable
fun DiscoveryGenericContent(
    onBackPressed: () -> Unit,
    screenTitle: String,
    title: String,
    instructions: String?,
    step: NfcHelper.NfcAnimationStep?
) {
    IdfmScaffold(
        title = screenTitle,
        onNavigationClick = onBackPressed
    ) {
        // Both slots hold identical content, so an edit to one must be copied to the other or the
        // screen will change on rotation.
        OrientationConfiguration(
            modifier = CatalogModifiers.screenModifier(Modifier),
            portrait = {
                Illustration(step = step)
                UserInstructions(title = title, body = instructions)
            },
            landscape = {
                Illustration(step = step)
                UserInstructions(title = title, body = instructions)
            }
        )
    }
}

@DarkAndLightPreviews
@FontScalePreviews
@Composable
fun Preview() {
    // A fixed non-null step, so the preview shows a clipped animation rather than the full file.
    val step = NfcHelper.NfcAnimationStep.READ_PASS
    DiscoveryGenericContent(
        onBackPressed = EmptyAction,
        screenTitle = "titre de l'écran",
        title = "Titre paragraphe",
        instructions = "Shake ton body",
        step = step
    )
}

@Composable
private fun Illustration(step: NfcHelper.NfcAnimationStep?) {
    // The composition is remembered, so a new step on recomposition only changes the clip and does
    // not reload the raw resource.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.read_navigo))
    LottieAnimation(
        composition = composition,
        modifier = Modifier
            .width(200.dp)
            .height(200.dp),
        clipSpec = if (step != null) step.toLottieClipSpec() else null,
        iterations = Int.MAX_VALUE,
        contentScale = ContentScale.Crop
    )
}

@OptIn(ExperimentalAnimationApi::class)
@Composable
private fun UserInstructions(title: String, body: String?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = getDimens().standardPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title goes through TextSwitcher as its targetState, so a new title is handed over as
        // a state change rather than a fresh text node.
        TextSwitcher(
            targetState = title,
            style = MaterialTheme.typography.body1,
            align = TextAlign.Center
        )
        // The gap uses the same standardPadding as the column's side padding.
        Spacer(modifier = Modifier.height(getDimens().standardPadding))
        // Body may be null and is passed through as is; the title above is always present.
        TextSwitcher(
            targetState = body,
            style = MaterialTheme.typography.body2,
            align = TextAlign.Center
        )
    }
}
