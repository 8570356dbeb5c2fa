/*
 * Card state for when host card emulation is not yet ready. Entering it records NOT_READY for HCE
 * in the stored SDK states before the base entry logic runs. Discovering HCE or SE sets the
 * manager's current state to the shared ready instance for that technology, obtained through
 * getInstance. Applet and operation requests install the matching operation state on stateManager
 * and forward the same call to it. Each of them first checks card initialization for the request's
 * source type, except getActiveApplet.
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
import com.cysafen.sdk.ugap.states.States
import com.cysafen.sdk.ugap.states.callback.Callback
import com.cysafen.sdk.ugap.states.operations.StateActiveApplet
import com.cysafen.sdk.ugap.states.operations.StateBuildingOffer
import com.cysafen.sdk.ugap.states.operations.StateReading
import com.cysafen.sdk.ugap.states.operations.StateRunningScript

class StateHCENotReady private constructor(stateManager: StateManager) :
    AbstractState() {

    /**
     * Instances come only through the companion's getInstance(StateManager), as the constructor is
     * private.
     */
    companion object : SingletonHolder<StateHCENotReady, StateManager>(::StateHCENotReady)

    init {
        /**
         * The base class field is set here, so every transition and delegation below runs on the
         * manager this instance was created with.
         */
        this.stateManager = stateManager
    }

    override fun onUpdateInitFile(pathToFile: String?) {
        // nothing to do in this state
    }

    override fun onUpdateFirebaseToken(token: String?) {
        // nothing to do in this state
    }

    override fun onUpdateApiKey(apiKey: String?) {
        // nothing to do in this state
    }

    override fun onEligibilityPerformed(eligibilityMap: Map<Any, Any>?) {}

    override fun onHCEDiscovered() {
        // Discovering HCE moves the manager to the shared StateHCEReady instance.
        stateManager.setCurrentState(StateHCEReady.getInstance(stateManager))
    }

    override fun onSEDiscovered() {
        stateManager.setCurrentState(StateESEReady.getInstance(stateManager))
    }

    override fun enter() {
        // The value is stored before super.enter(), unlike in StateESEReady, which stores after.
        // As a result, NOT_READY is already in place when the base entry logic runs.
        DbManager.storeObject(States.SDK_STATES.name, DbKey.HCE_STATE.name, States.NOT_READY)
        super.enter()
    }

    override fun getActiveApplet(callback: GetAppletCallback) {
        // Unlike setActiveApplet, this path has no initialization check. The request always moves
        // to StateActiveApplet and is forwarded to the manager's current state, which this relies
        // on being that state after the update.
        stateManager.updateCurrentState(StateActiveApplet.getInstance(stateManager))
        stateManager.currentState.getActiveApplet(callback)
    }

    override fun setActiveApplet(
        params: SetAppletParameters,
        callback: SetAppletCallback
    ) {
        if (!isCardInitialized(params.sourceType)) {
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
            return
        }
        // Only an initialized card reaches this line; an uninitialized one returns above without
        // any change of state.
        stateManager.updateCurrentState(StateActiveApplet.getInstance(stateManager))
        stateManager.currentState.setActiveApplet(params, callback)
    }

    override fun retrieveRemoteContent(
        params: RetrieveRemoteOfferParameters,
        callback: RetrieveRemoteOfferCallback
    ) {
        if (!isCardInitialized(params.sourceType)) {
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
            return
        }

        stateManager.updateCurrentState(StateBuildingOffer.getInstance(stateManager))
        stateManager.currentState.retrieveRemoteContent(params, callback)
    }

    override fun startLocalOperation(
        params: ReadParameters,
        callback: ReadCallback
    ) {
        if (!isCardInitialized(params.sourceType)) {
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
            return
        }
        stateManager.updateCurrentState(StateReading.getInstance(stateManager))
        stateManager.currentState.startLocalOperation(params, callback)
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
        // The operation state is made current before forwarding because the call goes to
        // stateManager.currentState, not to the StateRunningScript instance directly. savCode is
        // passed on unchanged.
        stateManager.updateCurrentState(StateRunningScript.getInstance(stateManager))
        stateManager.currentState.startRemoteOperation(operationParameters, callback, savCode)
    }

    override fun userSelectsHCE(callback: Callback) {}

    override fun userSelectsSE(callback: Callback) {}
}
