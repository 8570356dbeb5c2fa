/*
 * Entry points for getting and setting the active applet that forward straight to the current
 * state of the manager held by ContextProvider, so they act on whatever state that manager holds
 * at call time.
 */
package com.cysafen.sdk.ugap.applet.service

import android.os.RemoteException

import com.cysafen.sdk.ugap.applet.callback.GetAppletCallback
import com.cysafen.sdk.ugap.applet.callback.SetAppletCallback
import com.cysafen.sdk.ugap.applet.params.SetAppletParameters
import com.cysafen.sdk.ugap.common.application.ContextProvider

object EntrypointActiveAppletService {
    fun getActiveApplet(callback: GetAppletCallback) {
        ContextProvider.sdkStateManager.currentState.getActiveApplet(callback)
    }

    @Throws(RemoteException::class)
    fun setActiveApplet(params: SetAppletParameters, callback: SetAppletCallback) {
        ContextProvider.sdkStateManager.currentState.setActiveApplet(params, callback)
    }
}
