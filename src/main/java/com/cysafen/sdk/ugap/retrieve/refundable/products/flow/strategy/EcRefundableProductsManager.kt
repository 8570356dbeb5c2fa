/*
 * Runs the refundable-products flow for external cards without a flow service. execute asks the
 * card reader factory for the reader matching the step's source type, reads the card with the tag
 * from params, and passes the content to the shared proxy request. A read failure goes straight to
 * the callback with NO_CAUSE.
 */
package com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.reading.card.strategy.factory.FactoryCardReader
import com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters

/**
 * class to run retrieve refundable list flow for external card
 */
class EcRefundableProductsManager: AbstractRefundableProductsManager {

    override var loggerName: String = "EcRefundableProductsManager"

    constructor(params: RetrieveRefundableProductsParameters, callback: RetrieveRefundableProductsCallback) :
            super(params, callback)

    override fun allowsSourceType(sourceType: SourceType): Boolean {
        return sourceType == SourceType.EXTERNAL_CARD
    }

    /**
     * sourceType must be set before execute runs. After the read succeeds, the base class listener
     * methods deliver the outcome.
     */
    override fun execute() {
        FactoryCardReader.getCardReaderStep(sourceType!!).readToBuild(
            params.tag,
            { cardContent ->
                UGAPLogger.info("read card terminated")

                // retrieves refundable products from proxy with the card content
                getRefundableProductsFromProxy(cardContent)
            },
            { failure -> callback.onError(failure, Cause.NO_CAUSE) }
        )
    }


}
