/*
 * Runs a card operation against a secure element, a UICC or an eSE, by passing server commands to
 * it through UICCService. The steps follow the chain start, deliver, validate. execute calls
 * start. startSuccess relays the first server APDU and delivers the card's reply. deliverSuccess
 * sends all server APDUs in one batch and submits their encoded replies for validation.
 * validateSuccess declares each returned contract through UICCService and then notifies the
 * result. A savCode given at construction selects the savCode variant of validate and skips every
 * declaration.
 */
package com.cysafen.sdk.ugap.start.operation.card.flow.strategy

import android.nfc.TagLostException
import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.extension.base64Decode
import com.cysafen.sdk.ugap.common.extension.base64EncodeToString
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.reading.card.apdu.model.CommandApdu
import com.cysafen.sdk.ugap.reading.card.apdu.model.ResponseApdu
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoSessionResponse
import com.cysafen.sdk.ugap.start.operation.card.entity.OperationDescriptor
import com.cysafen.sdk.ugap.start.operation.card.entity.apduClientResponse
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.cysafen.sdk.ugap.melrodex.uicc.model.SEType
import com.cysafen.sdk.ugap.melrodex.uicc.service.UICCService
import com.melrodex.nfclib.Callback
import com.melrodex.nfclib.response.MelrodexError
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.concurrent.atomic.AtomicInteger

