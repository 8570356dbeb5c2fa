/*
 * Runs the pending-operations step of a flow: it reads the card for the step's source type, then
 * asks the backend for the operations pending on that card. execute starts the card read, and only
 * a successful read leads to requestPendingOperations. That method loads the stored Calypso id and
 * passes the request to a RetrievePendingOperationsPresenter, with this object as its listener.
 * The presenter answers through the two listener methods, which log an event and then either
 * report a fatal error or deliver the response.
 */
package com.cysafen.sdk.ugap.retrieve.pending.operations.flow.strategy

import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.events.EventType
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.flow.step.AbstractFlowStep
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.reading.card.strategy.factory.FactoryCardReader
import com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback
import com.cysafen.sdk.ugap.retrieve.pending.operations.entity.RetrievePendingOperationsResponse
import com.cysafen.sdk.ugap.retrieve.pending.operations.http.RetrievePendingOperationsPresenter
import com.cysafen.sdk.ugap.retrieve.pending.operations.params.RetrievePendingOperationsParameters
import com.google.gson.Gson
import com.snappydb.SnappydbException
import java.math.BigInteger

class PendingOperationsManager : AbstractFlowStep,
    RetrievePendingOperationsPresenter.RetrievePendingOperationsListener {

    override var loggerName: String = "PendingOperationsManager"
    val gson: Gson = Gson()
    var params: RetrievePendingOperationsParameters
    var callback: RetrievePendingOperationsCallback

    constructor(params: RetrievePendingOperationsParameters, callback: RetrievePendingOperationsCallback) : super(params.sourceType) {
        this.params = params
        this.callback = callback
    }

    override fun allowsSourceType(sourceType: SourceType): Boolean {
        return true
    }

    constructor(
        params: RetrievePendingOperationsParameters,
        callback: RetrievePendingOperationsCallback,
        flowService: AbstractFlowService?
    ) : super(params.sourceType, flowService!!) {
        this.params = params
        this.callback = callback
    }

    override fun execute() {
        UGAPLogger.info("RetrieveRefundableProductsPresenter.retrieveRefundableProducts")

        // The read step is chosen by sourceType. Its first lambda runs after a successful read and
        // goes on to the backend request, and the second turns the read error into a fatal flow
        // error.
        FactoryCardReader.getCardReaderStep(sourceType!!).readToBuild(
            params.tag, {
                UGAPLogger.info("read card terminated")
                requestPendingOperations()
            },
            {
                notifyFatalError(it)
            }
        )
    }

    private fun requestPendingOperations() {
        // HCE ids are stored as decimal text and other sources as hexadecimal. A missing id stays
        // null, and toString then sends the text "null".
        val calypsoId: Any?
        calypsoId =
            if (sourceType == SourceType.HCE) getOrFetchCalypsoIdHce(params.sourceType) else getOrFetchCalypsoId(
                params.sourceType
            )

        var presenter = RetrievePendingOperationsPresenter()
        presenter.inject(this)
        // The application id is the package name with dots turned into hyphens, so
        // "com.example.app" becomes "com-example-app".
        presenter.retrievePendingOperations(
            params.sourceType.name,
            ContextProvider.applicationContext!!.packageName.replace('.', '-'),
            calypsoId.toString()
        )
    }

    /**
     * Parses the stored id in base 16, so "1A" yields 26; only a SnappyDB lookup failure is mapped
     * to null.
     */
    fun getOrFetchCalypsoId(sourceType: SourceType): BigInteger? {
        return try {
            BigInteger(
                DbManager.getObject(
                    sourceType.name,
                    DbKey.CALYPSO_ID.name,
                    String::class.java
                ), 16
            )
        } catch (snappyDbException: SnappydbException) {
            UGAPLogger.info(" CalypsoId not found")
            null
        }
    }

    /**
     * Does the same lookup as getOrFetchCalypsoId, but reads the stored text as a decimal Long, so
     * "26" yields 26.
     */
    fun getOrFetchCalypsoIdHce(sourceType: SourceType): Long? {
        return try {
            DbManager.getObject(sourceType.name, DbKey.CALYPSO_ID.name, String::class.java).toLong()
        } catch (snappyDbException: SnappydbException) {
            UGAPLogger.info(" CalypsoId not found")
            null
        }
    }

    override fun retrievePendingOperationsError(
        message: String?,
        failure: Failure,
        cause: Cause
    ) {
        UGAPLogger.info("retrievePendingOperationsError ${message} failure ${failure}")
        UGAPLogger.eventLog(
            EventType.GET_PENDING_OP,
            message,
            cause.name,
            failure,
            sourceType,
            isError = true
        )
        // Only an SIS failure passes the cause on to the flow; other failures are reported without
        // it.
        if (failure == Failure.SIS_ERROR) {
            notifyFatalError(failure, cause)
        } else {
            notifyFatalError(failure)
        }
    }

    override fun retrievePendingOperationsSuccess(message: RetrievePendingOperationsResponse) {
        UGAPLogger.info("retrievePendingOperationsSuccess $message")
        UGAPLogger.eventLog(
            EventType.GET_PENDING_OP,
            null,
            null,
            null,
            sourceType,
            isError = false
        )
        // The callback gets the response twice, first as JSON text and then as the object, before
        // notifyResult ends the step.
        callback.onPendingOperationsReceived(Gson().toJson(message))
        callback.onOperationsReceived(message)
        notifyResult()
    }
}
