package com.cysafen.sdk.ugap.common.flow.step

import android.provider.Settings

import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.entrypoint.Failure

/**
 * Checks that GSM is available on the android device, i.e. that airplane mode is off
 *
 */
class CheckGcmAvailable {

    /**
     * Constructor
     *
     * - [success] is the callback called if GSM is available on the device
     *
     * - [error] is the callback called if there is no GSM available on the device
     */
    constructor(success: () -> Unit, error: (Failure) -> Unit) {
        val airplaneMode = run {
            // Defaults to 0 when the setting is absent, so the device then counts as available.
            Settings.Global.getInt(ContextProvider.applicationContext!!.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0)
        }

        // Any non-zero value means airplane mode is on.
        if (airplaneMode != 0) {
            error.invoke(Failure.UNAVAILABLE_GSM)
        } else {
            success.invoke()
        }
    }
}
