/*
 * Runs a card operation against a physical contactless card over IsoDep, relaying APDUs between
 * the backend and the card. execute opens the connection and calls start. startSuccess and
 * deliverSuccess, the overrides of the base class's result handlers, each take a
 * CalypsoSessionResponse, exchange APDUs with the card and pass the card's answers on through
 * deliver and validate. The inherited isoDep connection stays open across these handlers. Each
 * error path closes it, and so does validateSuccess. Errors are reported through startError or
 * deliverError with a Failure chosen by the kind of exception.
 */
package com.cysafen.sdk.ugap.start.operation.card.flow.strategy

import android.nfc.TagLostException
import android.nfc.tech.IsoDep
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.extension.base64EncodeToString
import com.cysafen.sdk.ugap.common.extension.base64Decode
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.reading.card.apdu.model.CommandApdu
import com.cysafen.sdk.ugap.reading.card.nfc.helper.NfcTagTechHelper
import com.cysafen.sdk.ugap.reading.card.strategy.ExternalCardReader
import com.cysafen.sdk.ugap.reading.card.strategy.factory.FactoryCardReader
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoSessionResponse
import com.cysafen.sdk.ugap.start.operation.card.entity.OperationDescriptor
import com.cysafen.sdk.ugap.start.operation.card.entity.apduClientResponse
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import java.io.IOException
import java.util.logging.Logger

