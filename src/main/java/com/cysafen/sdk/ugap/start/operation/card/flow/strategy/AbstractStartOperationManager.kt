/*
 * Runs a card operation through three server exchanges, start, deliver and validate. Each one
 * reads the card's stored Calypso id and resolves the secure element target before handing the
 * request to a presenter, which reports back through this object's listener methods. Shared state
 * comes from the constructor: params, operationId, callback and savCode. The inherited sourceType
 * must be non-null before any exchange, since each one dereferences it with !!. Every error
 * callback logs the event and ends the flow through notifyFatalError, while a successful
 * validation ends it through notifyResult.
 */
package com.cysafen.sdk.ugap.start.operation.card.flow.strategy

import android.nfc.tech.IsoDep
import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.events.EventType
import com.cysafen.sdk.ugap.common.extension.hexStringToByteArray
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.flow.step.AbstractFlowStep
import com.cysafen.sdk.ugap.common.util.MetadataHelper
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.reading.card.apdu.model.CommandApdu
import com.cysafen.sdk.ugap.reading.card.strategy.ExternalCardReader
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoSessionResponse
import com.cysafen.sdk.ugap.start.operation.card.entity.DeliverScriptCommand
import com.cysafen.sdk.ugap.start.operation.card.entity.OperationDescriptor
import com.cysafen.sdk.ugap.start.operation.card.entity.apduClientResponse
import com.cysafen.sdk.ugap.start.operation.card.http.DeliverPresenter
import com.cysafen.sdk.ugap.start.operation.card.http.StartPresenter
import com.cysafen.sdk.ugap.start.operation.card.http.ValidatePresenter
import com.cysafen.sdk.ugap.start.operation.card.model.ContextStartOperation
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.cysafen.sdk.ugap.melrodex.uicc.service.UICCService
import com.snappydb.SnappydbException
import java.io.IOException
import java.math.BigInteger

/**
 * Implements the three presenter listeners so that each presenter, after inject(this), reports its
 * outcome to this same instance.
 */
