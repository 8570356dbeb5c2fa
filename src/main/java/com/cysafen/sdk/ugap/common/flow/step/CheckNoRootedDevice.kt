package com.cysafen.sdk.ugap.common.flow.step

import android.content.Context

import com.cysafen.gp.android.security.exception.PrivilegesOverflowException
import com.cysafen.gp.android.security.intrusion.IntrusionDetectionOfficerImpl
import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.events.EventType
import com.cysafen.sdk.ugap.common.util.UGAPLogger

import java.io.IOException

/**
 * Prevents this SDK from running when application is installed on a rooted device
 *
 * Steps navigation is ensured by [success] and [error] callbacks
 *
 */
class CheckNoRootedDevice {

    /**
     * Constructor
     *
     * - [success] is the callback called if the device is not issued a rooting detection
     *
     * - [error] is the callback called if a rooting detection was issued on the device
     */
    constructor(success: () -> Unit, error: (Failure) -> Unit) {
        // Requires an application context; a null context throws here instead of calling a
        // callback.
        if (isRootedDevice(ContextProvider.applicationContext!!)) {
            error.invoke(Failure.ROOTED_DEVICE_DETECTED)
            UGAPLogger.eventLog(eventType = EventType.ROOTED_DEVICE, isError = true)
        } else {
            success.invoke()
        }
    }

    companion object {

        /**
         * Checks the mobile device used by the user is not currently issued a rooting detection
         */
        fun isRootedDevice(c: Context): Boolean {
            // Starts as rooted, so only a clean return from the check marks the device as not
            // rooted.
            var rootedDevice = true
            val intrusionDetectionOfficer = IntrusionDetectionOfficerImpl()

            try {
                intrusionDetectionOfficer.checkPrivilegesOverflow(c)
                // Either caught exception skips this line and leaves the device marked rooted.
                // Other exceptions reach the caller.
                rootedDevice = false
            } catch (e: PrivilegesOverflowException) {
            } catch (e: IOException) {
            }

            return rootedDevice
        }
    }
}
