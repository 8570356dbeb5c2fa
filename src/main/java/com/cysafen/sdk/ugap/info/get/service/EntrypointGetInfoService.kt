package com.cysafen.sdk.ugap.info.get.service

import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.info.get.callback.GetInfoCallback
import com.cysafen.sdk.ugap.info.get.params.GetInfoParameters

/**
 * Get informations service entrypoint with single func
 */
internal object EntrypointGetInfoService {

    /**
     * Delegates the request to the current SDK state
     */
    fun getInfo(
        params: GetInfoParameters,
        callback : GetInfoCallback
    ) {
        // The current state is read on each call, so the state the SDK is in decides how the
        // request is handled.
        ContextProvider.sdkStateManager.currentState.getInfos(params, callback)
    }
}