abstract class AbstractStartOperationManager : AbstractFlowStep,
    DeliverPresenter.DeliverListener,
    ValidatePresenter.ValidateListener,
    StartPresenter.StartListener {

    lateinit var params: OperationParameters
    lateinit var operationId: String
    lateinit var callback: OperationCallback
    var savCode: String? = null

    /**
     * Only validateError uses isoDep here, and it closes it only when a subclass has assigned it.
     */
    lateinit var isoDep: IsoDep

    /**
     * Supplied by each subclass; it becomes the first byte of the command built by
     * buildCloseSecureSessionCommand.
     */
    abstract val secureChannelClass: Byte
    /**
     * These header fields are mutable, so a subclass can change them before building the command;
     * the values below are the defaults.
     */
    var p1: Byte = 0x0
    var p2: Byte = 0x0
    var instructionCode: Byte = 0x8E.toByte()
    var expectedLength: Byte = 0x04.toByte()

    /**
     * Variant that hands a flow service to the parent step; the other constructor leaves that to
     * the parent's own default.
     */
    constructor(
        params: OperationParameters,
        callback: OperationCallback,
        flowService: AbstractFlowService,
        savCode: String?
    ) : super(params.sourceType, flowService) {
        this.params = params
        // Copies params.sourceType into the inherited field, because every exchange below reads
        // sourceType!! rather than params.
        sourceType = params.sourceType
        operationId = params.operationId
        this.callback = callback
        this.savCode = savCode
    }

    constructor(
        params: OperationParameters,
        callback: OperationCallback,
        savCode: String?
    ) : super(params.sourceType) {
        this.params = params
        sourceType = params.sourceType
        operationId = params.operationId
        this.callback = callback
        this.savCode = savCode
    }

    /**
     * Puts five header bytes in front of the signature, in the order secureChannelClass,
     * instructionCode, p1, p2, expectedLength. With the defaults and a 4-byte samlHalfSign, the
     * result is 9 bytes: cls, 0x8E, 0x00, 0x00, 0x04, then the four signature bytes.
     */
    fun buildCloseSecureSessionCommand(samlHalfSign: ByteArray): ByteArray {
        val header = byteArrayOf(secureChannelClass, instructionCode, p1, p2, expectedLength)

        return header + samlHalfSign
    }

    fun deliver(operationId: String, apduClientResponses: apduClientResponse) {
        // Read outside the callback, so a storage failure reaches the caller of deliver. The hex
        // parse happens inside the callback, where nothing catches a NumberFormatException; start,
        // by contrast, catches it.
        val calypsoId = DbManager.getObject(
            sourceType!!.name,
            DbKey.CALYPSO_ID.name,
            String::class.java
        )

        // The presenter is created only after the SE type is known, so the target passed to the
        // server matches the initialized secure element.
        UICCService.getSeTypeInitialized { seType ->
            DeliverPresenter().also {
                // Must come before deliver, so that deliverError and the other callbacks land on
                // this object.
                it.inject(this)
                it.deliver(
                    MetadataHelper.getSeTarget(
                        params.sourceType,
                        seType
                    ).value,
                    BigInteger(calypsoId, 16),
                    apduClientResponses,
                    operationId
                )
            }
        }
    }

    @Throws(SnappydbException::class)
    fun deliver(operationId: String, apduClientResponses: apduClientResponse, savCode: String) {
        val calypsoId = DbManager.getObject(
            sourceType!!.name,
            DbKey.CALYPSO_ID.name,
            String::class.java
        )

        UICCService.getSeTypeInitialized { seType ->
            DeliverPresenter().also {
                it.inject(this)
                it.deliver(
                    MetadataHelper.getSeTarget(
                        params.sourceType,
                        seType
                    ).value,
                    BigInteger(calypsoId, 16),
                    apduClientResponses,
                    operationId,
                    savCode
                )
            }
        }
    }

    override fun deliverError(
        message: String?,
        failure: Failure,
        cause: Cause,
    ) {
        UGAPLogger.eventLog(EventType.DELIVER_OPERATION, message, failure = failure, sourceType = sourceType, isError = true)
        // Only SIS_ERROR passes its cause on to notifyFatalError; every other failure is reported
        // without a cause.
        if (failure == Failure.SIS_ERROR) {
            notifyFatalError(failure, cause)
        } else {
            notifyFatalError(failure)
        }
    }

    /**
     * Turns each server command into one raw APDU by appending the bytes of dataIn after the bytes
     * of header, keeping list order. For example, a 5-byte header with 2 bytes of data gives a
     * 7-byte entry.
     */
    fun generateScript(listDeliverCommand: ArrayList<DeliverScriptCommand>): ArrayList<ByteArray> {
        val listScript = ArrayList<ByteArray>()
        for (command in listDeliverCommand) {
            val header = command.header.hexStringToByteArray()
            val dataIn = command.dataIn.hexStringToByteArray()
            listScript.add(header + dataIn)
        }

        return listScript
    }

    /**
     * Builds the same bytes as generateScript, but wraps each entry in a CommandApdu for the
     * external card path.
     */
    fun generateExtCardScript(listDeliverCommand: ArrayList<DeliverScriptCommand>): ArrayList<CommandApdu> {
        val listScript = ArrayList<CommandApdu>()
        for (command in listDeliverCommand) {
            val header = command.header.hexStringToByteArray()
            val dataIn = command.dataIn.hexStringToByteArray()
            listScript.add(CommandApdu(header + dataIn))
        }

        return listScript
    }

    /**
     * Reports whether the stored installation status fits the current source type. A missing
     * status defaults to NOT_INITIALIZED, which never matches. A source type with no branch, or a
     * storage exception, returns false.
     */
    fun isContextCommercialOfferReady(): Boolean {
        var returnValue = false
        try {
            when (sourceType) {
                SourceType.SIM -> {
                    val status = DbManager.getObject(
                        SourceType.SIM.name,
                        DbKey.CARD_STATUS_INSTALLATION.name,
                        Status::class.java,
                        Status.NOT_INITIALIZED
                    )
                    // SIM accepts either its own UICC state or the multi-instance state.
                    returnValue = status in listOf(
                        Status.INITIALIZED_UICC,
                        Status.INITIALIZED_MULTI_INSTANCES
                    )
                }
                SourceType.ESE -> {
                    val status = DbManager.getObject(
                        SourceType.ESE.name,
                        DbKey.CARD_STATUS_INSTALLATION.name,
                        Status::class.java,
                        Status.NOT_INITIALIZED
                    )
                    // The embedded secure element likewise accepts its own state or the
                    // multi-instance state.
                    returnValue = status in listOf(
                        Status.INITIALIZED_ESE,
                        Status.INITIALIZED_MULTI_INSTANCES
                    )
                }
                SourceType.HCE -> {
                    val status = DbManager.getObject(
                        SourceType.HCE.name,
                        DbKey.CARD_STATUS_INSTALLATION.name,
                        Status::class.java,
                        Status.NOT_INITIALIZED
                    )
                    // HCE accepts only its own state; the multi-instance state is not enough here.
                    returnValue = status in listOf(Status.INITIALIZED_HCE)
                }
                SourceType.EXTERNAL_CARD -> {
                    val status = DbManager.getObject(
                        SourceType.EXTERNAL_CARD.name,
                        DbKey.CARD_STATUS_INSTALLATION.name,
                        Status::class.java,
                        Status.NOT_INITIALIZED
                    )
                    // An external card also needs cached card content. For example,
                    // INITIALIZED_EXTERNAL_CARD with calypsoCalypsoCardContent still null gives
                    // false.
                    returnValue =
                        status in listOf(Status.INITIALIZED_EXTERNAL_CARD) && ContextStartOperation.calypsoCalypsoCardContent != null
                }
                else -> {
                }
            }
        } catch (e: SnappydbException) {
        }
        return returnValue
    }

    /**
     * Unlike deliver and validate, this reads the id inside the callback and turns any exception
     * into UNAUTHORIZED_OPERATION. The id goes out as a decimal string, so a stored "1F" is sent
     * as "31".
     */
    fun start(operationId: String) {
        UICCService.getSeTypeInitialized { seType ->
            try {
                val calypsoId = DbManager.getObject(
                    sourceType!!.name,
                    DbKey.CALYPSO_ID.name,
                    String::class.java
                )

                StartPresenter().also {
                    it.inject(this)
                    it.start(
                        BigInteger(calypsoId, 16).toString(),
                        MetadataHelper.getSeTarget(
                            params.sourceType,
                            seType
                        ).value,
                        operationId
                    )
                }
            } catch (e: Exception) {
                notifyFatalError(Failure.UNAUTHORIZED_OPERATION)
            }
        }
    }

    /**
     * Same flow as start(operationId), but it also forwards savCode.
     */
    fun start(operationId: String, savCode: String) {
        UICCService.getSeTypeInitialized { seType ->
            try {
                val calypsoId = DbManager.getObject(
                    sourceType!!.name,
                    DbKey.CALYPSO_ID.name,
                    String::class.java
                )

                StartPresenter().also {
                    it.inject(this)
                    it.start(
                        BigInteger(calypsoId, 16).toString(),
                        MetadataHelper.getSeTarget(
                            params.sourceType,
                            seType
                        ).value,
                        operationId,
                        savCode
                    )
                }
            } catch (e: Exception) {
                notifyFatalError(Failure.UNAUTHORIZED_OPERATION)
            }
        }
    }

    /**
     * Also reached from validateError when the card ids differ, so that case is logged under
     * START_OPERATION.
     */
    override fun startError(message: String?, failure: Failure, cause: Cause) {
        UGAPLogger.eventLog(EventType.START_OPERATION,
            message, failure = failure, sourceType = sourceType, isError = true)
        if (failure == Failure.SIS_ERROR) {
            notifyFatalError(failure, cause)
        } else {
            notifyFatalError(failure)
        }
    }

    /**
     * Only logs the event; this class takes no further step here.
     */
    override fun startSuccess(message: CalypsoSessionResponse) {
        UGAPLogger.eventLog(EventType.START_OPERATION, sourceType = sourceType, isError = false)
    }

    /**
     * Sends the whole list of card responses in one request; the id is read before the callback,
     * just as in deliver.
     */
    fun validate(operationId: String, apduClientResponses: List<apduClientResponse>) {
        val calypsoId = DbManager.getObject(
            sourceType!!.name,
            DbKey.CALYPSO_ID.name,
            String::class.java
        )

        UICCService.getSeTypeInitialized { seType ->
            ValidatePresenter().also {
                it.inject(this)
                it.validate(
                    MetadataHelper.getSeTarget(
                        params.sourceType,
                        seType
                    ).value,
                    BigInteger(calypsoId, 16),
                    apduClientResponses,
                    operationId
                )
            }
        }
    }

    /**
     * Same flow as the overload above, but it also forwards savCode.
     */
    fun validate(
        operationId: String,
        apduClientResponses: List<apduClientResponse>,
        savCode: String
    ) {
        val calypsoId = DbManager.getObject(
            sourceType!!.name,
            DbKey.CALYPSO_ID.name,
            String::class.java
        )

        UICCService.getSeTypeInitialized { seType ->
            ValidatePresenter().also {
                it.inject(this)
                it.validate(
                    MetadataHelper.getSeTarget(
                        params.sourceType,
                        seType
                    ).value,
                    BigInteger(calypsoId, 16),
                    apduClientResponses,
                    operationId,
                    savCode
                )
            }
        }
    }

    @Throws(IOException::class)
    override fun validateError(
        message: String?,
        failure: Failure,
        cause: Cause,
    ) {
        // Logged before any card checks, so the original failure is recorded even when a different
        // failure is reported later.
        UGAPLogger.eventLog(EventType.VALIDATE_OPERATION,
            message, failure = failure, sourceType = sourceType, isError = true)

        // The isInitialized check avoids an UninitializedPropertyAccessException when no IsoDep
        // was ever assigned.
        if (::isoDep.isInitialized) {
            isoDep.close()
        }

        params.tag?.let {
            // Reads the id again from the tag now in the field, to tell a genuine failure apart
            // from a different card being presented.
            val calypsoId = ExternalCardReader.readCalypsoId(it)
            // When either id is missing, the comparison is skipped and the original failure is
            // reported below.
            if (ContextStartOperation.calypsoCalypsoCardContent == null || calypsoId == null) {

            } else {
                // cardId holds a decimal string, so the hex id read from the tag is converted
                // first. A read of "1F" becomes "31"; if cardId is also "31", the code falls
                // through to the original failure.
                if (ContextStartOperation.calypsoCalypsoCardContent!!.cardId != BigInteger(calypsoId, 16).toString()) {
                    // The return means only the id mismatch is reported, since startError already
                    // calls notifyFatalError once.
                    return startError(
                        "Card IDs don't match. Have : ${BigInteger(calypsoId, 16)} " +
                                "Expected : ${ContextStartOperation.calypsoCalypsoCardContent!!.cardId}",
                        Failure.DIFFERENT_CALYPSO_ID_ERROR,
                        Cause.UNKNOWN
                    )
                }
            }
        }

        // The same cause rule as the other error handlers applies to the original validation
        // failure.
        if (failure == Failure.SIS_ERROR) {
            notifyFatalError(failure, cause)
        } else {
            notifyFatalError(failure)
        }
    }

    @Throws(IOException::class)
    override fun validateSuccess(message: OperationDescriptor) {
        // A successful validation is logged and then ends the step through notifyResult.
        UGAPLogger.eventLog(EventType.VALIDATE_OPERATION, sourceType = sourceType, isError = false)
        notifyResult()
    }
}
