/*
 * Runs the refundable-products flow for a secure element or SIM source without a flow service.
 * execute reads the card through the factory reader for the step's source type, using the tag from
 * params, and forwards the content to the proxy request. A read failure reaches only the callback,
 * with NO_CAUSE.
 */
package com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.reading.card.strategy.factory.FactoryCardReader
import com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters

/**
 * class to run retrieve refundable list flow for secure element / sim
 */
class SeRefundableProductsManager: AbstractRefundableProductsManager {

    override var loggerName: String = "SeRefundableProductsManager"

    constructor(params: RetrieveRefundableProductsParameters, callback: RetrieveRefundableProductsCallback) : super(params, callback)

    /**
     * ESE and SIM are both accepted, the same pair as the flow-service variant.
     */
    override fun allowsSourceType(sourceType: SourceType): Boolean {
        return sourceType == SourceType.ESE || sourceType == SourceType.SIM
    }

    override fun execute() {
        FactoryCardReader.getCardReaderStep(sourceType!!).readToBuild(
            params.tag,
            { cardContent ->
                UGAPLogger.info("read card terminated")
                getRefundableProductsFromProxy(cardContent)
            },
            { failure -> callback.onError(failure, Cause.NO_CAUSE) }
        )
    }

}