internal class SeStartOperationManager(
    params: OperationParameters,
    callback: OperationCallback,
    savCode: String?
) : AbstractStartOperationManager(params, callback, savCode) {

    /**
     * Class byte this manager reports to the base manager for its secure channel.
     */
    override val secureChannelClass: Byte
        get() = 0x00

    override fun startSuccess(message: CalypsoSessionResponse) {
        UGAPLogger.info("start success ${message.toString()}")
        super.startSuccess(message)

        // The success path and the empty-command path both return early, so only the caught
        // exception and the not-ready context reach the fatal error and forced close at the end.
        val failure = if (this.isContextCommercialOfferReady()) {
            try {
                if (message.apduServerCommand.isNotEmpty()) {
                    // Only the first server command is decoded and sent, and only the last entry
                    // of the card's reply is examined.
                    UICCService.sendApdu(listOf(
                        message.apduServerCommand
                            .first().APDUClientResponse.base64Decode()),
                        false,
                        success = { apduResponse ->
                            UGAPLogger.info("startSuccess isSent $apduResponse")
                            val response = ResponseApdu(apduResponse.last(), 1)
                            if (response.isSuccess()) {
                                // A successful reply is re-encoded to Base64 and delivered under
                                // the id of the command that produced it, which leads on to
                                // deliverSuccess.
                                deliver(
                                    operationId,
                                    apduClientResponse(
                                        message.apduServerCommand
                                            .first().id,
                                        response.toBytes().base64EncodeToString()
                                    )
                                )
                            } else {
                                // A non-success status word is reported as a card fault and the
                                // session is closed, so no deliver request is made.
                                notifyFatalError(Failure.CARD_COMMUNICATION_ERROR)
                                forceCloseSession()
                            }
                        },
                        failed = { error, _ ->
                            notifyFatalError(error)
                            forceCloseSession()
                        })
                    // The outcome arrives later in the callbacks, so returning here keeps the code
                    // below from also reporting an error.
                    return
                }
                // A start response with no server commands leaves nothing to send to the card.
                notifyFatalError(Failure.BACKEND_COMMUNICATION_ERROR)
                forceCloseSession()
                return
            } catch (e: Exception) {
                e.localizedMessage?.let {
                    UGAPLogger.info("error : $it")
                }
                Failure.BACKEND_COMMUNICATION_ERROR
            }
        } else {
            Failure.UNAUTHORIZED_OPERATION
        }
        notifyFatalError(failure)
        forceCloseSession()
    }

    override fun deliverSuccess(message: CalypsoSessionResponse) {
        info("deliver success ${message.toString()}")
        try {
            // An empty command list is a backend fault, because there would be nothing to
            // validate.
            val failure = if (message.apduServerCommand.isNotEmpty()) {
                try {
                    val responses = ArrayList<apduClientResponse>()
                    val apdus = message.apduServerCommand
                        .map { it.APDUClientResponse.base64Decode() }
                    var index = 0
                    // The success callback keeps only the first apdus.size replies and pairs them
                    // in order with command ids through index. For example, 3 commands and 4
                    // returned replies give 3 responses, matched to ids 0, 1 and 2 of
                    // apduServerCommand. Status words are not checked here.
                    UICCService.sendApdu(apdus, true, success = {
                        it.subList(0, apdus.size).forEach {
                            // index is shared across the loop, so the order of replies must match
                            // the order of commands.
                            val commandId = message.apduServerCommand[index++].id
                            val response = ResponseApdu(it, 1).toBytes()
                            responses.add(
                                apduClientResponse(
                                    commandId,
                                    response.base64EncodeToString()
                                )
                            )
                        }

                        savCode?.let { savCode -> validate(operationId, responses, savCode) }
                            ?: validate(operationId, responses)
                    }, failed = { error, cause ->
                        deliverError(cause, error)
                    })
                    // Results are handled in the callbacks: validate on success, deliverError on
                    // failure.
                    return
                } catch (e: TagLostException) {
                    // These catches only cover exceptions thrown while the batch is being sent,
                    // not failures reported later through the failed callback.
                    Failure.CARD_LOST_ERROR
                } catch (e: IOException) {
                    Failure.CARD_COMMUNICATION_ERROR
                } catch (e: Exception) {
                    e.localizedMessage?.let {
                        UGAPLogger.info("error : $it")
                    }
                    Failure.BACKEND_COMMUNICATION_ERROR
                }
            } else {
                Failure.BACKEND_COMMUNICATION_ERROR
            }

            notifyFatalError(failure)
        } catch (e: Exception) {
            e.localizedMessage?.let {
                UGAPLogger.info("error : $it")
            }
            notifyFatalError(Failure.BACKEND_COMMUNICATION_ERROR)
        }
    }

    /**
     * Re-selects the ticketing DF on the element. Both outcomes are ignored, so this never reports
     * an error.
     */
    fun forceCloseSession() {
        UICCService.sendApdu(listOf(CommandApdu.SELECT_DF_TICKETING_APDU.mBytes), true, success = {

        }, failed = { _, _ ->

        })
    }

    override fun validateSuccess(message: OperationDescriptor) {
        info("validateSuccess")
        super.validateSuccess(message)
        try {
            // With a savCode, the declaration step is skipped and the result is notified at once.
            if (savCode != null) {
                info("no declareService to melrodex")
                notifyResult()
            } else if ((message.operationDescriptors?.isEmpty() != false)) {
                info("no declareService to melrodex")
                notifyResult()
            } else {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                // Counts outstanding declarations. Each of the three completion paths decrements
                // it, so with 2 descriptors only the second completion calls notifyResult.
                val pending = AtomicInteger(message.operationDescriptors?.size ?: 0)
                message.operationDescriptors?.forEach { response ->
                    info("validateResponse : $response")
                    // A start or end date that does not match the pattern throws ParseException,
                    // which the outer catch turns into notifyResult.
                    val startDate = dateFormat.parse(response.contractStartDate)
                    val endDate = dateFormat.parse(response.contractEndDate)
                    // The Calypso id is read from storage keyed by the current source type. A null
                    // sourceType throws and lands in the outer catch.
                    val calypsoId = DbManager.getObject(
                        sourceType!!.name,
                        DbKey.CALYPSO_ID.name,
                        String::class.java
                    )
                    // Stays empty if the element type is neither UICC nor ESE.
                    var seId = ""
                    UICCService.getSeTypeInitialized(onResult = { seType ->
                        if (seType == SEType.UICC) {
                            seId = UICCService.getInfo().uiccId
                        } else if (seType == SEType.ESE) {
                            seId = UICCService.getInfo().eseId
                        }
                        info("calypsoId : $calypsoId")
                        info("declare service to melrodex")
                        UICCService.declareService(calypsoId, response.amount.toDouble(),
                            response.currency , startDate, endDate,
                            response.commercialProfile , response.contractType,
                            seId, object : Callback<Any>() {
                                override fun onFailure(error: MelrodexError) {
                                    UGAPLogger.info("==== declareActiveService failure $error")
                                    if (pending.decrementAndGet() == 0) notifyResult()
                                }

                                // notifyResult is called once, when the last descriptor's
                                // declaration completes.
                                override fun onSuccess(response: Any) {
                                    UGAPLogger.info("==== declareActiveService success $response")
                                    if (pending.decrementAndGet() == 0) notifyResult()
                                }
                            }, failure = {
                                UGAPLogger.info("==== declareActiveService bindSdk fail")
                                if (pending.decrementAndGet() == 0) notifyResult()
                            })
                    })
                }

            }
        } catch (e: Exception) {
            // Any exception still ends the step with a result rather than a fatal error.
            info("Exception")
            e.localizedMessage?.let { info(it) }
            notifyResult()
        }
    }

    /**
     * Accepts only ESE and SIM sources, matching the elements UICCService reaches.
     */
    override fun allowsSourceType(sourceType: SourceType): Boolean {
        return (sourceType == SourceType.ESE || sourceType == SourceType.SIM)
    }

    override var loggerName: String = "SeStartOperationManager"

    /**
     * Only starts the chain; each later step is triggered by the success handler of the one
     * before.
     */
    override fun execute() {
        start(operationId)
    }
}
