/*
 * Lets a read run while this state is current. startLocalOperation is not overridden, so calls to
 * it go to AbstractState's version. The token, technology-choice, eligibility and discovery
 * callbacks are ignored. An offer request is forwarded after the manager moves to
 * StateBuildingOffer.
 */
package com.cysafen.sdk.ugap.states.operations

import com.cysafen.sdk.ugap.StateManager
import com.cysafen.sdk.ugap.common.util.SingletonHolder
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.states.AbstractState
import com.cysafen.sdk.ugap.states.callback.Callback

/**
 * State of a card being read: the read itself runs as AbstractState runs it (startLocalOperation),
 * and an offer request goes through StateBuildingOffer.
 */
class StateReading private constructor(stateManager: StateManager) : AbstractState() {

    companion object : SingletonHolder<StateReading, StateManager>(::StateReading)

    init {
        /**
         * The stateManager field must be set here, because the offer hand-off below uses it.
         */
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

    override fun retrieveRemoteContent(params: RetrieveRemoteOfferParameters, callback: RetrieveRemoteOfferCallback) {
        // The state changes first and the call then goes through currentState, so it reaches
        // StateBuildingOffer, which starts the offer flow. Calling through this state instead
        // would loop back into this method.
        stateManager.updateCurrentState(StateBuildingOffer.getInstance(stateManager))
        stateManager.currentState.retrieveRemoteContent(params, callback)
    }
}
