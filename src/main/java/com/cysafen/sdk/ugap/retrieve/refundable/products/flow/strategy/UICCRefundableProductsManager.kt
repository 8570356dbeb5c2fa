/*
 * Runs the refundable-products flow for SIM or ESE sources inside the flow service given to the
 * constructor. execute gets the reader for the step's source type from the factory and reads with
 * the tag from params. It then passes the content to the shared proxy request, whose result
 * reaches the callback through the base listener methods.
 */
package com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy

import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.reading.card.strategy.factory.FactoryCardReader
import com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters

/**
 * class to run retrieve refundable list flow for secure element / sim within a flow service
 */
class UICCRefundableProductsManager: AbstractRefundableProductsManager {

    override var loggerName: String = "UICCRefundableProductsManager"

    constructor(params: RetrieveRefundableProductsParameters, callback: RetrieveRefundableProductsCallback, flowService: AbstractFlowService) :
            super(params, callback, flowService)

    /**
     * Accepts SIM and ESE, the same set as the variant used without a flow service.
     */
    override fun allowsSourceType(sourceType: SourceType): Boolean {
        return sourceType == SourceType.SIM || sourceType == SourceType.ESE
    }

    override fun execute() {
        FactoryCardReader.getCardReaderStep(sourceType!!).readToBuild(
            params.tag,
            { cardContent ->
                UGAPLogger.info("read card terminated")
                getRefundableProductsFromProxy(cardContent)
            },
            { failure ->
                notifyFatalError(failure)
            }
        )
    }


}
