/*
 * Reads the card with the reader step picked for the ESE or SIM source type, then hands the read
 * result to getContractFromProxy on success or to notifyFatalError on failure.
 */
package com.cysafen.sdk.ugap.start.operation.card.flow.strategy

import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.reading.card.strategy.factory.FactoryCardReader
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback

class UICCCommercialOfferManager(
    params: RetrieveRemoteOfferParameters,
    callback: RetrieveRemoteOfferCallback,
    flowService: AbstractFlowService
):
    AbstractCommercialOfferManager(
        params,
        callback,
        flowService
    ) {

    override var loggerName = "UICCCommercialOfferManager"

    /**
     * Only ESE and SIM are accepted; any other source type is rejected by this manager.
     */
    override fun allowsSourceType(sourceType: SourceType) =
        sourceType == SourceType.ESE || sourceType == SourceType.SIM

    override fun execute() {
        // sourceType must be set before execute runs, because the !! throws a NullPointerException
        // when it is null.
        FactoryCardReader.getCardReaderStep(sourceType!!).readToBuild(
            params.tag,
            {
                UGAPLogger.info("read card terminated")
                getContractFromProxy(it)
            },
            {
                notifyFatalError(it)
            }
        )
    }

}
