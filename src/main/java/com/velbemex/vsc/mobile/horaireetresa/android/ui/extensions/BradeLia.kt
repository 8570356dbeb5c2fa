/*
 * Turns a domain BradeLia card into the hub item's view data, reducing each money field to a
 * BradeLiaItemAmount of value and symbol. The public toViewData calls the three private helpers. A
 * missing symbol becomes "€", and time, validity, infos and ctaText become empty strings when
 * absent.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions

import com.velbemex.core.model.bradelia.BradeLia
import com.velbemex.core.model.bradelia.Discount
import com.velbemex.core.model.bradelia.Price
import com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.hub.itemview.BradeLiaItemAmount
import com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.hub.itemview.BradeLiaItemViewData

private fun Discount.toDiscountPrice(): BradeLiaItemAmount {
    val discountValue: Double
    val discountSymbol: String
    // Prefers the discount's own price over discountAmount. A discount with neither yields 0.0 "€"
    // rather than null, so reduction is null only when discount itself is null.
    if (price != null) {
        discountValue = price?.value ?: 0.0
        discountSymbol = price?.symbol ?: "€"
    } else {
        discountValue = discountAmount?.value ?: 0.0
        discountSymbol = discountAmount?.symbol ?: "€"
    }
    return BradeLiaItemAmount(discountValue, discountSymbol)
}

private fun Price.toAmountPrice(): BradeLiaItemAmount? {
    // Null when there is no amount; otherwise the value is copied and a null symbol becomes "€".
    return amount?.let {
        BradeLiaItemAmount(
            it.value,
            it.symbol ?: "€"
        )
    }
}

private fun Price.toInitialAmountPrice(): BradeLiaItemAmount? {
    // Same rule as toAmountPrice, applied to initialAmount, so a card can have a price without an
    // initial price.
    return initialAmount?.let {
        BradeLiaItemAmount(
            it.value,
            it.symbol ?: "€"
        )
    }
}

/**
 * Converts [BradeLia] object into [BradeLiaItemViewData].
 */
internal fun BradeLia.toViewData() =
    BradeLiaItemViewData(
        cardType = type,
        name = name,
        ageRange = ageRange,
        mention = discount?.mention,
        time = discount?.time.orEmpty(),
        iconUrl = imageUrl,
        colorHex = colorHex,
        price = price.toAmountPrice(),
        initialPrice = price.toInitialAmountPrice(),
        reduction = discount?.toDiscountPrice(),
        validity = price.annotation.orEmpty(),
        advantages = advantages,
        infos = moreInfoLink?.title.orEmpty(),
        ctaText = orderLink?.title.orEmpty(),
        pushedCardType = pushedCardType
    )
