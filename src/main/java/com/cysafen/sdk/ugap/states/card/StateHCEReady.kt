/*
 * Handles SDK requests while host card emulation is ready: on entry it records the HCE state as
 * READY in the database and puts its own state manager into the idle operation state. Most card
 * operations first check the request's source type with isCardInitialized. Every operation then
 * switches the shared manager to a dedicated operation state and calls the same method on that
 * manager's current state. Configuration updates, eligibility results and user selection events
 * are accepted and ignored here.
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
import com.cysafen.sdk.ugap.states.States
import com.cysafen.sdk.ugap.states.callback.Callback
import com.cysafen.sdk.ugap.states.operations.StateActiveApplet
import com.cysafen.sdk.ugap.states.operations.StateBuildingOffer
import com.cysafen.sdk.ugap.states.operations.StateIdle
import com.cysafen.sdk.ugap.states.operations.StateReading
import com.cysafen.sdk.ugap.states.operations.StateRunningScript
import com.snappydb.SnappydbException

class StateHCEReady
    internal constructor(stateManager: StateManager) : AbstractState() {

    // Kotlin runs this initializer before the init block, so the default StateManager built here
    // is replaced at once. After construction the field holds the same manager passed to
    // setStateManager, and every operation below switches and calls through it.
    var hceReadyStateManager: StateManager =
            StateManager()


    // Instances come from getInstance on this SingletonHolder companion, called with the owning
    // StateManager, as the discovery handlers do.
    companion object : SingletonHolder<StateHCEReady, StateManager>(::StateHCEReady)

    init {
        setStateManager(stateManager)
        hceReadyStateManager = stateManager
    }

    override fun onUpdateInitFile(pathToFile: String?) {
    
    }

    override fun onUpdateApiKey(apiKey: String?) {
    
    }

    override fun onUpdateFirebaseToken(token: String?) {
    
    }

    override fun onEligibilityPerformed(eligibilityMap: Map<Any, Any>?) {
    }

    override fun onHCEDiscovered() {
      // Re-selects this class through its own getInstance by assigning currentState directly,
      // rather than through updateCurrentState as the operations below do.
      getStateManager().currentState = getInstance(getStateManager())
    }

    override fun onSEDiscovered() {
      // Moves to the embedded secure element ready state with the same direct assignment.
      getStateManager().currentState = StateESEReady.getInstance(getStateManager())
    }

    override fun enter() {
        // super.enter() runs before the READY flag is stored and before the switch to StateIdle,
        // so the idle state is entered last.
        super.enter()

        DbManager.storeObject(
                States.SDK_STATES.name ,
                DbKey.HCE_STATE.name,
                 States.READY)

        hceReadyStateManager.updateCurrentState(
                StateIdle.getInstance(hceReadyStateManager)
        )
    }

    // Like the other operations in this class, a remote operation is only forwarded when the
    // source's card is initialized.
    @Throws(RemoteException::class)
    override fun startRemoteOperation(
        operationParameters: OperationParameters,
        callback: OperationCallback,
        savCode: String?
    ) {
        // On failure the callback gets UNAUTHORIZED_OPERATION with NOT_INITIALIZED, and the
        // current state is left unchanged.
        if(!isCardInitialized(operationParameters.sourceType)) {
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
            return
        }
        // The switch must come before the call, because the request is then handled by whatever
        // currentState holds after updateCurrentState, not by this class.
        hceReadyStateManager.updateCurrentState(
                StateRunningScript.getInstance(hceReadyStateManager)
        )

        hceReadyStateManager.currentState
                .startRemoteOperation(operationParameters, callback, savCode)
    }

    @Throws(RemoteException::class, SnappydbException::class)
    override fun startLocalOperation(params: ReadParameters, callback: ReadCallback) {
        if(!isCardInitialized(params.sourceType)) {
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
            return
        }
        hceReadyStateManager.updateCurrentState(
                StateReading.getInstance(hceReadyStateManager)
        )
        hceReadyStateManager.currentState
                .startLocalOperation(params, callback)
    }

    @Throws(RemoteException::class)
    override fun setActiveApplet(params: SetAppletParameters, callback: SetAppletCallback) {
        if(!isCardInitialized(params.sourceType)) {
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
            return
        }
        hceReadyStateManager.updateCurrentState(
                StateActiveApplet.getInstance(hceReadyStateManager)
        )

        hceReadyStateManager.currentState.setActiveApplet(params, callback)
    }

    // Unlike the other operations, no isCardInitialized check is made here, so the switch to
    // StateActiveApplet happens on every call.
    override fun getActiveApplet(callback: GetAppletCallback) {
        hceReadyStateManager.updateCurrentState(
                StateActiveApplet.getInstance(hceReadyStateManager)
        )

        hceReadyStateManager.currentState.getActiveApplet(callback)
    }

    // Both user selections are ignored in this state, and no callback method is invoked.
    override fun userSelectsSE(callback: Callback) {
    }

    override fun userSelectsHCE(callback: Callback) {
    }

    override fun retrieveRemoteContent(
        params: RetrieveRemoteOfferParameters,
        callback: RetrieveRemoteOfferCallback
    ) {
        if(!isCardInitialized(params.sourceType)) {
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
            return
        }
        // Offer retrieval is delegated to StateBuildingOffer in the same order: check, then
        // switch, then call.
        hceReadyStateManager.updateCurrentState(
            StateBuildingOffer.getInstance(hceReadyStateManager)
        )

        hceReadyStateManager.currentState.retrieveRemoteContent(params, callback)
    }
}
