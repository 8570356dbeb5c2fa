/*
 * String map describing the device, filled at construction from android.os.Build with the model,
 * OS release and build fingerprint.
 */
package fr.velbemex.sdkidfm.data.sav.common.model

import android.os.Build

class SavDataDevice : HashMap<String, String>() {
    init {
        putAll(
            mapOf(
                "deviceName" to Build.MODEL,
                "androidVersion" to Build.VERSION.RELEASE,
                "deviceBuild" to Build.FINGERPRINT
            )
        )
    }

    companion object
}
