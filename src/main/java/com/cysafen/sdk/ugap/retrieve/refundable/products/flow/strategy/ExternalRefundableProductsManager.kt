/*
 * Runs the refundable-products flow for external cards inside the flow service given to the
 * constructor. execute reads the card through the reader the factory returns for the step's source
 * type, using the tag from params. It then sends the content to the proxy through the shared base
 * logic, whose listener methods report the result.
 */
package com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.reading.card.strategy.factory.FactoryCardReader
import com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters

/**
 * class to run retrieve refundable list flow for external card within a flow service
 */
class ExternalRefundableProductsManager: AbstractRefundableProductsManager {

    override var loggerName: String = "ExternalRefundableProductsManager"

    constructor(params: RetrieveRefundableProductsParameters, callback: RetrieveRefundableProductsCallback, flowService: AbstractFlowService) :
            super(params, callback, flowService)

    override fun allowsSourceType(sourceType: SourceType): Boolean {
        return sourceType == SourceType.EXTERNAL_CARD
    }

    override fun execute() {
        FactoryCardReader.getCardReaderStep(sourceType!!).readToBuild(
            params.tag,
            { cardContent ->
                UGAPLogger.info("read card terminated")

                // retrieves refundable products from proxy with the card content
                getRefundableProductsFromProxy(cardContent)
            },
            { failure ->
                notifyFatalError(failure)
                // On a read failure the flow service is told of the fatal error first. The
                // callback then gets the failure with NO_CAUSE, in the same order as the base
                // class error handler.
                callback.onError(failure, Cause.NO_CAUSE)
            }
        )
    }


}
