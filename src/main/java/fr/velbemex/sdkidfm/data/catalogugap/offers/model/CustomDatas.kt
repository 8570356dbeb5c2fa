/*
 * Carries up to four optional free-text values of an offer. It builds them from a string map by
 * looking up four fixed keys: a missing key gives null, and any other key in the map is ignored.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CustomDatas(
    @Json(name = "customData1") val customData1: String?,
    @Json(name = "customData2") val customData2: String?,
    @Json(name = "customData3") val customData3: String?,
    @Json(name = "customData4") val customData4: String?
) : Serializable

internal fun Map<String, String>.toCustomDatas(): CustomDatas {
    return CustomDatas(
        customData1 = this["customData1"],
        customData2 = this["customData2"],
        customData3 = this["customData3"],
        customData4 = this["customData4"]
    )
}
