/*
 * Handles calls that arrive while an offer is being built. An offer request goes straight to
 * FlowRetrieveCommercialOffer and the current state stays as it is. A local read first makes
 * StateReading current and then hands the call to it. The token, technology-choice, eligibility
 * and discovery callbacks have empty bodies, so they do nothing in this state.
 */
package com.cysafen.sdk.ugap.states.operations

import com.cysafen.sdk.ugap.StateManager
import com.cysafen.sdk.ugap.common.util.SingletonHolder
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.start.operation.card.flow.FlowRetrieveCommercialOffer
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.states.AbstractState
import com.cysafen.sdk.ugap.states.callback.Callback

/**
 * State of a card whose remote offer is being built: the offer flow runs here, and a read goes
 * through StateReading.
 */
class StateBuildingOffer private constructor(stateManager: StateManager) : AbstractState() {

    companion object : SingletonHolder<StateBuildingOffer, StateManager>(::StateBuildingOffer)

    /**
     * This sets the manager that the read hand-off uses. The constructor is private, so instances
     * come only through the companion holder.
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
        // The state has to change before the next line. That line reads currentState afterwards,
        // so the read runs in StateReading rather than coming back here.
        stateManager.updateCurrentState(StateReading.getInstance(stateManager))
        stateManager.currentState.startLocalOperation(params, callback)
    }

    override fun retrieveRemoteContent(params: RetrieveRemoteOfferParameters, callback: RetrieveRemoteOfferCallback) {
        // The state does not change here, so another offer request made in this state calls start
        // again with its own params and callback.
        FlowRetrieveCommercialOffer.start(params, callback)
    }
}
