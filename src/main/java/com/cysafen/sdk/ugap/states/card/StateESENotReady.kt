/*
 * Represents the embedded secure element (ESE) before it is ready. Entering it stores NOT_READY
 * under ESE_STATE and NOT_INITIALIZED as the ESE installation status, then runs the base enter,
 * and an SE discovery event moves the manager to StateESEReady. Applet, remote content, local
 * reading and remote operation requests are still served. Each is guarded by isCardInitialized on
 * the request's sourceType: when it passes, the manager switches to the matching operation state
 * and the call is replayed there; otherwise the callback gets UNAUTHORIZED_OPERATION with
 * NOT_INITIALIZED. getActiveApplet forwards without that check.
 */
package com.cysafen.sdk.ugap.states.card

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
import com.cysafen.sdk.ugap.common.util.SingletonHolder
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.cysafen.sdk.ugap.states.AbstractState
import com.cysafen.sdk.ugap.states.States
import com.cysafen.sdk.ugap.states.callback.Callback
import com.cysafen.sdk.ugap.states.operations.StateActiveApplet
import com.cysafen.sdk.ugap.states.operations.StateBuildingOffer
import com.cysafen.sdk.ugap.states.operations.StateReading
import com.cysafen.sdk.ugap.states.operations.StateRunningScript
import com.snappydb.SnappydbException

/**
 * Unlike the EC states, the constructor is public, so instances can be created directly as well as
 * through the companion's getInstance.
 */
class StateESENotReady(stateManager: StateManager) : AbstractState() {

    companion object : SingletonHolder<StateESENotReady, StateManager>(::StateESENotReady)

    init {
        this.stateManager = stateManager
    }

    override fun enter() {
        // Both records are stored before super.enter(), the same order as StateECNotReady.
        with(DbManager) {
            storeObject(States.SDK_STATES.name, DbKey.ESE_STATE.name, States.NOT_READY)
            storeObject(
                SourceType.ESE.name,
                DbKey.CARD_STATUS_INSTALLATION.name,
                Status.NOT_INITIALIZED
            )
        }
        super.enter()
    }

    override fun getActiveApplet(callback: GetAppletCallback) {
        // Forwards to StateActiveApplet without an isCardInitialized check, so reading the active
        // applet does not depend on the card's installation status. The !! throws if no current
        // state is set after the switch.
        stateManager.also {
            it.updateCurrentState(StateActiveApplet.getInstance(it))
            it.getCurrentState()!!.getActiveApplet(callback)
        }
    }

    override fun onHCEDiscovered() {
        // do nothing
    }

    override fun onSEDiscovered() {
        // Any SE discovery switches to StateESEReady, using the StateManager this state holds.
        stateManager.updateCurrentState(StateESEReady.getInstance(stateManager))
    }

    override fun userSelectsHCE(callback: Callback) {
        // do nothing
    }

    override fun onEligibilityPerformed(eligibilityMap: Map<Any, Any>?) {
        // do nothing
    }

    override fun onUpdateFirebaseToken(token: String?) {
        // do nothing
    }

    override fun onUpdateApiKey(apiKey: String?) {
        // do nothing
    }

    override fun onUpdateInitFile(pathToFile: String?) {
        // do nothing
    }

    @Throws(RemoteException::class)
    override fun setActiveApplet(params: SetAppletParameters, callback: SetAppletCallback) {
        // The check uses the source type named in the request, not a fixed ESE value. For example,
        // a request whose sourceType isCardInitialized rejects gets the NOT_INITIALIZED error, and
        // the current state stays StateESENotReady.
        if (isCardInitialized(params.sourceType)) {
            stateManager.also {
                it.updateCurrentState(StateActiveApplet.getInstance(it))
                it.getCurrentState()!!.setActiveApplet(params, callback)
            }
        } else {
            // On this path only the callback is told; no state change happens.
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
        }
    }

    override fun retrieveRemoteContent(
        params: RetrieveRemoteOfferParameters,
        callback: RetrieveRemoteOfferCallback
    ) {
        if (isCardInitialized(params.sourceType)) {
            stateManager.also {
                it.updateCurrentState(StateBuildingOffer.getInstance(it))
                it.getCurrentState()!!.retrieveRemoteContent(params, callback)
            }
        } else {
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
        }
    }

    @Throws(RemoteException::class, SnappydbException::class)
    override fun startLocalOperation(params: ReadParameters, callback: ReadCallback) {
        // Follows the same guard-then-forward pattern as setActiveApplet, with StateReading as the
        // target.
        if (isCardInitialized(params.sourceType)) {
            stateManager.also {
                it.updateCurrentState(StateReading.getInstance(it))
                it.getCurrentState()!!.startLocalOperation(params, callback)
            }
        } else {
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
        }
    }

    @Throws(RemoteException::class)
    override fun startRemoteOperation(
        operationParameters: OperationParameters,
        callback: OperationCallback,
        savCode: String?
    ) {
        // savCode may be null and is passed unchanged to StateRunningScript's startRemoteOperation
        // along with the parameters and callback.
        if (isCardInitialized(operationParameters.sourceType)) {
            stateManager.also {
                it.updateCurrentState(StateRunningScript.getInstance(it))
                it.getCurrentState()!!.startRemoteOperation(operationParameters, callback, savCode)
            }
        } else {
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
        }
    }

    override fun userSelectsSE(callback: Callback) {
        // do nothing
    }

}
