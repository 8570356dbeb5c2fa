package com.cysafen.sdk.ugap.common.flow.step

import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.entrypoint.Failure

/**
 * Makes sure that this SDK is initialized before any flow can be triggered
 *
 * Steps navigation is ensured by [onSuccess] and [onError] callbacks
 *
 */
class CheckSDKInitialized {

    /**
     * Constructor
     *
     * - [onSuccess] is the callback triggered when this SDK is initialized
     *
     * - [onError] is the callback triggered when this SDK is not initialized
     */
    constructor(onSuccess: () -> Unit, onError: (Failure) -> Unit) {
        // Depends only on ContextProvider state; the stored products key is not checked here.
        if (!ContextProvider.isInitialized()) {
            onError.invoke(Failure.SDK_NOT_INITIALIZED)
        } else {
            onSuccess.invoke()
        }
    }
}
