package com.cysafen.sdk.ugap.common.flow.step

import android.os.Build

import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.get.aom.data.model.AndroidReqs

/**
 * Performs checks on the Android device used by user to see if it is compatible with AoM application specifications
 *
 */
class CheckAndroidMin {

    /**
     * Constructor
     *
     * - [success] is the callback called if Android specifications are met by the device
     *
     * - [error] is the callback called if Android specifications are not met by the device, providing appropriate [Failure] information upon failure
     */
    constructor(success: () -> Unit, error: (Failure) -> Unit) {
        try {
            val androidReqs = DbManager.getObject(DbKey.ANDROID_REQS.name, AndroidReqs::class.java)
            // A bound of zero or less turns that limit off. Example: min 21 and max 0 rejects only
            // SDK levels below 21.
            if ((androidReqs.min_sdk_version > 0 && Build.VERSION.SDK_INT < androidReqs.min_sdk_version) ||
                    (androidReqs.max_sdk_version > 0 && Build.VERSION.SDK_INT > androidReqs.max_sdk_version)) {
                error.invoke(Failure.INCOMPATIBLE_ANDROID_VERSION)
            } else {
                success.invoke()
            }
        } catch (e: Exception) {
            success.invoke()
        }
    }
}
