/*
 * Composes a preview of the form buttons inside a themed, padded box, each with placeholder labels
 * and empty click handlers. Icons come from the lambdas in sibling files, so this screen shows how
 * those lambdas look inside real buttons. The background colour follows whatever MaterialTheme
 * wraps it.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogModifiers
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens

// Showcase of every button variant, stacked in a column.
internal val ButtonShowcaseLambda: @Composable () -> Unit = {
    val modifier = Modifier.background(MaterialTheme.colors.background)

    Box(
        modifier = modifier.padding(dimens.standardPadding)
    ) {
        // Children sit 10 dp apart and are centred horizontally; any further layout comes from
        // CatalogModifiers.columnModifier applied to a bare Modifier.
        Column(
            modifier = CatalogModifiers.columnModifier(Modifier),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PrimaryButton(
                titleText = "Hello",
                onClick = { },
            )

            SecondaryButton(
                titleText = "World",
                onClick = { },
            )

            // The trailing lambda is EmptyButtonLambda, so that content slot draws nothing.
            LoadingButton(
                titleText = "World",
            ) { EmptyButtonLambda() }

            SecondaryButtonLink(
                text = "Secondary Button link",
                onClick = { },
            )

            // The long label checks that wrapping text leaves room for the icon.
            SecondaryButtonLink(
                text = "Secondary Button link avec un texte vachement long pour voir si ça mange pas l'icône",
                onClick = { },
            )

            // The icon lambda is passed uncalled; ButtonLink composes it itself.
            ButtonLink(
                text = "Button Link",
                icon = ButtonExternalLinkIconSmallLambda,
                onClick = { },
            )

            // A long label paired with the NFC icon shows text wrapping beside an icon.
            SecondaryButton(
                titleText = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. avecis iconum",
                onClick = { },
                icon = ButtonNfcIconLambda,
            )

            // IconButton takes a drawable resource id rather than a composable lambda.
            IconButton(
                icon = R.drawable.ic_arrow_back,
                contentDescription = "back",
                onClick = { },
            )
        }
    }
}
