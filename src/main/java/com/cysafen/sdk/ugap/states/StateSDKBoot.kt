/*
 * Represents the SDK's boot phase. Every card, remote-offer and applet request is refused at once
 * by calling the request's onError with UNAUTHORIZED_OPERATION and ILLEGAL_STATE. Eligibility,
 * token and user-choice events are ignored. Discovery of a secure element moves the eSE state
 * manager of the StateSDKReady instance into StateESEReady. Instances are obtained only through
 * the companion factory, which needs a StateManager.
 */
package com.cysafen.sdk.ugap.states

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
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.cysafen.sdk.ugap.states.callback.Callback
import com.cysafen.sdk.ugap.states.card.StateESEReady
import java.util.concurrent.locks.ReentrantLock

class StateSDKBoot private constructor(stateManager: StateManager) : AbstractState() {

    @JvmField
    val lock = ReentrantLock()
    @JvmField
    val lockCondition = lock.newCondition()

    /**
     * Stores the manager so that getStateManager() in onSEDiscovered can reach the StateSDKReady
     * instance built from it.
     */
    init {
        this.setStateManager(stateManager)
    }

    override fun enter() {
        super.enter()
    }

    /**
     * Nothing is started, and the error is delivered on the caller's thread before this method
     * returns.
     */
    override fun startLocalOperation(params: ReadParameters, callback: ReadCallback) {
        callback.onError(
            Failure.UNAUTHORIZED_OPERATION, Cause.ILLEGAL_STATE
        )
    }

    /**
     * The savCode is ignored because the request is rejected whatever it holds.
     */
    override fun startRemoteOperation(
        operationParameters: OperationParameters,
        callback: OperationCallback,
        savCode: String?
    ) {
        callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.ILLEGAL_STATE)
    }

    override fun retrieveRemoteContent(
        params: RetrieveRemoteOfferParameters,
        callback: RetrieveRemoteOfferCallback
    ) {
        callback.onError(
            Failure.UNAUTHORIZED_OPERATION, Cause.ILLEGAL_STATE
        )
    }

    override fun getActiveApplet(callback: GetAppletCallback) {
        callback.onError(
            Failure.UNAUTHORIZED_OPERATION, Cause.ILLEGAL_STATE
        )
    }

    override fun setActiveApplet(params: SetAppletParameters, callback: SetAppletCallback) {
        callback.onError(
            Failure.UNAUTHORIZED_OPERATION,
            Cause.ILLEGAL_STATE
        )
    }

    /**
     * A null or filled eligibility map is accepted and dropped without any effect.
     */
    override fun onEligibilityPerformed(eligibilityMap: Map<Any, Any>?) {
    }

    override fun onUpdateFirebaseToken(token: String?) {}

    override fun onHCEDiscovered() {
        TODO("Not yet implemented")
    }

    override fun onSEDiscovered() {
        // Secure element found: move the eSE state machine to its ready state
        StateSDKReady.getInstance(getStateManager()).eseStateManager
            .updateCurrentState(StateESEReady.getInstance(StateSDKReady.getInstance(getStateManager()).eseStateManager))
    }

    /**
     * The callback is never invoked here, so callers waiting on it get no reply in this state.
     */
    override fun userSelectsHCE(callback: Callback) {}

    override fun userSelectsSE(callback: Callback) {}

    companion object : SingletonHolder<StateSDKBoot, StateManager>({
        StateSDKBoot(
            it
        )
    })
}
