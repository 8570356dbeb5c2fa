/*
 * Represents the SIM card when it is not ready. Entering this state records the SIM state as
 * NOT_READY and the SIM's card installation status as NOT_INITIALIZED in the database, then runs
 * the base enter logic. Discovering a secure element moves the manager to StateESEReady, while HCE
 * discovery, configuration updates, eligibility results and user selections are ignored. Card
 * requests still go through the manager: four of them are gated by isCardInitialized on the
 * request's source type, and each request then switches to a dedicated operation state and calls
 * the same method on the new current state.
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

class StateSIMNotReady internal constructor(stateManager: StateManager) : AbstractState() {

    init {
        // Unlike the HCE ready state, no separate manager field is kept, and every call below goes
        // through getStateManager().
        setStateManager(stateManager)
    }

    /**
     * getInstance on this SingletonHolder companion builds instances from the given StateManager.
     */
    companion object :
        SingletonHolder<StateSIMNotReady, StateManager>(::
            StateSIMNotReady
        )

    override fun onUpdateInitFile(pathToFile: String?) {
    
    }

    override fun onUpdateApiKey(apiKey: String?) {
    
    }

    override fun onUpdateFirebaseToken(token: String?) {
    
    }

    override fun enter() {
        // Both records are written before super.enter(), the reverse of the HCE ready state, which
        // calls the base method first.
        DbManager.storeObject(
                States.SDK_STATES.name ,
                DbKey.SIM_STATE.name,
                States.NOT_READY)

        // The installation status is stored under the SIM source type's name as its namespace, so
        // it is keyed per source rather than in the shared SDK_STATES namespace.
        DbManager.storeObject(
                SourceType.SIM.name ,
                DbKey.CARD_STATUS_INSTALLATION.name,
                Status.NOT_INITIALIZED)


        super.enter()
    }

    override fun onEligibilityPerformed(eligibilityMap: Map<Any, Any>?) {
    }

    /**
     * HCE discovery leaves this state unchanged.
     */
    override fun onHCEDiscovered() {
    }

    override fun onSEDiscovered() {
      // Uses updateCurrentState, unlike the direct currentState assignment in the HCE ready state.
      getStateManager().updateCurrentState(StateESEReady.getInstance(getStateManager()))
    }

    @Throws(RemoteException::class)
    override fun startRemoteOperation(
        operationParameters: OperationParameters,
        callback: OperationCallback,
        savCode: String?
    ) {
        // A rejected request returns after onError with UNAUTHORIZED_OPERATION and
        // NOT_INITIALIZED, without touching the current state.
        if(!isCardInitialized(operationParameters.sourceType)) {
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
            return
        }
        getStateManager().updateCurrentState(
                StateRunningScript.getInstance(getStateManager())
        )

        // currentState is read again after the switch, so the call reaches whatever state
        // updateCurrentState installed instead of this class.
        getStateManager().currentState.startRemoteOperation(operationParameters, callback, savCode)
    }

    @Throws(RemoteException::class, SnappydbException::class)
    override fun startLocalOperation(params: ReadParameters, callback: ReadCallback) {
        if(!isCardInitialized(params.sourceType)) {
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
            return
        }
        getStateManager().updateCurrentState(
                StateReading.getInstance(getStateManager())
        )

        getStateManager().currentState.startLocalOperation(params, callback)
    }

    @Throws(RemoteException::class)
    override fun setActiveApplet(params: SetAppletParameters, callback: SetAppletCallback) {
        if(!isCardInitialized(params.sourceType)) {
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
            return
        }
        getStateManager().updateCurrentState(
                StateActiveApplet.getInstance(getStateManager())
        )

        getStateManager().currentState.setActiveApplet(params, callback)
    }

    /**
     * This is the one operation without an isCardInitialized check, and it always switches to
     * StateActiveApplet.
     */
    override fun getActiveApplet(callback: GetAppletCallback) {
        getStateManager().updateCurrentState(
                StateActiveApplet.getInstance(getStateManager())
        )

        getStateManager().currentState.getActiveApplet(callback)
    }

    /**
     * User selections of either path are accepted and dropped, and the callback is never invoked.
     */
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

        // Offer retrieval follows the same order: check, switch to StateBuildingOffer, then
        // delegate.
        getStateManager().updateCurrentState(
            StateBuildingOffer.getInstance(getStateManager())
        )

        getStateManager().currentState.retrieveRemoteContent(params, callback)
    }
}
