/*
 * Routes SDK requests and platform events to whichever State object is current, so behaviour
 * changes by swapping that object rather than by branching here. One shared manager lives in the
 * companion, and its first state is the boot state. State changes made through updateCurrentState
 * run the old state's exit hook and the new state's enter hook.
 */
package com.cysafen.sdk.ugap

import android.os.RemoteException

import com.cysafen.sdk.ugap.applet.callback.GetAppletCallback
import com.cysafen.sdk.ugap.applet.callback.SetAppletCallback
import com.cysafen.sdk.ugap.applet.params.SetAppletParameters
import com.cysafen.sdk.ugap.info.get.callback.GetInfoCallback
import com.cysafen.sdk.ugap.info.get.params.GetInfoParameters
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.cysafen.sdk.ugap.states.State
import com.cysafen.sdk.ugap.states.StateSDKBoot
import com.cysafen.sdk.ugap.states.callback.Callback
import com.snappydb.SnappydbException

class StateManager {
    /**
     * Evaluated during construction, so the boot state is obtained with this very manager as its
     * argument.
     */
    var currentState : State = StateSDKBoot.getInstance(this)
    companion object {
        // Declared as a var, so it can be replaced; ContextProvider copies this reference once and
        // keeps the copy it took.
        var instance = StateManager()

        @JvmName("sharedInstance") fun getInstance() = instance
    }

    /**
     * The currentState property already compiles to JVM getCurrentState and setCurrentState, so
     * these accessors need other JVM names to avoid a signature clash.
     */
    @JvmName("currentStateOf") fun getCurrentState() = currentState

    /**
     * Assigns directly, with no exit or enter call; use updateCurrentState when the hooks must
     * run.
     */
    @JvmName("changeCurrentState") fun setCurrentState(state: State) {
        currentState = state
    }

    fun getActiveApplet(callback: GetAppletCallback) {
        currentState.getActiveApplet(callback)
    }

    fun getInfos(params: GetInfoParameters, callback: GetInfoCallback) {
        currentState.getInfos(params, callback)
    }

    fun onFirebaseReceived(token: String?) {
        currentState.onUpdateFirebaseToken(token)
    }

    fun onHceDisco() {
        currentState.onHCEDiscovered()
    }

    fun onSeDisco() {
        currentState.onSEDiscovered()
    }

    fun retrieveRemoteContent( p: RetrieveRemoteOfferParameters, c : RetrieveRemoteOfferCallback) {
        currentState.retrieveRemoteContent(p, c)
    }

    @Throws(RemoteException::class)
    fun setActiveApplet(params: SetAppletParameters, callback: SetAppletCallback) {
        currentState.setActiveApplet(params, callback)
    }

    @Throws(RemoteException::class, SnappydbException::class)
    fun startLocalOperation(p: ReadParameters, c: ReadCallback) {
        currentState.startLocalOperation(p, c)
    }

    @Throws(RemoteException::class)
    fun startRemoteOperation(
        operationParameters: OperationParameters,
        callback: OperationCallback,
        savCode: String?
    ) {
        currentState.startRemoteOperation(
            operationParameters,
            callback,
            savCode
        )
    }

    fun updateCurrentState(state: State) {
        // Without this check, moving to the same state would call exit and then enter on that one
        // object.
        if (currentState == state) {
            return
        }
        // The old state is exited before the field changes and the new one entered after it, so a
        // hook reading currentState sees its own state.
        currentState.exit()
        currentState = state
        currentState.enter()
    }

    fun userSelectsHCE(c: Callback) {
        currentState.userSelectsHCE(c)
    }

    fun userSelectsSE(c: Callback) {
        currentState.userSelectsSE(c)
    }
}
