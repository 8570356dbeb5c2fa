/*
 * Runs the card side of a start operation for external cards over an NFC IsoDep connection.
 * execute connects to the tag and calls start. startSuccess sends the first server command to the
 * card and delivers the reply. deliverSuccess sends every returned command and passes all the
 * replies to validate, and validateSuccess closes the connection. The isoDep field set in execute
 * is shared by every later step, so execute has to run first; failures are reported through
 * startError or deliverError, and many failure paths also close the connection.
 */
package com.cysafen.sdk.ugap.start.operation.card.flow.strategy

import android.nfc.Tag
import android.nfc.TagLostException
import android.nfc.tech.IsoDep
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.extension.base64Decode
import com.cysafen.sdk.ugap.common.extension.base64EncodeToString
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.reading.card.apdu.model.CommandApdu
import com.cysafen.sdk.ugap.reading.card.apdu.model.ResponseApdu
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

class EcCardStartOperationManager(
    params: OperationParameters,
    callback: OperationCallback,
    savCode: String?,
) : AbstractStartOperationManager(params, callback, savCode) {

    /**
     * Accepts only SourceType.EXTERNAL_CARD; every other source type gives false.
     */
    override fun allowsSourceType(sourceType: SourceType): Boolean =
        sourceType == SourceType.EXTERNAL_CARD

    override var loggerName: String = "EcCardStartOperationManager"

    override val secureChannelClass: Byte
        get() = -108

    override fun startSuccess(message: CalypsoSessionResponse) {

        super.startSuccess(message)

        UGAPLogger.info("start success $message")

        // The context is checked only after super.startSuccess has run. If it is not ready, the
        // error is reported and the connection is closed without sending anything to the card.
        if (!isContextCommercialOfferReady()) {
            startError("Context not ready", Failure.UNAUTHORIZED_OPERATION)
            isoDep.close()
            return
        }

        try {

            // These three start empty and are set only on a failure path. If errorDetails and
            // error are still null after the branches, the reply was delivered and nothing more
            // happens here.
            var errorDetails: String? = null
            var error: Failure? = null
            var cause = Cause.NO_CAUSE

            if (message.apduServerCommand.isNotEmpty()) {
                try {
                    val cardReaderStep: ExternalCardReader =
                        FactoryCardReader.getCardReaderStep(sourceType!!) as ExternalCardReader
                    // Only the first server command is sent. Its Base64 payload is decoded into
                    // the APDU bytes, and the card's reply is read back over the shared isoDep.
                    val responseAPDU: ResponseApdu = cardReaderStep.sendAndRcv(
                        isoDep,
                        CommandApdu(message.apduServerCommand.first().APDUClientResponse.base64Decode())
                    )
                    info("Generate Open Session resp $responseAPDU")
                    // On a success status the reply is Base64-encoded and delivered under the same
                    // command id. Any other status is recorded as a card status-word error, and
                    // nothing is delivered.
                    if (responseAPDU.isSuccess()) {
                        val responses = apduClientResponse(
                            message.apduServerCommand.first().id,
                            responseAPDU.toBytes().base64EncodeToString()
                        )
                        deliver(operationId, responses)
                    } else {
                        errorDetails = "Open Secure Session reponse failed"
                        error = Failure.CARD_COMMUNICATION_ERROR
                        cause = Cause.CARD_SW_ERROR
                    }
                } catch (e: TagLostException) {
                    errorDetails = "CARD_LOST_ERROR"
                    error = Failure.CARD_LOST_ERROR
                    cause = Cause.NFC_DISCONNECT
                } catch (e: IOException) {
                    errorDetails = "CARD_COMMUNICATION_ERROR"
                    error = Failure.CARD_COMMUNICATION_ERROR
                    cause = Cause.CARD_COMMUNICATION_ERROR
                } catch (e: Exception) {
                    if (e.localizedMessage != null) {
                        UGAPLogger.info("error : ${e.localizedMessage}")
                    }
                    errorDetails = "Error on read start response"
                    error = Failure.BACKEND_COMMUNICATION_ERROR
                    cause = Cause.UNKNOWN
                }
            } else {
                // An empty command list is treated as an invalid backend payload, and the card is
                // never contacted.
                errorDetails = "start commands list is empty"
                error = Failure.BACKEND_COMMUNICATION_ERROR
                cause = Cause.INVALID_PAYLOAD
            }
            // Both values are set only by a failure branch, so this reports the recorded error and
            // then releases the card connection.
            if (errorDetails != null && error != null) {
                startError(errorDetails, error, cause)
                isoDep.close()
            }

        } catch (e: Exception) {
            if (e.localizedMessage != null) {
                UGAPLogger.info("error : ${e.localizedMessage}")
            }
            startError("Error on read start response", Failure.BACKEND_COMMUNICATION_ERROR)
        }
    }

    override fun deliverSuccess(message: CalypsoSessionResponse) {
        UGAPLogger.info("deliver success $message")

        try {

            var errorCode: String? = null
            var error: Failure? = null

            // An empty command list is reported as a backend error without contacting the card.
            if (message.apduServerCommand.isNotEmpty()) {
                try {
                    val cardReaderStep: ExternalCardReader =
                        FactoryCardReader.getCardReaderStep(sourceType!!) as ExternalCardReader

                    val arrayList = ArrayList<apduClientResponse>()
                    val iterator = message.apduServerCommand.iterator()

                    // Each server command is sent in list order, and every reply is collected
                    // whatever its status word, paired with that command's id. For example, three
                    // commands give three exchanges and a three-entry list in the same order.
                    while (iterator.hasNext()) {
                        val listResponse1 = iterator.next()
                        val responseAPDU = cardReaderStep.sendAndRcv(
                            isoDep,
                            CommandApdu(listResponse1.APDUClientResponse.base64Decode())
                        )
                        arrayList.add(
                            apduClientResponse(
                                id = listResponse1.id,
                                aPDUClientResponse = responseAPDU.toBytes().base64EncodeToString()
                            )
                        )
                    }

                    // The collected list goes to validate, with savCode added only when one was
                    // given at construction.
                    if (savCode != null) {
                        validate(operationId, arrayList, savCode!!)
                    } else {
                        validate(operationId, arrayList)
                    }
                } catch (e: TagLostException) {
                    // As in startSuccess, a lost tag is caught ahead of the general IOException it
                    // extends.
                    errorCode = "CARD_LOST_ERROR"
                    error = Failure.CARD_LOST_ERROR
                } catch (e: IOException) {
                    errorCode = "CARD_COMMUNICATION_ERROR"
                    error = Failure.CARD_COMMUNICATION_ERROR
                } catch (e: Exception) {
                    if (e.localizedMessage != null) {
                        UGAPLogger.info("error : ${e.localizedMessage}")
                    }
                    errorCode = "BACKEND_COMMUNICATION_ERROR"
                    error = Failure.BACKEND_COMMUNICATION_ERROR
                }
            } else {
                errorCode = "BACKEND_COMMUNICATION_ERROR"
                error = Failure.BACKEND_COMMUNICATION_ERROR
            }
            // Reached with both values set only on a failure path; the error is reported and the
            // connection closed.
            if (errorCode != null && error != null) {
                deliverError(errorCode, error)
                isoDep.close()
            }

        } catch (e: Exception) {
            if (e.localizedMessage != null) {
                UGAPLogger.info("error : ${e.localizedMessage}")
            }
            deliverError("BACKEND_COMMUNICATION_ERROR", Failure.BACKEND_COMMUNICATION_ERROR)
        }
    }

    /**
     * Opens the card connection and starts the operation once the tag is connected; later card
     * exchanges rely on this isoDep.
     */
    override fun execute() {
        Logger.getLogger(EcCardStartOperationManager::class.java.name)
            .info("Start External Card Operation")

        // A null tag is reported with NFC_UNAVAILABLE before any connection object is created.
        val tag: Tag? = params.tag
        if (tag != null) {
            try {
                isoDep = IsoDep.get(tag)

                // connect and start run only for a supported tag technology, so start is never
                // called on an unconnected isoDep.
                if (NfcTagTechHelper.isSupportedNfcTech(tag)) {
                    isoDep.connect()
                    start(operationId)
                } else {
                    // An unsupported tag is reported as an invalid card type; nothing was
                    // connected, so nothing is closed.
                    Failure.CARD_INVALID_TYPE_ERROR.also {
                        startError(it.name, it, Cause.NO_CAUSE)
                    }
                }
            } catch (e: TagLostException) {
                Logger.getLogger(EcCardStartOperationManager::class.java.name)
                    .info("Tag lost")
                startError("Tag lost", Failure.CARD_LOST_ERROR, Cause.NFC_DISCONNECT)
                isoDep.close()
            } catch (e: IOException) {
                Logger.getLogger(EcCardStartOperationManager::class.java.name)
                    .info("ioException")
                startError("ioException", Failure.CARD_COMMUNICATION_ERROR, Cause.CARD_COMMUNICATION_ERROR)
                isoDep.close()
            } catch (e: Exception) {
                if (e.localizedMessage != null) {
                    UGAPLogger.info("Exception on card read : ${e.localizedMessage}")
                }
                Logger.getLogger(EcCardStartOperationManager::class.java.name)
                    .info("exception")
                startError("exception", Failure.CARD_COMMUNICATION_ERROR, Cause.UNKNOWN)
                // runCatching stops a failure while closing from escaping execute after the error
                // has already been reported.
                runCatching { isoDep.close() }
            }
        } else {
            startError("Given tag is null", Failure.CARD_COMMUNICATION_ERROR, Cause.NFC_UNAVAILABLE)
        }
    }

    @Throws(IOException::class)
    override fun validateSuccess(message: OperationDescriptor) {
        isoDep.close()
        super.validateSuccess(message)
    }
}
