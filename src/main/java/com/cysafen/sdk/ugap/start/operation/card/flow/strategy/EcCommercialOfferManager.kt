/*
 * Retrieves commercial offers for an external card. execute has the external card reader read the
 * NFC tag and build its data, then passes the result to getContractFromProxy. Read failures, and
 * lost-tag or I/O exceptions, go to the callback.
 */
package com.cysafen.sdk.ugap.start.operation.card.flow.strategy

import android.nfc.TagLostException
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.reading.card.strategy.ExternalCardReader
import com.cysafen.sdk.ugap.reading.card.strategy.factory.FactoryCardReader
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import java.io.IOException

class EcCommercialOfferManager(
    params: RetrieveRemoteOfferParameters,
    callback: RetrieveRemoteOfferCallback,
) : AbstractCommercialOfferManager(params, callback) {

    /**
     * Accepts only SourceType.EXTERNAL_CARD.
     */
    override fun allowsSourceType(sourceType: SourceType): Boolean =
        sourceType == SourceType.EXTERNAL_CARD

    override var loggerName: String = "ExternalCommercialOfferManager"

    override fun execute() {
        try {
            val cardReaderStep: ExternalCardReader =
                FactoryCardReader.getCardReaderStep(sourceType!!) as ExternalCardReader
            // readToBuild reports through two lambdas: a successful read hands its result to
            // getContractFromProxy, and a failed one passes its failure to the callback with
            // NO_CAUSE.
            cardReaderStep.readToBuild(
                params.tag,
                succeeded = {
                    UGAPLogger.info("read card terminated")
                    getContractFromProxy(it)
                },
                failed = {
                    callback.onError(it, Cause.NO_CAUSE)
                }
            )
        } catch (e: TagLostException) {
            // A lost tag is caught before the general IOException it extends and reported with
            // TAG_NOT_FOUND. Each case goes to notifyFatalError first and then to the callback;
            // other exception types are not caught here.
            info("TagLostException : ${e.localizedMessage}")
            val error = Failure.CARD_LOST_ERROR
            notifyFatalError(error)
            callback.onError(error, Cause.TAG_NOT_FOUND)
        } catch (e: IOException) {
            info("iOException : ${e.localizedMessage}")
            val error = Failure.CARD_COMMUNICATION_ERROR
            notifyFatalError(error)
            callback.onError(error, Cause.CARD_COMMUNICATION_ERROR)
        }
    }
}
