/*
 * Builds a generic screen from optional slots: a title bar with back action, an image and/or
 * looping Lottie animation, two headline-and-body text blocks, and up to two buttons. Any slot
 * left null is not drawn, and its leading spacer is skipped where the helper checks for that. Both
 * orientation layouts call the same three private helpers in the same order: Illustration, Body
 * twice, then Ctas. Landscape splits them into a left column for media and text and a right column
 * for the buttons; portrait stacks everything in one column.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common.ui

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.PrimaryButton
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.SecondaryButton
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout.OrientationConfiguration
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.NfcHelper

/**
 * Every parameter is optional, so callers fill only the slots they need. The single textAlign
 * value is applied to both text blocks. A null click handler still lets its button appear when the
 * button's label is set; tapping it just does nothing.
 */
@Composable
internal fun SavGenericContent(
    title: String? = null,
    @DrawableRes illustration: Int? = null,
    @RawRes animation: Int? = null,
    animationStep: NfcHelper.NfcAnimationStep? = null,
    headline: String? = null,
    body: String? = null,
    secondaryHeadline: String? = null,
    secondaryBody: String? = null,
    textAlign: TextAlign = TextAlign.Center,
    primaryCta: String? = null,
    secondaryCta: String? = null,
    onBackClick: (() -> Unit)? = null,
    onPrimaryClick: (() -> Unit)? = null,
    onSecondaryClick: (() -> Unit)? = null,
) {
    // The title and onBackClick go to the shared scaffold, and all remaining content is placed
    // inside its content lambda.
    IdfmScaffold(
        title = title,
        onNavigationClick = onBackClick,
    ) {
        // Both a landscape and a portrait lambda are supplied, and OrientationConfiguration picks
        // which one to show. Any change to the slots has to be made in both lambdas so the two
        // orientations stay alike.
        OrientationConfiguration(
            landscape = {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The two columns have equal weight, so each gets half of the row's width that
                    // is left after the fixed spacer between them.
                    Column(modifier = Modifier.weight(1f)) {
                        Illustration(illustration = illustration, animation = animation, animationStep = animationStep)
                        Body(
                            spacing = getDimens().doublePadding,
                            title = headline,
                            body = body,
                            textAlign = textAlign
                        )
                        Body(
                            spacing = getDimens().doublePadding,
                            title = secondaryHeadline,
                            body = secondaryBody,
                            textAlign = textAlign
                        )
                    }
                    // A fixed gap separating the text column from the button column.
                    Spacer(Modifier.width(getDimens().doublePadding))
                    Column(modifier = Modifier.weight(1f)) {
                        Ctas(
                            primaryTitle = primaryCta,
                            secondaryTitle = secondaryCta,
                            onPrimaryClick = onPrimaryClick,
                            onSecondaryClick = onSecondaryClick
                        )
                    }
                }
            },
            portrait = {
                Column {
                    Illustration(illustration = illustration, animation = animation, animationStep = animationStep)
                    Body(
                        spacing = getDimens().doublePadding,
                        title = headline,
                        body = body,
                        textAlign = textAlign
                    )
                    Body(
                        spacing = getDimens().doublePadding,
                        title = secondaryHeadline,
                        body = secondaryBody,
                        textAlign = textAlign
                    )
                    // In portrait the buttons come straight after the secondary text block, with
                    // no extra spacer before them.
                    Ctas(
                        primaryTitle = primaryCta,
                        secondaryTitle = secondaryCta,
                        onPrimaryClick = onPrimaryClick,
                        onSecondaryClick = onSecondaryClick
                    )
                }
            })
    }
}

/**
 * Renders one optional headline over one optional body. The top gap always uses doublePadding,
 * while the gap between headline and body uses the spacing argument.
 */
