/*
 * Renders the catalog's offer categories as a vertical stack of cards, one per CategoryOffer, in
 * list order. OffersCategoryList is the public entry point and delegates each entry to
 * OfferCategoryItem, which draws the type icon, title, description and, for selectable categories,
 * a trailing chevron. A category flagged isEmpty is greyed out and ignores taps, and EmptyCategory
 * appends a not-available notice whose link row triggers the separate redirection callback.
 * getMarketingIcon picks the card's icon from the marketing type, and a preview feeds three sample
 * categories, one of them empty, through the same list.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import fr.velbemex.sdkidfm.domain.catalog.model.CategoryOffer
import fr.velbemex.sdkidfm.domain.catalog.model.MarketingType
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.disabled
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.clickable
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.shapes.Card

/**
 * The catalog categories.
 */
private val categoryOffers: List<CategoryOffer> = listOf(
    CategoryOffer(
        R.string.nfc_idfm_category_catalog_day,
        R.string.nfc_idfm_category_catalog_day_description,
        isEmpty = false,
        type = MarketingType.DAY,
    ),
    CategoryOffer(
        R.string.nfc_idfm_category_catalog_subscription,
        R.string.nfc_idfm_category_catalog_subscription_description,
        isEmpty = false,
        type = MarketingType.SUBSCRIPTION,
    ),
    CategoryOffer(
        R.string.nfc_idfm_category_catalog_unit,
        R.string.nfc_idfm_category_catalog_unit_description,
        isEmpty = true,
        type = MarketingType.UNIT,
    ),
)

/**
 * Wraps the list in IdfmTheme so the MaterialTheme colors and typography it reads resolve. Because
 * the unit sample is empty, the preview shows both the normal card layout and the empty-category
 * block, with no-op callbacks.
 */
@Composable
@Preview(showBackground = true)
private fun CategoriesPreview() {
    IdfmTheme {
        OffersCategoryList(
            categories = categoryOffers,
            onClick = {},
            onEmptyCategoryRedirectionClick = {},
        )
    }
}

/**
 * Notice shown only under an empty category, with an info line and a separate tappable
 * more-information line that calls onClick.
 */
@Composable
private fun EmptyCategory(onClick: () -> Unit) {
    val dimens = dimens()
    // Drawn first so a line separates this notice from the category row that OfferCategoryItem
    // emits just before it in the same Card.
    Divider(color = MaterialTheme.colors.onBackground, thickness = dimens.dividerThickness)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.secondaryRipple))
            .padding(dimens.padding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimens.padding),
    ) {
        Column {
            // Info icon and not-available message; this row has no click handling, so tapping it
            // does nothing.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = fr.velbemex.sdkidfm.libraries.sdkcore.R.drawable.ic_mea_info),
                    contentDescription = null,
                    tint = MaterialTheme.colors.onSurface,
                )
                Text(
                    text = stringResource(id = R.string.nfc_idfm_category_catalog_not_available),
                    modifier = Modifier.padding(start = dimens.spacing),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.body1,
                )
            }
            // Fixed gap between the message and the action row, using the same spacing value as
            // the text padding.
            Spacer(modifier = Modifier.size(dimens.spacing))
            // Only this row carries the click, so just the more-information text and external-link
            // icon trigger the redirection.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClick() },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = R.string.nfc_idfm_cta_more_information),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.body1,
                    fontWeight = FontWeight.Bold,
                )
                Icon(
                    painter = painterResource(id = fr.velbemex.sdkidfm.libraries.sdkcore.R.drawable.ic_external_link),
                    contentDescription = null,
                    modifier = Modifier.padding(start = dimens.spacing),
                    tint = MaterialTheme.colors.onSurface,
                )
            }
        }
    }
}

/**
 * Draws one category card; onClick receives the offer itself, while
 * onEmptyCategoryRedirectionClick is passed through to EmptyCategory untouched.
 */
@Composable
private fun OfferCategoryItem(
    offer: CategoryOffer,
    onClick: (CategoryOffer) -> Unit,
    onEmptyCategoryRedirectionClick: () -> Unit,
) {
    Card {
        val dimens = dimens()
        // The row is always clickable but forwards the tap only for non-empty offers; for example,
        // tapping the preview's unit category, which has isEmpty true, calls nothing.
        Row(
            modifier = Modifier
                .clickable { if (!offer.isEmpty) onClick(offer) }
                .padding(dimens.padding),
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Icon comes from the offer's marketing type and is tinted with the disabled color
            // when the category is empty.
            Icon(
                painter = painterResource(id = offer.type.getMarketingIcon()),
                contentDescription = null,
                tint = if (offer.isEmpty) {
                    MaterialTheme.colors.disabled
                } else {
                    MaterialTheme.colors.onSurface
                },
            )
            // Weight 1F lets the text column take all width left after the icons, keeping the
            // chevron pinned to the end.
            Column(
                modifier = Modifier.weight(1F),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = offer.title),
                    color = if (offer.isEmpty) {
                        MaterialTheme.colors.disabled
                    } else {
                        // When not empty the title keeps subtitle1's own color, so only empty
                        // categories override it.
                        MaterialTheme.typography.subtitle1.color
                    },
                    style = MaterialTheme.typography.subtitle1,
                )
                // Descriptions always use the disabled color, whether or not the category is
                // empty.
                Text(
                    text = stringResource(id = offer.description),
                    style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.disabled),
                )
            }
            // The chevron appears only on categories that respond to taps.
            if (!offer.isEmpty) {
                Icon(
                    painter = painterResource(id = fr.velbemex.sdkidfm.libraries.sdkcore.R.drawable.ic_navigate_next),
                    contentDescription = null,
                    tint = MaterialTheme.colors.onSurface,
                )
            }
        }
        // Emitted after the row inside the same Card, so the notice belongs to that card rather
        // than appearing as a separate list item.
        if (offer.isEmpty) EmptyCategory(onEmptyCategoryRedirectionClick)
    }
}

/**
 * Entry point: each category becomes one card in the given order; an empty list renders an empty
 * column.
 */
@Composable
fun OffersCategoryList(
    categories: List<CategoryOffer>,
    onClick: (CategoryOffer) -> Unit,
    onEmptyCategoryRedirectionClick: () -> Unit,
) {
    // The vertical gap between cards comes from the margin_small_medium dimension resource.
    Column(
        verticalArrangement = Arrangement.spacedBy(
            dimensionResource(id = R.dimen.margin_small_medium),
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        // Used only for its side effect of emitting one OfferCategoryItem per category; the list
        // that map returns is not used.
        categories.map { OfferCategoryItem(it, onClick, onEmptyCategoryRedirectionClick) }
    }
}

/**
 * Get the marketing type icon.
 *
 * @return The marketing type icon.
 */
@DrawableRes
private fun MarketingType.getMarketingIcon(): Int = when (this) {
    // DAY and SUBSCRIPTION get dedicated icons; any other type, such as UNIT in the preview data,
    // falls to the generic ticket icon.
    MarketingType.DAY -> R.drawable.ic_ticket_day
    MarketingType.SUBSCRIPTION -> R.drawable.ic_ticket_month
    else -> R.drawable.ic_ticket_generic
}
