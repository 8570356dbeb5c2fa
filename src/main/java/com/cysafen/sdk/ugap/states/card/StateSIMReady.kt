/*
 * Handles SDK requests while the SIM secure element is ready, as a singleton built from a
 * StateManager. On entry it records READY as the SIM state and moves the manager to the idle
 * operation state. Each read, remote-script or offer request first checks that the card is
 * initialized for the request's source type. If it is not, the callback gets
 * UNAUTHORIZED_OPERATION with NOT_INITIALIZED. Otherwise seReadyStateManager switches to the
 * matching operation state and the same call is forwarded to it. Discovery events replace the
 * manager's current state, and most other callbacks do nothing.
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
import com.cysafen.sdk.ugap.common.util.SingletonHolder
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.cysafen.sdk.ugap.states.AbstractState
import com.cysafen.sdk.ugap.states.State
import com.cysafen.sdk.ugap.states.States
import com.cysafen.sdk.ugap.states.callback.Callback
import com.cysafen.sdk.ugap.states.operations.StateBuildingOffer
import com.cysafen.sdk.ugap.states.operations.StateIdle
import com.cysafen.sdk.ugap.states.operations.StateReading
import com.cysafen.sdk.ugap.states.operations.StateRunningScript
import com.snappydb.SnappydbException

/**
 * State in which the SIM is ready. Once the card is initialized, it hands reading, remote script
 * and offer building operations over to the matching states.
 * @param stateManager the StateManager that is associated to the State
 */
class StateSIMReady
private constructor(stateManager: StateManager) : AbstractState() {

    lateinit var currentState: State
    // Manager through which operation states are switched and requests forwarded; it is the same
    // object as stateManager once init finishes.
    var seReadyStateManager: StateManager

    init {

        seReadyStateManager = StateManager()
        // From here both fields refer to the StateManager passed to the constructor, so a state
        // change made through either is seen by both.
        seReadyStateManager = stateManager
        this.stateManager = stateManager
    }

    // The companion's creator calls the private constructor with the given StateManager, so
    // callers obtain instances only through SingletonHolder.
    companion object : SingletonHolder<StateSIMReady, StateManager>(creator = { StateSIMReady(it) })

    override fun getActiveApplet(callback: GetAppletCallback) {}

    @Throws(RemoteException::class)
    override fun setActiveApplet(params: SetAppletParameters, callback: SetAppletCallback) {

        if (!isCardInitialized(params.sourceType))
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
    }

    override fun onHCEDiscovered() {

        this.stateManager.updateCurrentState(StateHCEReady(this.stateManager))
    }

    override fun onSEDiscovered() {

        // Assigns the field directly with a new instance rather than calling updateCurrentState,
        // unlike onHCEDiscovered.
        this.stateManager.currentState = StateSIMReady(stateManager)
    }

    override fun onEligibilityPerformed(eligibilityMap: Map<Any, Any>?) {}

    override fun onUpdateApiKey(apiKey: String?) {}

    override fun onUpdateInitFile(pathToFile: String?) {}

    override fun onUpdateFirebaseToken(token: String?) {}

    override fun enter() {

        // The parent's entry work runs before the SIM state is stored and the idle state is set.
        super.enter()

        DbManager.storeObject(States.SDK_STATES.name, DbKey.SIM_STATE.name, States.READY)

        // Idle is the resting operation state; each operation request below replaces it with its
        // own state.
        seReadyStateManager.updateCurrentState(StateIdle.getInstance(this.stateManager))
    }

    override fun retrieveRemoteContent(params: RetrieveRemoteOfferParameters, callback: RetrieveRemoteOfferCallback) {

        if (!isCardInitialized(params.sourceType)) {

            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)

            // Without this return, the request would still be forwarded to an operation state
            // after the error was reported.
            return
        }

        // The switch must come first, because the next line dispatches through currentState and
        // would otherwise reach the previous state.
        this.seReadyStateManager.updateCurrentState(StateBuildingOffer.getInstance(this.seReadyStateManager))

        this.seReadyStateManager.currentState.retrieveRemoteContent(params, callback)
    }

    @Throws(RemoteException::class, SnappydbException::class)
    override fun startLocalOperation(params: ReadParameters, callback: ReadCallback) {

        if (!isCardInitialized(params.sourceType)) {

            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)

            return
        }

        // As with offers, the state is switched first so that currentState is StateReading when
        // the read is forwarded.
        seReadyStateManager.updateCurrentState(StateReading.getInstance(this.seReadyStateManager))

        seReadyStateManager.currentState.startLocalOperation(params, callback)
    }

    @Throws(RemoteException::class)
    override fun startRemoteOperation(operationParameters: OperationParameters, callback: OperationCallback, savCode: String?) {

        if (!isCardInitialized(operationParameters.sourceType)) {

            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
            return
        }

        // Switching to StateRunningScript before forwarding lets that state receive savCode and
        // the callback unchanged.
        seReadyStateManager.updateCurrentState(StateRunningScript.getInstance(this.seReadyStateManager))
        seReadyStateManager.currentState.startRemoteOperation(operationParameters, callback, savCode)
    }

    override fun userSelectsHCE(callback: Callback) {}

    override fun userSelectsSE(callback: Callback) {}
}