@Composable
private fun Body(spacing: Dp, title: String? = null, body: String? = null, textAlign: TextAlign) {
    // The top gap is added only when there is some text to show. With both values null, this
    // spacer is skipped.
    if (title != null || body != null) {
        Spacer(modifier = Modifier.height(getDimens().doublePadding))
    }

    if (title != null) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            style = MaterialTheme.typography.h4,
            textAlign = textAlign,
        )
    }


    // This spacer is emitted even when title and body are both null, so an empty block still takes
    // up spacing height.
    Spacer(modifier = Modifier.height(spacing))

    if (body != null) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = body,
            style = MaterialTheme.typography.body2,
            textAlign = textAlign,
        )
    }

}

/**
 * Each button appears only when its label is non-null. The click lambda is wrapped with a safe
 * call, so a missing handler never throws.
 */
@Composable
private fun Ctas(
    primaryTitle: String? = null,
    secondaryTitle: String? = null,
    onPrimaryClick: (() -> Unit)?,
    onSecondaryClick: (() -> Unit)?
) {

    if (primaryTitle != null) {
        PrimaryButton(
            text = primaryTitle,
            onClick = { onPrimaryClick?.invoke() }
        )
    }

    if (secondaryTitle != null) {
        SecondaryButton(
            text = secondaryTitle,
            onClick = { onSecondaryClick?.invoke() }
        )
    }

}

/**
 * Illustration and animation can both be set. In that case the static image is drawn first, with
 * the animation below it.
 */
@Composable
private fun Illustration(
    @DrawableRes illustration: Int? = null,
    @RawRes animation: Int? = null,
    animationStep: NfcHelper.NfcAnimationStep? = null
) {
    // A single top gap is shared by whichever media is present. When neither is set, nothing at
    // all is drawn.
    if (illustration != null || animation != null) {
        Spacer(modifier = Modifier.height(getDimens().doublePadding))
    }
    if (illustration != null) {
        Image(
            painter = painterResource(id = illustration),
            contentDescription = null,
        )
    }

    if (animation != null) {
        // The composition is remembered per raw resource and loads asynchronously. Until it is
        // ready the animation area stays empty but still keeps its 200 by 200 dp size.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animation))
        // The animation loops endlessly. A non-null animationStep is turned into a clip spec
        // through NfcHelper's toLottieClipSpec extension, while a null step passes a null clip
        // spec, which plays the whole animation.
        LottieAnimation(
            modifier = Modifier
                .width(200.dp)
                .height(200.dp),
            composition = composition,
            clipSpec = animationStep?.run { with(NfcHelper) { toLottieClipSpec() } },
            iterations = LottieConstants.IterateForever
        )
    }
}

/**
 * This preview fills every slot with literal text, so the full layout with both text blocks and
 * both buttons can be checked.
 */
@Preview
@Composable
private fun PreviewGenericContent() {
    SavGenericContent(
        title = "La page",
        illustration = R.drawable.header_sav_topup_success,
        headline = "Ceci est mon titre",
        body = "Ceci est mon corps pour sauver ta session.\nAu nom du Pair, du Bit et du Saint d'esprit,\nAmen",
        secondaryHeadline = "Ceci est mon second titre",
        secondaryBody = "Ceci est aussi mon corps ressucit\u00e9",
        primaryCta = "Bouton primaire",
        secondaryCta = "Bouton secondaire",
        onBackClick = {},
        onPrimaryClick = {},
        onSecondaryClick = {}
    )
}

/**
 * This preview uses real string resources, with one headline and two buttons. It sets no title or
 * body text, so those parts and their leading gaps are skipped, while each text block still adds
 * its middle spacer.
 */
@Preview
@Composable
private fun PreviewRefundGenericContent() {
    SavGenericContent(
        illustration = R.drawable.sav_validate_refund,
        headline = stringResource(id = R.string.nfc_idfm_sav_problem_validation_ticket_no_eligible),
        primaryCta = stringResource(id = R.string.nfc_idfm_sav_problem_loading_topup_cta_back_list_sav),
        secondaryCta = stringResource(id = R.string.nfc_idfm_cta_more_information),
        onBackClick = {},
        onPrimaryClick = {},
        onSecondaryClick = {},
    )
}
