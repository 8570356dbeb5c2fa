/*
 * Card state for when the embedded secure element is ready. Entering it records READY for the ESE
 * in the stored SDK states and hands the manager on to StateIdle. Requests to retrieve remote
 * content, run a local read or run a remote script first check that the card for the request's
 * source type is initialized, and report UNAUTHORIZED_OPERATION with NOT_INITIALIZED if it is not.
 * Otherwise each request installs the matching operation state and forwards the same call to it.
 * Discovery events replace this state with a ready state for SE or HCE.
 */
package com.cysafen.sdk.ugap.states.card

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

class StateESEReady private constructor(stateManager: StateManager) : AbstractState() {
    /**
     * Holds a fresh StateManager only until init runs. Init then overwrites it with the
     * constructor argument, so from then on it is the same object as stateManager, and every
     * transition below goes through that one manager.
     */
    var seReadyStateManager: StateManager = StateManager()
    lateinit var currentState: State

    /**
     * Because the constructor is private, the companion's getInstance(StateManager) is the route
     * other states use to obtain this state.
     */
    companion object : SingletonHolder<StateESEReady, StateManager>(::StateESEReady)

    init {
        seReadyStateManager = stateManager
        this.stateManager = stateManager
    }

    override fun onEligibilityPerformed(eligibilityMap: Map<Any, Any>?) {}

    override fun onSEDiscovered() {
        stateManager.setCurrentState(StateESEReady(stateManager))
    }

    override fun onHCEDiscovered() {
        stateManager.updateCurrentState(StateHCEReady(stateManager))
    }

    override fun onUpdateInitFile(pathToFile: String?) {
        // nothing to do here
    }

    override fun onUpdateFirebaseToken(token: String?) {
        // nothing to do here
    }

    override fun onUpdateApiKey(apiKey: String?) {
        // nothing to do here
    }

    override fun enter() {
        super.enter()
        // READY is written under the ESE_STATE key in the SDK_STATES store before control moves to
        // StateIdle.
        DbManager.storeObject(States.SDK_STATES.name, DbKey.ESE_STATE.name, States.READY)
        seReadyStateManager.updateCurrentState(StateIdle.getInstance(stateManager))
    }

    override fun getActiveApplet(callback: GetAppletCallback) {
    }

    override fun setActiveApplet(
        params: SetAppletParameters,
        callback: SetAppletCallback
    ) {
        // Rejects the request when the card for params.sourceType is not initialized, reporting
        // UNAUTHORIZED_OPERATION with NOT_INITIALIZED through the callback and returning at once.
        if (!isCardInitialized(params.sourceType)) {
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
            return
        }
    }

    override fun retrieveRemoteContent(
        params: RetrieveRemoteOfferParameters,
        callback: RetrieveRemoteOfferCallback
    ) {
        if (!isCardInitialized(params.sourceType)) {
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
            return
        }

        // The order matters here. The operation state is made current first because the next line
        // forwards the call to whatever state the manager holds at that point. Local reads and
        // remote scripts below use the same pattern.
        seReadyStateManager.updateCurrentState(StateBuildingOffer.getInstance(stateManager))
        seReadyStateManager.currentState.retrieveRemoteContent(params, callback)
    }

    override fun startLocalOperation(
        params: ReadParameters,
        callback: ReadCallback
    ) {
        if (!isCardInitialized(params.sourceType)) {
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
            return
        }

        seReadyStateManager.updateCurrentState(StateReading.getInstance(stateManager))
        seReadyStateManager.currentState.startLocalOperation(params, callback)
    }

    override fun startRemoteOperation(
        operationParameters: OperationParameters,
        callback: OperationCallback,
        savCode: String?
    ) {
        if (!isCardInitialized(operationParameters.sourceType)) {
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
            return
        }

        seReadyStateManager.updateCurrentState(StateRunningScript.getInstance(stateManager))
        // savCode is passed through unchanged, null included, and this state never inspects it.
        seReadyStateManager.currentState.startRemoteOperation(operationParameters, callback, savCode)
    }

    override fun userSelectsHCE(callback: Callback) {}

    override fun userSelectsSE(callback: Callback) {}
}
