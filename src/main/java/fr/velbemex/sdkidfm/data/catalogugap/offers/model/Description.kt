package fr.velbemex.sdkidfm.data.catalogugap.offers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The JSON keys are language codes, and all four must be present.
 */
@JsonClass(generateAdapter = true)
data class Description(
        @Json(name = "de") val germanInfo: Information,
        @Json(name = "en") val englishInfo: Information,
        @Json(name = "es") val spanishInfo: Information,
        @Json(name = "fr") val frenchInfo: Information) : Serializable
