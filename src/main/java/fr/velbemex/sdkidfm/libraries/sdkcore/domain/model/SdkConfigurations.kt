/*
 * Holds the feature settings read from a JSON "features" object and offers a fallback
 * configuration built in code.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SdkConfigurations(
    @Json(name = "features")
    val features: FeatureConfigurations
) {
    companion object {
        /**
         * Each access of default builds a fresh instance.
         */
        @JvmStatic
        val default: SdkConfigurations
            get() = SdkConfigurations(
                FeatureConfigurations(true, true, true, true, true, true, false, false, null, false)
            )
    }
}
