/*
 * Shows two support-choice cards stacked in a column on the theme background, each with a
 * feature-disabled state. Each ChoiceState goes through ChoiceMapper.toChoice and the result is
 * drawn by SupportChoiceCard. The cards have empty click handlers.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.ChoiceMapper
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceViewModel
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens

@Composable
fun SupportChoiceCardsDisabledPreviewLambda() {
    // A single mapper serves both cards; it holds no state that links the two calls.
    val mapper = ChoiceMapper()
    Box(modifier = Modifier
        .background(MaterialTheme.colors.background)
        .padding(dimens.standardPadding)) {
        // The outer Box adds standard padding, and this Column adds half padding inside it, with
        // the same half-padding gap between cards.
        Column(
            modifier = Modifier
                .padding(dimens.halfPadding),
            verticalArrangement = Arrangement.spacedBy(dimens.halfPadding)
        ) {
            val dematDisabled =
                SupportChoiceViewModel.ChoiceState.DematDisabledFeatureDisabled
            SupportChoiceCard(
                choice = mapper.toChoice(dematDisabled),
                onClick = {},
            )
            // The topup card follows the same state-to-mapper-to-card path as the demat card
            // above.
            val topupDisabled =
                SupportChoiceViewModel.ChoiceState.TopupDisabledFeatureDisabled
            SupportChoiceCard(
                choice = mapper.toChoice(topupDisabled),
                onClick = {},
            )
        }
    }
}
