/*
 * String map of app identification values, filled when built from the two constructor arguments, a
 * fixed build value and a guid. The guid is a new random UUID for each instance.
 */
package fr.velbemex.sdkidfm.data.sav.common.model

import java.util.UUID

data class SavDataApp(val xIdentification: String, val versionName: String) :
    HashMap<String, String>() {
    init {
        putAll(
            mapOf(
                "X-IDFM-identification" to xIdentification,
                "appVersion" to versionName,
                "build" to "20004002",
                "guid" to UUID.randomUUID().toString()
            )
        )
    }

    companion object
}
