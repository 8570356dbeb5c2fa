/*
 * Builds a contract from an HCE source through the factory's reader, then passes it to
 * getContractFromProxy. Read failures go to the callback with NO_CAUSE.
 */
package com.cysafen.sdk.ugap.start.operation.card.flow.strategy

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.reading.card.strategy.factory.FactoryCardReader
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback

/**
 * Built without a flow service, unlike the external card manager, using the two-argument base
 * constructor.
 */
internal class HceCommercialOfferManager(
    params: RetrieveRemoteOfferParameters,
    callback: RetrieveRemoteOfferCallback,
) :
    AbstractCommercialOfferManager(params, callback) {

    override var loggerName: String = "HceCommercialOfferManager"

    override fun execute() {
        FactoryCardReader.getCardReaderStep(sourceType!!).also {
            // No exception handling wraps this read, so anything the reader throws reaches the
            // caller of execute.
            it.readToBuild(
                params.tag,
                { contract ->
                    UGAPLogger.info("read card terminated")
                    getContractFromProxy(contract)
                },
                { failure ->
                    callback.onError(failure, Cause.NO_CAUSE)
                }
            )
        }
    }

    override fun allowsSourceType(sourceType: SourceType): Boolean {
        return sourceType == SourceType.HCE
    }

    /**
     * Errors are sent to the callback unchanged, with the failure and cause passed exactly as
     * given.
     */
    override fun notifyFatalError(failure: Failure, cause: Cause) {
        callback.onError(failure, cause)
    }

}
