package com.cysafen.sdk.ugap.common.flow.step

import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.entrypoint.Failure

/**
 * Makes sure that this SDK is initialized before any flow can be triggered
 *
 * Steps navigation is ensured by [success] and [error] callbacks
 *
 */
class CheckSDKInitialized {

    /**
     * Constructor
     *
     * - [success] is the callback triggered when this SDK is initialized
     *
     * - [error] is the callback triggered when this SDK is not initialized
     */
    constructor(success: () -> Unit, error: (Failure) -> Unit) {
        // Depends only on ContextProvider state; the stored products key is not checked here.
        if (!ContextProvider.isInitialized()) {
            error.invoke(Failure.SDK_NOT_INITIALIZED)
        } else {
            success.invoke()
        }
    }
}
