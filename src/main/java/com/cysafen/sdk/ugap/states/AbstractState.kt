/*
 * Gives each SDK state shared default behaviour: logging on enter and exit, delegating remote
 * operations, initialisation and info requests to their flow objects, and gating card reads,
 * refund lookups and pending-operation lookups behind a per-source installation check.
 * isCardInitialized reads the stored installation status through DbManager and is the shared guard
 * for those requests. A card read stores its parameters and callback in fields before reading, and
 * the reader's lambdas answer through those fields. The stateManager must be assigned before
 * enter, exit or onSEDiscovered run.
 */
package com.cysafen.sdk.ugap.states

import android.os.RemoteException
import com.cysafen.sdk.ugap.StateManager
import com.cysafen.sdk.ugap.applet.callback.GetAppletCallback
import com.cysafen.sdk.ugap.applet.callback.SetAppletCallback
import com.cysafen.sdk.ugap.applet.params.SetAppletParameters
import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.events.EventType
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.info.get.callback.GetInfoCallback
import com.cysafen.sdk.ugap.info.get.flow.FlowGetInfoSdk
import com.cysafen.sdk.ugap.info.get.params.GetInfoParameters
import com.cysafen.sdk.ugap.initialisation.callback.InitialisationCallback
import com.cysafen.sdk.ugap.initialisation.flow.FlowInitialiseSdk
import com.cysafen.sdk.ugap.initialisation.params.InitialisationParameters
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.reading.card.strategy.factory.FactoryCardReader
import com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback
import com.cysafen.sdk.ugap.retrieve.pending.operations.flow.strategy.PendingOperationsManager
import com.cysafen.sdk.ugap.retrieve.pending.operations.params.RetrievePendingOperationsParameters
import com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback
import com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy.factory.RefundableProductsFactory
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.flow.FlowStartOperation
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.cysafen.sdk.ugap.states.card.StateESEReady
import com.snappydb.SnappydbException
import java.io.IOException
import java.util.logging.Logger

abstract class AbstractState : State {
    var readCallback: ReadCallback? = null
    var readParams: ReadParameters? = null

    /**
     * Must be assigned through setStateManager before enter, exit or onSEDiscovered is called;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var stateManager: StateManager

    /**
     * The JVM name is changed because the property already generates getStateManager and
     * setStateManager accessors, and these functions would otherwise have the same JVM signatures.
     */
    @JvmName("stateManagerOf") fun getStateManager() = stateManager

    @JvmName("changeStateManager") fun setStateManager(manager: StateManager) {
        stateManager = manager
    }

    /**
     * Logs whatever state the manager holds when this is called, so the output depends on when the
     * manager updates currentState relative to enter.
     */
    override fun enter() {
        UGAPLogger.info("--> enter state ${stateManager.currentState}")
    }

    override fun exit() {
        UGAPLogger.info("<-- exit state ${stateManager.currentState}")
    }

    @Throws(RemoteException::class)
    override fun setActiveApplet(params: SetAppletParameters, callback: SetAppletCallback) {

    }

    override fun getActiveApplet(callback: GetAppletCallback) {

    }

    /**
     * Rejected unless the source is initialised or the stored HCE status cause is INVALIDATED; an
     * absent cause defaults to NOT_ELIGIBLE and is rejected. The HCE cause is read whatever
     * params.sourceType is, so an uninitialised ESE read still passes when that cause is
     * INVALIDATED.
     */
    @Throws(RemoteException::class, SnappydbException::class)
    override fun startLocalOperation(params: ReadParameters, callback: ReadCallback) {
        // A card that is not initialized may still be consulted when the HCE status cause is INVALIDATED
        if (!isCardInitialized(params.sourceType) && (DbManager.getObject(SourceType.HCE.name, DbKey.CARD_STATUS_CAUSE.name, Cause::class.java, Cause.NOT_ELIGIBLE) != Cause.INVALIDATED)) {
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
        } else {
            // The reader's lambdas use these fields rather than the arguments, so a later call
            // that overwrites them also redirects the earlier read's results.
            this.readParams = params
            this.readCallback = callback

            println("startLocalOperation in State $this")

            // Chooses the consultation event logged on success or failure, one per source; for
            // example ESE logs CONS_ESE.
            val eventType = when (params.sourceType) {
                SourceType.SIM -> EventType.CONS_SIM
                SourceType.ESE -> EventType.CONS_ESE
                SourceType.EXTERNAL_CARD -> EventType.CONS_EC
                SourceType.HCE -> EventType.CONS_HCE
            }

            val cardReader = FactoryCardReader.getCardReaderStep(params.sourceType)
            try {
                // started, ended and failed map to onStarted, onReadTerminated and onError with
                // Cause.UNKNOWN; only ended and failed write an event log.
                cardReader.readToConsult(params.tag,
                    started = {
                        this.readCallback!!.onStarted()
                    },
                    ended = { _, result ->
                        UGAPLogger.eventLog(eventType, sourceType = this.readParams!!.sourceType, isError = false)
                        this.readCallback!!.onReadTerminated(result)
                    },
                    failed = { failure ->
                        UGAPLogger.eventLog(eventType, failure = failure, sourceType = this.readParams!!.sourceType, isError = true)
                        this.readCallback!!.onError(failure, Cause.UNKNOWN)
                    })
            } catch (e: IOException) {
                // Only an IOException thrown synchronously by readToConsult reaches here, and it
                // is reported through the argument callback, not the stored field.
                Logger.getLogger(javaClass.name).info("Read Exception $e")
                callback.onError(Failure.CARD_COMMUNICATION_ERROR, Cause.UNKNOWN)
            }
        }
    }

