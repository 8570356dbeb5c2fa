package fr.velbemex.sdkidfm.features.sav.presentation.common.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.DarkAndLightPreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.FontScalePreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout.BottomedComposable
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold

/**
 * Affichage d'erreur générique.
 * Les paramètres [onSecondaryClick], [secondaryLabel], [icon], [message], [title] et [onBackClick] sont optionnels.
 *
 * @param title le titre dans la top bar
 * @param message le message d'erreur à afficher
 * @param icon l'icône à afficher
 * @param onBackClick action lors d'un click sur la back (ou null si pas de bouton de retour)
 * @param secondaryLabel Nouvelle action de secondaire (si null, la nouvelle action ne sera pas disponible)
 * @param onSecondaryClick Nouvelle action de secondaire (si null, la nouvelle action ne sera pas disponible)
 * @param primaryLabel Label de l'action primaire
 * @param onPrimaryActionClicked Action au click sur l'action primaire
 */
@Composable
fun SavGenericErrorContent(
    title: String? = null,
    message: String? = null,
    @DrawableRes icon: Int? = null,
    onBackClick: (() -> Unit)? = null,
    secondaryLabel: String? = null,
    onSecondaryClick: (() -> Unit)? = null,
    primaryLabel: String? = null,
    onPrimaryActionClicked: () -> Unit,
) {
    // title and onBackClick are forwarded as given, including null.
    IdfmScaffold(
        title = title,
        onNavigationClick = onBackClick
    ) {
        // The footer is intentionally empty and the content is top-aligned. Padding comes before
        // fillMaxWidth, so the width filled is what remains after standardPadding on each side.
        BottomedComposable(
            top = {
                DatesListContinuation(
                    icon = icon,
                    message = message
                )
            },
            verticalArrangement = Arrangement.Top,
            bottom = {
                CloseRequestErrorAction(
                    primaryLabel = primaryLabel,
                    secondaryLabel = secondaryLabel,
                    onPrimaryClick = onPrimaryActionClicked,
                    onSecondaryClick = onSecondaryClick
                )
            },
            middle = {},
            modifier = Modifier
                .padding(dimens.standardPadding)
                .fillMaxWidth()
        )
    }
}

/**
 * These annotations render each preview under several font scales and in both dark and light
 * themes.
 */
@FontScalePreviews
@DarkAndLightPreviews
@Composable
fun PreviewSimple() {
    // Only a message and the primary handler are given, so primaryLabel and both secondary
    // parameters stay null.
    SavGenericErrorContent(
        message = "Une erreur qu'elle est générique, banale, sans importance particulière. A la limite " +
            "nulle",
        onPrimaryActionClicked = {}
    )
}

@FontScalePreviews
@DarkAndLightPreviews
@Composable
fun PreviewDouble() {
    // Both secondary parameters are set here, so this preview covers the two-action layout.
    SavGenericErrorContent(
        message = "Double !!",
        secondaryLabel = "Deuz",
        onSecondaryClick = {},
        primaryLabel = "Preum's",
        onPrimaryActionClicked = {}
    )
}
