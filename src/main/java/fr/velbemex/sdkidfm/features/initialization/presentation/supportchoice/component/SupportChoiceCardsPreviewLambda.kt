/*
 * Shows three support-choice cards stacked in a column on the theme background, with empty click
 * handlers. Each ChoiceState is turned into a choice by one shared ChoiceMapper. The first card is
 * drawn with SupportChoiceCardWithPromo and the other two with SupportChoiceCard. Only the card
 * composable and the mapped state differ between cards.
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
fun SupportChoiceCardsPreviewLambda() {
    val mapper = ChoiceMapper()
    Box(modifier = Modifier
        .background(MaterialTheme.colors.background)
        .padding(dimens.standardPadding)) {
        Column(
            modifier = Modifier
                .padding(dimens.halfPadding),
            verticalArrangement = Arrangement.spacedBy(dimens.halfPadding)
        ) {
            val notCompatibleDemat = SupportChoiceViewModel.ChoiceState.DematDisabledNotCompatible
            // This card uses the promo variant, so it can be compared with the plain card below
            // it.
            SupportChoiceCardWithPromo(
                choice = mapper.toChoice(notCompatibleDemat),
                onClick = {}
            )

            // The state here is DematDisabledNotCompatible, the same as the first card, so these
            // two cards differ only in the composable that draws them.
            val compatibleDemat =
                SupportChoiceViewModel.ChoiceState.DematDisabledNotCompatible
            SupportChoiceCard(
                choice = mapper.toChoice(compatibleDemat),
                onClick = {},
            )


            // The third card maps the TopUpCatalog state and uses the plain card with a no-op
            // click.
            val compatibleDisabled =
                SupportChoiceViewModel.ChoiceState.TopUpCatalog
            SupportChoiceCard(
                choice = mapper.toChoice(compatibleDisabled),
                onClick = {},
            )
        }
    }
}
