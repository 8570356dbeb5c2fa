/*
 * Renders a full-screen error message in Compose. It shows an illustration, a title, up to three
 * optional paragraphs, a primary button and an optional secondary text button, all inside
 * IdfmScaffold with an empty title. OrientationConfiguration receives a portrait layout and a
 * landscape layout. In portrait everything stacks in one centered column, while in landscape the
 * illustration sits in a row beside a column holding the rest. Both branches repeat the same
 * content, so a change in one must be mirrored in the other; the private helpers keep sizing and
 * typography shared between them.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.screen

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.VerticalSpace
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.DarkAndLightPreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.FontScalePreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout.OrientationConfiguration
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.CloseButton
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold

@Composable
fun GenericErrorScreen(
    @DrawableRes iconRes: Int,
    title: String,
    paragraph1: String? = null,
    paragraph2: String? = null,
    paragraph3: String? = null,
    primaryActionLabel: String,
    secondaryActionLabel: String? = null,
    onPrimaryActionClicked: () -> Unit,
    onSecondaryActionClicked: (() -> Unit)? = null,
    onTertiaryActionClicked: (() -> Unit)? = null,
) {
    // The close button is composed only when onTertiaryActionClicked is non-null; with null, the
    // actions slot draws nothing.
    IdfmScaffold(
        title = "",
        actions = { onTertiaryActionClicked?.let { CloseButton(onClick = it) } }
    ) {
        OrientationConfiguration(
            portrait = {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Illustration(iconRes)
                    Title(title)
                    // Each null paragraph is skipped, so passing only paragraph1 and paragraph3
                    // shows two paragraphs with no gap left where the second would be.
                    Paragraph(paragraph1)
                    Paragraph(paragraph2)
                    Paragraph(paragraph3)
                    Button(onClick = onPrimaryActionClicked) {
                        Text(primaryActionLabel)
                    }
                    // Visibility depends on the label alone. If the label is set but
                    // onSecondaryActionClicked is null, the button still appears, and clicking it
                    // does nothing because of the safe call.
                    if (secondaryActionLabel != null) {
                        TextButton(onClick = { onSecondaryActionClicked?.invoke() }) {
                            Text(secondaryActionLabel)
                        }
                    }
                }
            },
            landscape = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Illustration(iconRes)
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Title(title)
                        Paragraph(paragraph1)
                        Paragraph(paragraph2)
                        Paragraph(paragraph3)
                        Button(onClick = onPrimaryActionClicked) {
                            Text(primaryActionLabel)
                        }
                        // This follows the same label-only rule as the portrait branch; keep the
                        // two branches in step.
                        if (secondaryActionLabel != null) {
                            TextButton(onClick = { onSecondaryActionClicked?.invoke() }) {
                                Text(secondaryActionLabel)
                            }
                        }
                    }
                }
            }
        )
    }
}

/**
 * The size is fixed at 200 by 200 dp in both orientations, so in landscape the text column gets
 * the remaining width.
 */
@Composable
private fun Illustration(iconRes: Int) {
    Image(
        painter = painterResource(iconRes),
        contentDescription = "",
        modifier = Modifier
            .width(200.dp)
            .height(200.dp)
    )
}

// Draws nothing when there is no text
@Composable
private fun Paragraph(text: String?) {
    if (text != null) {
        // The spacing is emitted only inside this null check and before the text, so a null
        // paragraph adds neither text nor space.
        VerticalSpace(Modifier)
        Text(
            text,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )
    }
}

@Composable
private fun Title(text: String) {
    // body1 here versus body2 in Paragraph is what sets the title apart; there is no other styling
    // difference.
    Text(
        text,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1
    )
}

/**
 * Every optional argument is filled with long multi-line text, so all paragraphs, both buttons and
 * the close action render under the dark/light and font-scale preview variants.
 */
@DarkAndLightPreviews
@FontScalePreviews
@Composable
fun Preview() {
    GenericErrorScreen(
        R.drawable.header_generic_error,
        title = "Ceci est un titre un peu long, mais pas tant que ça",
        paragraph1 = "Lorem Ipsum ... je connais pas la luite mais fgait que je mette un texte un peu long pour voir comment ça s'affiche",
        paragraph2 = "Pareil, un autre texte pour vérifier les alignements, tout ça",
        paragraph3 = "un troisième texte, mais là j'ai la flemme. Mais faut quand même mettre un truc un peu long pour vérifier le mode paysage\n Rhhaaa, c'est pas encore assez long\n" +
                "on va sauter des lignes exprès",
        primaryActionLabel = "Action Primaire, clique ici mec",
        secondaryActionLabel = "Action secondaire, c'est pas important",
        onPrimaryActionClicked = {},
        onSecondaryActionClicked = {},
        onTertiaryActionClicked = {}
    )
}
