/*
 * Drives a card operation on a SIM or embedded secure element through the base manager's start,
 * deliver and validate steps. execute calls start. startSuccess sends the first server command to
 * the card and forwards the card's response through deliver. deliverSuccess sends every server
 * command, pairs the card responses with command ids and passes them to validate. validateSuccess
 * declares each returned contract to UICCService and then calls notifyResult. Failures go to
 * notifyFatalError, and in startSuccess also to forceCloseSession. A non-null savCode is passed on
 * to validate and skips the service declarations.
 */
package com.cysafen.sdk.ugap.start.operation.card.flow.strategy

import android.nfc.TagLostException
import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.extension.base64Decode
import com.cysafen.sdk.ugap.common.extension.base64EncodeToString
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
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
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Takes its Calypso id from DbManager under the current source type, and the secure-element id for
 * each declaration from UICCService.
 */
internal class UICCStartOperationManager(
    params: OperationParameters,
    callback: OperationCallback, flowService: AbstractFlowService, savCode: String?
) :
    AbstractStartOperationManager(params, callback, flowService, savCode) {

    override fun execute() {
        start(operationId)
    }

    @Throws(IOException::class)
    override fun validateSuccess(message: OperationDescriptor) {
        info("validateSuccess")
        super.validateSuccess(message)
        try {
            // A non-null savCode or an empty descriptor list ends the operation at once, without
            // any declaration.
            if (savCode != null || message.operationDescriptors.isEmpty()) {
                info("no declareService to melrodex")
                notifyResult()
            } else {
                // Expects milliseconds and an ISO 8601 zone offset such as +01:00 or Z; a value in
                // another shape makes parse throw ParseException, which the outer catch turns into
                // notifyResult.
                val format: DateFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
                // Each descriptor starts its own declaration. The result is notified once, after
                // every declaration has ended in success, failure or bind failure.
                val pending = AtomicInteger(message.operationDescriptors.size)
                for (validateResponse in message.operationDescriptors) {
                    info("validateResponse : $validateResponse")
                    val startDate = format.parse(validateResponse.contractStartDate)
                    val endDate = format.parse(validateResponse.contractEndDate)
                    // sourceType!! throws when sourceType is null, which also lands in the outer
                    // catch; the id is read again for each descriptor.
                    val id = DbManager.getObject(sourceType!!.name, DbKey.CALYPSO_ID.name, String::class.java)
                    var seId = ""

                    // seId stays empty for an SE type other than UICC or ESE. The declaration runs
                    // inside this callback, so its outcome arrives asynchronously and the loop
                    // does not wait for it.
                    UICCService.getSeTypeInitialized {
                        when(it) {
                            SEType.UICC -> seId = UICCService.getInfo().uiccId
                            SEType.ESE -> seId = UICCService.getInfo().eseId
                            else -> {}
                        }
                        info("calypsoId : $id")
                        info("declare service to melrodex")
                        UICCService.declareService(id,
                            validateResponse.amount.toDouble(),
                            validateResponse.currency,
                            startDate,
                            endDate,
                            validateResponse.commercialProfile,
                            validateResponse.contractType,
                            seId,
                            object : Callback<Any>() {
                                override fun onSuccess(response: Any) {
                                    UGAPLogger.info(
                                        "==== declareActiveService success " + response.toString()
                                    )
                                    // With three descriptors the counter goes from 3 to 2 to 1 to
                                    // 0, and only the callback that reaches zero calls
                                    // notifyResult, whether it reports success or failure.
                                    if (pending.decrementAndGet() == 0) notifyResult()
                                }

                                override fun onFailure(error: MelrodexError) {
                                    UGAPLogger.info(
                                        "==== declareActiveService failure $error"
                                    )
                                    if (pending.decrementAndGet() == 0) notifyResult()
                                }
                            }) {
                            // This trailing lambda runs when binding to the SDK fails, and it
                            // counts as a finished declaration.
                            UGAPLogger.info("==== declareActiveService bindSdk fail")
                            if (pending.decrementAndGet() == 0) notifyResult()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            info("Exception")
            if (e.localizedMessage != null) {
                info(e.localizedMessage!!)
            }
            // An exception before the declarations finish still ends the operation through
            // notifyResult rather than as an error.
            notifyResult()
        }
    }


    /**
     * Only embedded secure element and SIM sources are accepted.
     */
    override fun allowsSourceType(sourceType: SourceType): Boolean {
        return sourceType === SourceType.ESE || sourceType === SourceType.SIM
    }

    override fun deliverSuccess(message: CalypsoSessionResponse) {
        info("deliver success $message")
        try {
            // The whole if-expression is the argument to notifyFatalError. The dispatch path
            // returns early, so only synchronous failures and an empty command list reach the
            // error report.
            notifyFatalError(
                    if (message.apduServerCommand.isNotEmpty()) {
                        try {
                                val responses = ArrayList<apduClientResponse>()
                                // Each server command carries its card APDU base64-encoded in
                                // APDUClientResponse, and the decoded list is sent in a single
                                // call.
                                val apdus = message
                                        .apduServerCommand
                                        .map { it.APDUClientResponse.base64Decode() }
                                // shared across invocations so each card response maps to the next server command
                                var index = 0
                                UICCService.sendApdu(
                                    apdus,
                                    true,
                                    { wwResponses ->
                                        wwResponses.subList(0, apdus.size).forEach {
                                            val command = message.apduServerCommand[index++]
                                            responses.add(apduClientResponse(command.id, ResponseApdu(it, 1).toBytes().base64EncodeToString()))
                                        }
                                        // savCode is read again when the callback runs, and a
                                        // non-null value selects the three-argument validate.
                                        if (savCode == null) {
                                            validate(operationId, responses)
                                        } else {
                                            validate(operationId, responses, savCode!!)
                                        }
                                    },
                                    { error, cause -> deliverError(cause, error) })
                                return
                        } catch (error: TagLostException) {
                           Failure.CARD_LOST_ERROR
                        } catch (error: IOException) {
                            Failure.CARD_COMMUNICATION_ERROR
                        } catch (error: Exception) {
                            if (error.localizedMessage != null) {
                                UGAPLogger.info("error : " + error.localizedMessage)
                            }
                            Failure.BACKEND_COMMUNICATION_ERROR
                        }
                    } else {
                        Failure.BACKEND_COMMUNICATION_ERROR
                    })
        } catch (error: Exception) {
            // Catches whatever escapes the inner handling, including a throw from notifyFatalError
            // itself, and reports it as a backend error.
            if (error.localizedMessage != null) {
                UGAPLogger.info("error : " + error.localizedMessage)
            }
            notifyFatalError(Failure.BACKEND_COMMUNICATION_ERROR)
        }
    }

    override val secureChannelClass: Byte
        get() = 0.toByte()

    override fun startSuccess(message: CalypsoSessionResponse) {
        UGAPLogger.info("start success $message")
        super.startSuccess(message)
        // Without a ready commercial offer context the card is never contacted and the operation
        // fails with UNAUTHORIZED_OPERATION.
        notifyFatalError(if (isContextCommercialOfferReady()) {
            try {
                if (message.apduServerCommand.isNotEmpty()) {
                    // Only the first server command is sent here, and with the flag false, whereas
                    // deliverSuccess and forceCloseSession pass true.
                    UICCService.sendApdu(
                        listOf(message.apduServerCommand.first().APDUClientResponse.base64Decode()),
                        false,
                        {

                            UGAPLogger.info("startSuccess isSent $it")
                            // The status of the last card response decides the outcome; on success
                            // that response is encoded and delivered under the first command's id.
                            val apdu = ResponseApdu(it.last(), 1)
                            if(apdu.isSuccess()) {
                                val response = apduClientResponse(
                                    message.apduServerCommand.first().id,
                                    apdu.toBytes().base64EncodeToString()
                                )
                                deliver(operationId, response)
                            } else {
                                notifyFatalError(Failure.CARD_COMMUNICATION_ERROR)
                                forceCloseSession()
                            }
                        },
                        { error, _ ->  notifyFatalError(error)
                            forceCloseSession()
                        }
                    )
                    // Returning here skips the outer notifyFatalError and forceCloseSession,
                    // because the callbacks report the outcome and close the session themselves.
                    return
                } else {
                    notifyFatalError(Failure.BACKEND_COMMUNICATION_ERROR)
                    forceCloseSession()
                    return
                }
            } catch (error: Exception) {
                if (error.localizedMessage != null) {
                    UGAPLogger.info("error : " + error.localizedMessage)
                }
                Failure.BACKEND_COMMUNICATION_ERROR
            }
        } else {
            Failure.UNAUTHORIZED_OPERATION
        })
        // Reached only on the not-ready and exception branches, after their failure has been
        // reported.
        forceCloseSession()
    }

    fun forceCloseSession() {
        // Sends the ticketing DF select command and ignores both its result and any error, so
        // closing never reports a failure of its own.
        UICCService.sendApdu(listOf(CommandApdu.SELECT_DF_TICKETING_APDU.mBytes), true, {}, {_, _-> })
    }

    override var loggerName: String = "UICCStartOperationManager"

}
