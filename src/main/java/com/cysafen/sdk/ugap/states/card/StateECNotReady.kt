/*
 * Represents the external card before it is initialized. Entering it records NOT_READY under
 * EC_STATE and NOT_INITIALIZED as the external card's installation status, then runs the base
 * enter. Applet, remote content and local reading requests are refused through their callbacks
 * with UNAUTHORIZED_OPERATION and ILLEGAL_STATE. Discovery, token, key, eligibility and
 * user-selection events are ignored, and only an init file update moves the manager on, to
 * StateECReady.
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
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.states.AbstractState
import com.cysafen.sdk.ugap.states.States
import com.cysafen.sdk.ugap.states.callback.Callback

/**
 * The constructor is private, so instances come only from the companion's getInstance, which is
 * built from the constructor reference and takes the StateManager.
 */
class StateECNotReady private constructor(stateManager: StateManager) : AbstractState() {

    companion object : SingletonHolder<StateECNotReady, StateManager>(::StateECNotReady)

    init {
        /**
         * stateManager is inherited from AbstractState. It is set as soon as the instance is built
         * because onUpdateInitFile reads it for its transition.
         */
        this.stateManager = stateManager
    }

    override fun getActiveApplet(callback: GetAppletCallback) {
        callback.onError(
            Failure.UNAUTHORIZED_OPERATION, Cause.ILLEGAL_STATE)
    }

    override fun onHCEDiscovered() {
        // do nothing
    }

    override fun onSEDiscovered() {
        // do nothing
    }

    override fun onUpdateFirebaseToken(token: String?) {
        // do nothing
    }

    override fun onUpdateApiKey(apiKey: String?) {
        // do nothing
    }

    override fun onUpdateInitFile(pathToFile: String?) {
        // The path is ignored. Any init file update, null included, switches to StateECReady,
        // whose enter() writes the READY records.
        stateManager.updateCurrentState(StateECReady.getInstance(stateManager))
    }

    @Throws(RemoteException::class)
    override fun setActiveApplet(params: SetAppletParameters, callback: SetAppletCallback) {
        callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.ILLEGAL_STATE)
    }

    override fun retrieveRemoteContent(
        params: RetrieveRemoteOfferParameters,
        callback: RetrieveRemoteOfferCallback
    ) {
        // Logging and the error callback are the only effects; the current state does not change.
        UGAPLogger.info("retrieveRemoteContent in State $this")
        callback.onError(
            Failure.UNAUTHORIZED_OPERATION, Cause.ILLEGAL_STATE)
    }

    @Throws(RemoteException::class)
    override fun startLocalOperation(params: ReadParameters, callback: ReadCallback) {
        UGAPLogger.info("startLocalOperation in State $this")
        callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.ILLEGAL_STATE)
    }

    override fun enter() {
        // Both records are written before super.enter(). StateECReady uses the reverse order and
        // calls super.enter() first.
        with(DbManager) {
            storeObject(
                States.SDK_STATES.name,
                DbKey.EC_STATE.name,
                States.NOT_READY)
            // The installation status is keyed by the EXTERNAL_CARD source type name, so it is
            // kept apart from the ESE record written under the same DbKey.
            storeObject(
                SourceType.EXTERNAL_CARD.name,
                DbKey.CARD_STATUS_INSTALLATION.name,
                Status.NOT_INITIALIZED
            )
        }
        super.enter()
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
