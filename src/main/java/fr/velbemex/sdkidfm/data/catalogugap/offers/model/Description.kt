package fr.velbemex.sdkidfm.data.catalogugap.offers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Description as UgapDescription
import java.io.Serializable
import java.util.Locale

/**
 * The JSON keys are language codes, and all four must be present.
 */
@JsonClass(generateAdapter = true)
data class Description(
        @Json(name = "de") val germanInfo: Information,
        @Json(name = "en") val englishInfo: Information,
        @Json(name = "es") val spanishInfo: Information,
        @Json(name = "fr") val frenchInfo: Information) : Serializable

/**
 * A null map gives no description; an absent language yields an empty Information.
 */
fun Map<String, UgapDescription>?.toDescription(): Description? = this?.let {
    Description(
        germanInfo = it["de"]?.toInformation() ?: emptyInformation(),
        englishInfo = it["en"]?.toInformation() ?: emptyInformation(),
        spanishInfo = it["es"]?.toInformation() ?: emptyInformation(),
        frenchInfo = it["fr"]?.toInformation() ?: emptyInformation()
    )
}

/**
 * The device language picks the entry; any language without one falls back to English.
 */
fun Description.getLocalizedInformation(): Information = when (Locale.getDefault().language) {
    "de" -> germanInfo
    "es" -> spanishInfo
    "fr" -> frenchInfo
    else -> englishInfo
}

/**
 * The localized title, or defaultTitle when that title is blank.
 */
fun Description.getLocalizedTitle(defaultTitle: String): String =
    getLocalizedInformation().title.ifBlank { defaultTitle }
