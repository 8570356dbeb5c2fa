/*
 * Renders one catalog offer as a card holding a type-specific icon, the offer title, a price line
 * and a buy button. The whole row reports a click by passing the same offer back through onClick.
 * The price comes from getMinimalPrice, and the icon comes from getIcon. sampleOffer feeds the two
 * preview composables, which wrap the card in IdfmTheme.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import fr.velbemex.sdkidfm.domain.catalog.model.Offer
import fr.velbemex.sdkidfm.domain.catalog.model.OfferQuantity
import fr.velbemex.sdkidfm.domain.catalog.model.OfferType
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.subtitle
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.IdfmCta
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.shapes.BasicCard
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.formatPrice

/**
 * Fixed Ticket offer used by the preview composables. Its arguments are positional, so they must
 * follow the Offer constructor's parameter order.
 */
val sampleOffer = Offer(
    "Ticket t+",
    "",
    "",
    OfferType.Ticket,
    OfferQuantity(0, 0, 0),
    199,
    1,
    1,
    "",
    emptyList(),
    1,
    null,
    null,
    false
)

@Composable
fun CatalogItem(offer: Offer, onClick: (Offer) -> Unit) {
    BasicCard {
        // clickable comes before padding, so the padded margin also responds to clicks.
        Row(
            modifier = Modifier
                .clickable { onClick(offer) }
                .padding(dimens.standardPadding),
            horizontalArrangement = Arrangement.spacedBy(dimens.halfPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no content description, accessibility services skip the icon and read only the
            // texts.
            Image(
                painter = painterResource(getIcon(offer.type)),
                contentDescription = null // decorative image
            )
            // weight(1f) gives the text column all width left over after the icon and the button,
            // so the button stays at the end of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = offer.title,
                    style = MaterialTheme.typography.body1
                )
                // The integer price is formatted by formatPrice and inserted into the string
                // resource's placeholder.
                Text(
                    text = stringResource(
                        R.string.nfc_idfm_catalogue_price,
                        getMinimalPrice(offer).formatPrice()
                    ),
                    style = MaterialTheme.typography.subtitle1.copy(
                        color = MaterialTheme.colors.subtitle
                    )
                )
            }
            BuyCta()
        }
    }
}

@Composable
fun DarkPreview() {
    IdfmTheme {
        CatalogItem(sampleOffer, { })
    }
}

@Composable
fun LightPreview() {
    IdfmTheme {
        CatalogItem(sampleOffer, { })
    }
}

@Composable
private fun BuyCta() {
    IdfmCta(
        stringResource(R.string.nfc_idfm_support_choice_cta_buy)
    )
}

/**
 * The when has no else branch, so any new OfferType value fails compilation until it gets an icon
 * here. Unknown maps to the generic icon.
 */
private fun getIcon(type: OfferType) = when (type) {
    OfferType.Month -> R.drawable.ic_ticket_month
    OfferType.Day -> R.drawable.ic_ticket_day
    OfferType.Week -> R.drawable.ic_ticket_week
    OfferType.Antipollution -> R.drawable.ic_ticket_antipollution
    OfferType.MusicFestival -> R.drawable.ic_ticket_music
    OfferType.Ticket -> R.drawable.ic_ticket_tplus
    OfferType.RoissyOrlyBus -> R.drawable.ic_ticket_airport
    OfferType.TeenagerWeekend -> R.drawable.ic_ticket_youth
    OfferType.Unknown -> R.drawable.ic_ticket_generic
}

// Lowest non-zero price among the offer's unit price and its zone prices, 0 if none
private fun getMinimalPrice(offer: Offer): Int {
    // Zone prices are a nested list and are flattened. When availableZones is null, only the unit
    // price is compared.
    val prices = buildList {
        add(offer.unitPrice)
        offer.availableZones?.let {
            addAll(it.flatten().map { zone -> zone.unitPrice })
        }
    }
    // For example, unit price 0 with zones [[150, 200], [0]] gives [0, 150, 200, 0], which filters
    // to [150, 200] and yields 150.
    return prices.filter { it != 0 }.minOrNull() ?: 0
}
