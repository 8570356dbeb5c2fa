/*
 * Routes the two operations that leave the idle state. For each one it makes the target state
 * current on the shared StateManager and then calls the same method through currentState: a read
 * goes to StateReading and an offer request to StateBuildingOffer. The token, technology-choice,
 * eligibility and discovery callbacks have empty bodies, so they do nothing here.
 */
package com.cysafen.sdk.ugap.states.operations

import com.cysafen.sdk.ugap.StateManager
import com.cysafen.sdk.ugap.common.util.SingletonHolder
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.states.AbstractState
import com.cysafen.sdk.ugap.states.callback.Callback

/**
 * State of a ready card between operations: a read goes through StateReading, an offer through
 * StateBuildingOffer, and the other calls run as AbstractState runs them.
 */
class StateIdle private constructor(stateManager: StateManager) : AbstractState() {

    companion object : SingletonHolder<StateIdle, StateManager>(::StateIdle)

    /**
     * The stateManager field must be set here, because both hand-offs below go through it.
     */
    init {
        this.stateManager = stateManager
    }

    override fun onUpdateFirebaseToken(token: String?) {
    }

    override fun userSelectsSE(callback: Callback) {
    }

    override fun userSelectsHCE(callback: Callback) {
    }

    override fun onEligibilityPerformed(eligibilityMap: Map<Any, Any>?) {
    }

    override fun onHCEDiscovered() {
    }

    override fun startLocalOperation(params: ReadParameters, callback: ReadCallback) {
        // currentState is read after the update, so the call lands on StateReading. StateReading
        // does not override startLocalOperation, so the read runs as AbstractState defines it.
        stateManager.updateCurrentState(StateReading.getInstance(stateManager))
        stateManager.currentState.startLocalOperation(params, callback)
    }

    override fun retrieveRemoteContent(params: RetrieveRemoteOfferParameters, callback: RetrieveRemoteOfferCallback) {
        // StateBuildingOffer, now current, starts FlowRetrieveCommercialOffer with the same params
        // and callback.
        stateManager.updateCurrentState(StateBuildingOffer.getInstance(stateManager))
        stateManager.currentState.retrieveRemoteContent(params, callback)
    }
}