    @Throws(RemoteException::class)
    override fun startRemoteOperation(operationParameters: OperationParameters, callback: OperationCallback, savCode: String?) {
        // Unlike the read and retrieve methods, this delegates with no installation check here.
        FlowStartOperation.start(operationParameters, callback, savCode)
    }

    @Throws(RemoteException::class)
    override fun installService(initialisationParameters: InitialisationParameters, initialisationCallback: InitialisationCallback) {
        FlowInitialiseSdk.start(initialisationParameters, initialisationCallback)
    }

    override fun getInfos(params: GetInfoParameters, callback: GetInfoCallback) {
        FlowGetInfoSdk.start(params, callback)
    }

    override fun retrieveRefundContent(params: RetrieveRefundableProductsParameters, callback: RetrieveRefundableProductsCallback) {
        // Refund content needs the source initialised; otherwise the callback gets
        // UNAUTHORIZED_OPERATION with NOT_INITIALIZED and no manager is built.
        if (!isCardInitialized(params.sourceType)) {
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
        } else {
            val refundableProductsManager = RefundableProductsFactory.getRefundableProductsManager(params, callback, null)
            refundableProductsManager.execute()
        }
    }

    override fun retrievePendingOperations(params: RetrievePendingOperationsParameters, callback: RetrievePendingOperationsCallback) {
        if (!isCardInitialized(params.sourceType)) {
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
        } else {
            val pendingOperationsManager = PendingOperationsManager(params, callback)
            pendingOperationsManager.execute()
        }
    }

    /**
     * Moves the ESE sub-manager of the SDK-ready singleton to the ESE-ready state, whatever state
     * receives the event.
     */
    override fun onSEDiscovered() {
        StateSDKReady.getInstance(stateManager).eseStateManager.updateCurrentState(StateESEReady.getInstance(StateSDKReady.getInstance(stateManager).eseStateManager))
    }

    override fun onUpdateApiKey(apiKey: String?) {
        println("API key updated")
    }

    override fun onUpdateInitFile(pathToFile: String?) {
        println("Init file updated")
    }

    /**
     * Each source has its own list of accepted installation statuses, and a missing stored status
     * defaults to NOT_INITIALIZED, which no list contains. For example,
     * INITIALIZED_MULTI_INSTANCES counts for ESE and SIM but not for HCE.
     */
    fun isCardInitialized(sourceType: SourceType): Boolean {
        try {
            val (installationStatus, cardStatusInstallationStatusList) = when (sourceType) {
                SourceType.ESE -> Pair(DbManager.getObject(SourceType.ESE.name, DbKey.CARD_STATUS_INSTALLATION.name, Status::class.java, Status.NOT_INITIALIZED), listOf(Status.INITIALIZED_ESE, Status.INITIALIZED_MULTI_INSTANCES))
                SourceType.SIM -> Pair(DbManager.getObject(SourceType.SIM.name, DbKey.CARD_STATUS_INSTALLATION.name, Status::class.java, Status.NOT_INITIALIZED), listOf(Status.INITIALIZED_UICC, Status.INITIALIZED_MULTI_INSTANCES))
                SourceType.HCE -> Pair(DbManager.getObject(SourceType.HCE.name, DbKey.CARD_STATUS_INSTALLATION.name, Status::class.java, Status.NOT_INITIALIZED), listOf(Status.INITIALIZED_HCE))
                SourceType.EXTERNAL_CARD -> Pair(DbManager.getObject(SourceType.EXTERNAL_CARD.name, DbKey.CARD_STATUS_INSTALLATION.name, Status::class.java, Status.NOT_INITIALIZED), listOf(Status.INITIALIZED_EXTERNAL_CARD))
            }

            return cardStatusInstallationStatusList.contains(installationStatus)
        } catch (e: SnappydbException) {
            // A database read failure is treated as not initialised, so callers report
            // NOT_INITIALIZED instead of an exception.
            return false
        }
    }
}
