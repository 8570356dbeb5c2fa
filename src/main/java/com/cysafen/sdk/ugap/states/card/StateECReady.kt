/*
 * Represents the external card once it is initialized. Entering it runs the base enter, stores
 * READY under EC_STATE and INITIALIZED_EXTERNAL_CARD as the external card's installation status,
 * then hands control to StateIdle. Remote content and local reading requests switch the manager to
 * StateBuildingOffer or StateReading and replay the same call on that state. The other overrides
 * here take no action and do not invoke their callbacks.
 */
package com.cysafen.sdk.ugap.states.card

import android.os.RemoteException
import com.cysafen.sdk.ugap.StateManager
import com.cysafen.sdk.ugap.applet.callback.GetAppletCallback
import com.cysafen.sdk.ugap.applet.callback.SetAppletCallback
import com.cysafen.sdk.ugap.applet.params.SetAppletParameters
import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.util.SingletonHolder
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.states.AbstractState
import com.cysafen.sdk.ugap.states.States
import com.cysafen.sdk.ugap.states.callback.Callback
import com.cysafen.sdk.ugap.states.operations.StateBuildingOffer
import com.cysafen.sdk.ugap.states.operations.StateIdle
import com.cysafen.sdk.ugap.states.operations.StateReading
import com.snappydb.SnappydbException

class StateECReady private constructor(stateManager: StateManager) : AbstractState() {

    companion object : SingletonHolder<StateECReady, StateManager>(::StateECReady)

    @JvmField
    var manager: StateManager = StateManager()

    init {
        manager = stateManager
        this.stateManager = stateManager
    }

    override fun getActiveApplet(callback: GetAppletCallback) {
        // do nothing
    }

    override fun onHCEDiscovered() {
        // do nothing
    }

    override fun onSEDiscovered() {
        // do nothing
    }

    override fun enter() {
        super.enter()
        with(DbManager) {
            storeObject(States.SDK_STATES.name, DbKey.EC_STATE.name, States.READY)
            storeObject(
                SourceType.EXTERNAL_CARD.name,
                DbKey.CARD_STATUS_INSTALLATION.name,
                Status.INITIALIZED_EXTERNAL_CARD
            )
        }
        // The switch to StateIdle comes after both records are stored, so they are already in
        // DbManager when the idle state takes over.
        manager.updateCurrentState(StateIdle.getInstance(manager))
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

    override fun setActiveApplet(params: SetAppletParameters, callback: SetAppletCallback) {
        // do nothing
    }

    override fun retrieveRemoteContent(
        params: RetrieveRemoteOfferParameters,
        callback: RetrieveRemoteOfferCallback
    ) {
        // Makes StateBuildingOffer current, then calls retrieveRemoteContent on whatever
        // getCurrentState() returns, passing params and callback through unchanged. The !! throws
        // NullPointerException if no current state is set after the switch.
        manager.also {
            it.updateCurrentState(StateBuildingOffer.getInstance(it))
            it.getCurrentState()!!.retrieveRemoteContent(params, callback)
        }
    }

    @Throws(RemoteException::class, SnappydbException::class)
    override fun startLocalOperation(params: ReadParameters, callback: ReadCallback) {
        // Uses the same forwarding pattern as retrieveRemoteContent, this time with StateReading.
        manager.also {
            it.updateCurrentState(StateReading.getInstance(it))
            it.getCurrentState()!!.startLocalOperation(params, callback)
        }
    }

    override fun onEligibilityPerformed(eligibilityMap: Map<Any, Any>?) {
        // do nothing
    }

    override fun userSelectsSE(callback: Callback) {
        // do nothing
    }

    override fun userSelectsHCE(callback: Callback) {
        // do nothing
    }

}
