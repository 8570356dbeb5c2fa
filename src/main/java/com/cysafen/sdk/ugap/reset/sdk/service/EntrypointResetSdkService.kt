package com.cysafen.sdk.ugap.reset.sdk.service

import com.cysafen.sdk.ugap.reset.sdk.callback.ResetSdkCallback

/**
 * <b>EntrypointResetSdkService</b> handles the SDK reset request.
 */
object EntrypointResetSdkService {

    /**
     * <p>
     * Notifies the callback that the reset has started and succeeded.
     *
     * @param callback the callback.
     */
    fun resetSdk(callback: ResetSdkCallback) {
        // fire started
        callback.onStarted()

        // fire success
        callback.onSuccess()
    }
}
