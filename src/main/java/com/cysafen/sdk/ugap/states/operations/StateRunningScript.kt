/*
 * Handles SDK requests while a script is running. Configuration, selection and eligibility events
 * are dropped. Applet, local-read and offer requests move the StateManager to the matching state
 * and re-send the same call to it. Remote operations run in this state itself, and only when the
 * card is initialized.
 */
package com.cysafen.sdk.ugap.states.operations

import com.cysafen.sdk.ugap.StateManager
import com.cysafen.sdk.ugap.applet.callback.GetAppletCallback
import com.cysafen.sdk.ugap.applet.callback.SetAppletCallback
import com.cysafen.sdk.ugap.applet.params.SetAppletParameters
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.util.SingletonHolder
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.factory.ReloadCardFactory
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.cysafen.sdk.ugap.states.AbstractState
import com.cysafen.sdk.ugap.states.callback.Callback

class StateRunningScript private constructor(stateManager: StateManager) : AbstractState() {

    companion object : SingletonHolder<StateRunningScript, StateManager>(::StateRunningScript)

    init {
        /**
         * Every transition below goes through stateManager, so it is set as soon as the instance
         * is built.
         */
        this.stateManager = stateManager
    }

    /**
     * These update, selection and eligibility handlers are no-ops in this state; the calls are
     * accepted and ignored.
     */
    override fun onUpdateApiKey(apiKey: String?) {
    }

    override fun onUpdateFirebaseToken(token: String?) {
    }

    override fun onUpdateInitFile(pathToFile: String?) {
    }

    override fun userSelectsSE(callback: Callback) {
    }

    override fun userSelectsHCE(callback: Callback) {
    }

    override fun onEligibilityPerformed(eligibilityMap: Map<Any, Any>?) {
    }

    override fun onSEDiscovered() {
        // Unlike onHCEDiscovered, this assigns a newly constructed instance straight to
        // currentState instead of calling updateCurrentState.
        stateManager.currentState = StateRunningScript(stateManager)
    }

    override fun onHCEDiscovered() {
        stateManager.updateCurrentState(StateRunningScript(stateManager))
    }

    override fun getActiveApplet(callback: GetAppletCallback) {
        // The order matters: the state is switched first, then the same call goes to the new
        // currentState, so StateActiveApplet's own implementation handles it.
        stateManager.updateCurrentState(StateActiveApplet.getInstance(stateManager))
        stateManager.currentState.getActiveApplet(callback)
    }

    override fun setActiveApplet(params: SetAppletParameters, callback: SetAppletCallback) {
        stateManager.updateCurrentState(StateActiveApplet.getInstance(stateManager))
        stateManager.currentState.setActiveApplet(params, callback)
    }

    override fun startLocalOperation(params: ReadParameters, callback: ReadCallback) {
        // Local reads are handed to StateReading the same way: switch state, then re-dispatch.
        stateManager.updateCurrentState(StateReading.getInstance(stateManager))
        stateManager.currentState.startLocalOperation(params, callback)
    }

    override fun startRemoteOperation(operationParameters: OperationParameters, callback: OperationCallback, savCode: String?) {
        // If the card for this sourceType is initialized, a ReloadCardFactory loading manager is
        // built with null as its third argument and executed. Otherwise the callback gets
        // UNAUTHORIZED_OPERATION with cause NOT_INITIALIZED.
        if (isCardInitialized(operationParameters.sourceType)) {
            ReloadCardFactory.getStartLoadingManager(operationParameters, callback, null, savCode).execute()
        } else {
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
        }
    }

    override fun retrieveRemoteContent(params: RetrieveRemoteOfferParameters, callback: RetrieveRemoteOfferCallback) {
        stateManager.updateCurrentState(StateBuildingOffer.getInstance(stateManager))
        stateManager.currentState.retrieveRemoteContent(params, callback)
    }
}
