package fr.velbemex.sdkidfm.data.sav.validation.model

import com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy.model.RefundableItem
import fr.velbemex.sdkidfm.data.catalogugap.offers.model.getLocalizedTitle
import fr.velbemex.sdkidfm.data.catalogugap.offers.model.toDescription

/**
 * RefundableItem To Refundable Product mapper function
 *
 * @receiver refundable item to map
 */
fun RefundableItem.toRefundableProduct() : RefundableProduct {
    // The title comes from the localized descriptions and falls back to titleOffer when
    // descriptions is null or yields no title. unitPrice fills both price arguments;
    // contractOperationType, refundType and refundOrderType always start empty.
    return RefundableProduct (
        this.networkId,
        this.productId,
        this.articleId,
        this.unitPrice,
        descriptions?.toDescription()?.getLocalizedTitle(this.titleOffer) ?: this.titleOffer,
        this.unitPrice,
        this.vatRate,
        this.currency,
        this.contractStartDateValidity,
        this.contractEndDateValidity,
        this.zonePriceId,
        this.zoneLabel,
        this.orderId,
        this.contractId,
        this.holderDataCommercialId,
        this.holderDataCardStatus,
        contractOperationType = "",
        refundType = "",
        refundOrderType = "",
        contractAfterSaleOperationId = this.contractAfterSaleOperationId
    )
}
