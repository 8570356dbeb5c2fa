package fr.velbemex.sdkidfm.data.catalogugap.offers.model

import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.ProductOffer

/**
 * Only productCategory is defaulted, to an empty list; datesZonesPrices, counter and customData
 * stay null when the offer lacks them. The id is taken from networkId.
 */
internal fun ProductOffer.toContract(): Contract {
    return Contract(
        id = this.networkId,
        productId = this.productId,
        description = this.descriptions.toDescription(),
        itemCategory = this.itemCategory,
        productCategory = this.productCategory?.toList() ?: emptyList(),
        articleId = this.articleId,
        title = this.titleOffer,
        unitPrice = this.unitPrice,
        vatRate = this.vatRate,
        datesZonesPrices = this.datesZonesPrices?.map { it.toDatesZonesPrices() },
        counter = this.counter?.toCounter(),
        requiresAuth = this.requiresAuth,
        customData = this.customData?.toCustomDatas()
        )
}
