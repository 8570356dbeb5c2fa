/*
 * Draws one fixed drawable per contract icon type. It maps each IconType value to a resource, then
 * hands the caller's modifier straight to the Image.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.common

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import fr.velbemex.sdkidfm.domain.contracts.model.IconType
import fr.velbemex.sdkidfm.features.catalog.R

@Composable
fun ContractIcon(iconType: IconType, modifier: Modifier = Modifier) {
    // This when has no else branch but still yields a value, so it must cover every IconType case.
    // Adding a new IconType value stops compilation until a drawable is chosen for it here.
    val iconRes = when (iconType) {
        IconType.Ticket -> R.drawable.ic_ticket_tplus
        IconType.Day -> R.drawable.ic_ticket_day
        IconType.Week -> R.drawable.ic_ticket_week
        IconType.Month -> R.drawable.ic_ticket_month
        IconType.Unknown -> R.drawable.ic_ticket_generic
        IconType.Antipollution -> R.drawable.ic_ticket_antipollution
        IconType.RoissyOrlyBus -> R.drawable.ic_ticket_airport
        IconType.MusicFestival -> R.drawable.ic_ticket_music
        IconType.TeenagerWeekend -> R.drawable.ic_ticket_youth
    }
    // With a null contentDescription, accessibility services treat the icon as decorative and give
    // it no spoken label.
    Image(painter = painterResource(iconRes), contentDescription = null, modifier = modifier)
}
