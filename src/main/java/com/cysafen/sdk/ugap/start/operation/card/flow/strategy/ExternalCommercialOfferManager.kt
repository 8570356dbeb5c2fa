/*
 * Reads a physical contactless card to build a contract, then hands the contract to
 * getContractFromProxy. A card read failure reported by the reader goes to notifyFatalError.
 */
package com.cysafen.sdk.ugap.start.operation.card.flow.strategy

import android.nfc.TagLostException
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.reading.card.strategy.ExternalCardReader
import com.cysafen.sdk.ugap.reading.card.strategy.factory.FactoryCardReader
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import java.io.IOException

internal class ExternalCommercialOfferManager(
    params: RetrieveRemoteOfferParameters,
    callback: RetrieveRemoteOfferCallback,
    flowService: AbstractFlowService
) : AbstractCommercialOfferManager(params, callback, flowService) {

    override var loggerName: String = "ExternalCommercialOfferManager"

    override fun execute() {
        // Fails with a NullPointerException when sourceType has not been set; the try block below
        // does not catch it.
        FactoryCardReader.getCardReaderStep(sourceType!!).also {
            // Only tag loss and I/O errors are mapped here, to CARD_LOST_ERROR and
            // CARD_COMMUNICATION_ERROR. Any other exception from the read propagates to the
            // caller, as does a ClassCastException if the reader is not an ExternalCardReader.
            try {
                (it as ExternalCardReader).readToBuild(
                    params.tag,
                    { contract ->
                        UGAPLogger.info("read card terminated")
                        getContractFromProxy(contract)
                    },
                    { failure ->
                        notifyFatalError(failure)
                    }
                )
            } catch (te: TagLostException) {
                info("TagLostException : ${te.localizedMessage}")
                notifyFatalError(Failure.CARD_LOST_ERROR)
            } catch (ioe: IOException) {
                info("iOException : ${ioe.localizedMessage}")
                notifyFatalError(Failure.CARD_COMMUNICATION_ERROR)
            }
        }
    }

    override fun allowsSourceType(sourceType: SourceType): Boolean {
        return sourceType == SourceType.EXTERNAL_CARD
    }
}
