/*
 * Retrieves a remote offer for cards on ESE or SIM sources. execute takes a card reader step from
 * FactoryCardReader for the source type and reads the card using the tag from the parameters. On
 * success, the resulting CalypsoCardReader is passed to the inherited getContractFromProxy. Read
 * failures and fatal errors both go to the callback's onError, and read failures are always paired
 * with NO_CAUSE.
 */
package com.cysafen.sdk.ugap.start.operation.card.flow.strategy

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.reading.card.strategy.factory.FactoryCardReader
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoCardReader

/**
 * Retrieve remote offer from SE source.
 */
class SeCommercialOfferManager(
    params: RetrieveRemoteOfferParameters,
    callback: RetrieveRemoteOfferCallback
) : AbstractCommercialOfferManager(params, callback) {

    override var loggerName = "SeCommercialOfferManager"

    override fun allowsSourceType(sourceType: SourceType): Boolean {
        return sourceType == SourceType.ESE || sourceType == SourceType.SIM
    }

    override fun execute() {
        // sourceType must be set before execute runs; a null value throws NullPointerException
        // here.
        FactoryCardReader.getCardReaderStep(sourceType!!).readToBuild(
            params.tag,
            { it: CalypsoCardReader ->
                UGAPLogger.info("read card terminated")
                getContractFromProxy(it)
            },
            { it: Failure ->
                callback.onError(it, Cause.NO_CAUSE)
            }
        )
    }

    override fun notifyFatalError(failure: Failure, cause: Cause) {
        callback.onError(failure, cause)
    }
}