class ExternalCardStartOperationManager(
    params: OperationParameters,
    callback: OperationCallback,
    flowService: AbstractFlowService,
    savCode: String?,
) :
    AbstractStartOperationManager(params, callback, flowService, savCode) {

    override var loggerName: String = "ExternalCardStartOperationManager"

    override val secureChannelClass: Byte = 0x94.toByte()

    /**
     * A null tag fails at once with NFC_UNAVAILABLE, before any connection is made. A tag whose
     * technology NfcTagTechHelper rejects fails with CARD_INVALID_TYPE_ERROR and is never
     * connected.
     */
    override fun execute() {
        Logger.getLogger(ExternalCardStartOperationManager::class.java.name)
            .info("Start External Card Operation")

        val myTag = params.tag

        if (myTag == null) {
            startError(
                "Given tag is null",
                Failure.CARD_COMMUNICATION_ERROR,
                Cause.NFC_UNAVAILABLE
            )
            return
        }

        val operationId =  operationId

        try {
            // Stored in the inherited field rather than a local, so that the later handlers reuse
            // this same connection.
            isoDep = IsoDep.get(myTag)
            when {
                NfcTagTechHelper.isSupportedNfcTech(myTag) -> {
                    // The connection opened here stays open after execute returns, because start's
                    // results are handled later on it.
                    isoDep.connect()
                    start(operationId)
                }
                else -> {
                    startError(
                        Failure.CARD_INVALID_TYPE_ERROR.name,
                        Failure.CARD_INVALID_TYPE_ERROR,
                        Cause.NFC_DISCONNECT
                    )
                }
            }

        } catch (te: TagLostException) {
            Logger.getLogger(ExternalCardStartOperationManager::class.java.name)
                .info("Tag lost")
            // The error is reported first and the connection closed afterwards; this order is the
            // same in each catch branch.
            startError("Tag lost", Failure.CARD_LOST_ERROR, cause = Cause.NFC_DISCONNECT)
            isoDep.close()
        } catch (ioe: IOException) {
            Logger.getLogger(ExternalCardStartOperationManager::class.java.name)
                .info("ioException")
            startError(
                "ioException",
                Failure.CARD_COMMUNICATION_ERROR,
                cause = Cause.CARD_COMMUNICATION_ERROR
            )
            isoDep.close()
        } catch (t: Exception) {
            if (t.localizedMessage != null)
                UGAPLogger.info("Exception on card read : " + t.localizedMessage!!)

            Logger.getLogger(ExternalCardStartOperationManager::class.java.name)
                .info("exception")
            startError("exception", Failure.CARD_COMMUNICATION_ERROR)
            // Wrapped in runCatching so that an exception thrown while closing cannot escape this
            // last handler.
            runCatching { isoDep.close() }
        }
    }

    /**
     * After the base handling, sends a SELECT to the card and then only the first server command
     * (the open session), forwarding the card's answer to the backend through deliver.
     */
    override fun startSuccess(message: CalypsoSessionResponse) {
        super.startSuccess(message)
        UGAPLogger.info("start success " + message.toString())
        // When the commercial offer context is not ready, nothing is sent to the card and the
        // operation fails as UNAUTHORIZED_OPERATION.
        if (isContextCommercialOfferReady()) {

            try {
                // These defaults are reported when no more specific catch replaces them. A generic
                // exception, including a failed sourceType!! or cast, keeps "Error on read start
                // response" with BACKEND_COMMUNICATION_ERROR.
                var error = "Error on read start response"
                var failure = Failure.BACKEND_COMMUNICATION_ERROR

                when {
                    message.apduServerCommand.isNotEmpty() -> {
                        try {

                            // Select AID
                            val selectApdu =
                                CommandApdu.SELECT_AID_APDU_BUILD
                            // The reader from the factory is cast to ExternalCardReader, because
                            // sendAndRcv is called on that type.
                            val calyspoResponseApdu = FactoryCardReader.getCardReaderStep(
                                sourceType!!
                            ) as ExternalCardReader

                            // The SELECT response is not inspected; only an exception thrown by
                            // this exchange stops the flow.
                            calyspoResponseApdu.sendAndRcv(isoDep, selectApdu)

                            // Open secure session
                            val response = calyspoResponseApdu.sendAndRcv(
                                isoDep, CommandApdu(
                                    message.apduServerCommand.first().APDUClientResponse.base64Decode()
                                )
                            )
                            info("Generate Open Session resp $response")

                            // Only a successful card status reaches the backend. The response is
                            // sent Base64 encoded under the id of the server command that produced
                            // it.
                            if (response.isSuccess())
                                deliver(
                                    operationId,
                                    apduClientResponse(
                                        message.apduServerCommand.first().id,
                                        response.toBytes().base64EncodeToString()
                                    )
                                )
                            else {
                                startError(
                                    "Open Secure Session reponse failed",
                                    Failure.CARD_COMMUNICATION_ERROR
                                )
                                isoDep.close()
                            }

                            // Returning here skips the shared error report below, which is reached
                            // only through a catch or an empty command list.
                            return
                        } catch (te: TagLostException) {
                            // Falls through to the single startError call after the when, carrying
                            // the card-specific message and Failure.
                            error = "CARD_LOST_ERROR"
                            failure = Failure.CARD_LOST_ERROR
                        } catch (ioe: IOException) {
                            error = "CARD_COMMUNICATION_ERROR"
                            failure = Failure.CARD_COMMUNICATION_ERROR
                        } catch (t: Exception) {
                            if (t.localizedMessage != null)
                                UGAPLogger.info("error : " + t.localizedMessage!!)
                        }
                    }
                    else -> error = "start commands are empties"
                }
                startError(error, failure)
                isoDep.close()
            } catch (t: Exception) {
                if (t.localizedMessage != null)
                    UGAPLogger.info("error : " + t.localizedMessage!!)

                startError("Error on read start response", Failure.BACKEND_COMMUNICATION_ERROR)
            }
        } else {
            startError("Context not ready", Failure.UNAUTHORIZED_OPERATION)
            isoDep.close()
        }
    }

    /**
     * Sends every server command to the card in list order, then validates the collected answers.
     * No success status is checked per response here; only exceptions abort.
     */
    override fun deliverSuccess(message: CalypsoSessionResponse) {
        UGAPLogger.info("deliver success " + message.toString())

        var error = "BACKEND_COMMUNICATION_ERROR"
        var failure = Failure.BACKEND_COMMUNICATION_ERROR
        try {
            // This when has no else branch, so an empty command list goes straight to deliverError
            // with the BACKEND_COMMUNICATION_ERROR defaults.
            when {
                message.apduServerCommand.isNotEmpty() -> {
                    try {

                        val calyspoResponseApdu = FactoryCardReader.getCardReaderStep(
                            sourceType!!
                        ) as ExternalCardReader

                        val resourceController = arrayListOf<apduClientResponse>()

                        // Forward each server APDU to the card and collect the card responses
                        for (apduS in message.apduServerCommand) {
                            // An exception on any command ends the loop. The responses gathered so
                            // far are dropped, and the error is reported below.
                            val response =
                                calyspoResponseApdu.sendAndRcv(
                                    isoDep, CommandApdu(
                                        apduS.APDUClientResponse.base64Decode()
                                    )
                                )
                            // Each answer keeps its server command's id, so a list of three
                            // commands yields three entries in the same order.
                            resourceController.add(
                                apduClientResponse(
                                    apduS.id,
                                    response.toBytes().base64EncodeToString()
                                )
                            )
                        }

                        when {

                            // The presence of a savCode decides which validate overload is called.
                            savCode != null -> validate(
                                operationId,
                                resourceController,
                                savCode!!
                            )
                            else -> validate(operationId, resourceController)
                        }
                        // Skips the error report below once validation has been requested.
                        return

                    } catch (te: TagLostException) {
                        error = "CARD_LOST_ERROR"
                        failure = Failure.CARD_LOST_ERROR
                    } catch (ioe: IOException) {
                        error = "CARD_COMMUNICATION_ERROR"
                        failure = Failure.CARD_COMMUNICATION_ERROR
                    } catch (t: Exception) {
                        if (t.localizedMessage != null)
                            UGAPLogger.info("error : " + t.localizedMessage!!)
                    }
                }
            }
            deliverError(error, failure)
            isoDep.close()
        } catch (t: Exception) {
            if (t.localizedMessage != null)
                UGAPLogger.info("error : " + t.localizedMessage!!)
            deliverError("BACKEND_COMMUNICATION_ERROR", Failure.BACKEND_COMMUNICATION_ERROR)
        }
    }

    override fun allowsSourceType(sourceType: SourceType): Boolean {
        return sourceType == SourceType.EXTERNAL_CARD
    }

    /**
     * The card connection is closed before the base handler runs, which ends the session with the
     * card.
     */
    override fun validateSuccess(message: OperationDescriptor) {
        isoDep.close()
        super.validateSuccess(message)
    }

}
